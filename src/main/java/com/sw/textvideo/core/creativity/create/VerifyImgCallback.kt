package com.sw.textvideo.core.creativity.create

/**
 * 图片校验的空回调
 */
val VerifyImgCallback: (() -> Unit) = {

}
