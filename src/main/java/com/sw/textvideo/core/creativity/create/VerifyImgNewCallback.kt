package com.sw.textvideo.core.creativity.create

/**
 * 图片校验（新接口）的空回调
 */
val VerifyImgNewCallback: (() -> Unit) = {

}
