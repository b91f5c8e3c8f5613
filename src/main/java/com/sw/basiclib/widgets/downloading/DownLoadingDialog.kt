package com.sw.basiclib.widgets.downloading

import android.content.Context
import com.sw.basiclib.R
import com.sw.basiclib.widgets.loading.LoadingDialog

/** Shown while a file is downloaded and saved. */
class DownLoadingDialog(context: Context) : LoadingDialog(context, R.layout.dialog_down_loading, "下载中...")
