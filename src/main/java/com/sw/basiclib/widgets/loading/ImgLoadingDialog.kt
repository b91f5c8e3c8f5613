package com.sw.basiclib.widgets.loading

import android.content.Context
import com.sw.basiclib.R

/** Shown while a picture is uploaded. */
class ImgLoadingDialog(context: Context) : LoadingDialog(context, R.layout.dialog_img_loading, "上传中...")
