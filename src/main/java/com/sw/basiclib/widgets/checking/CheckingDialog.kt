package com.sw.basiclib.widgets.checking

import android.content.Context
import com.sw.basiclib.R
import com.sw.basiclib.widgets.loading.LoadingDialog

/** Shown while an uploaded picture or video is being checked. */
class CheckingDialog(context: Context) : LoadingDialog(context, R.layout.dialog_checking, "检测中...")
