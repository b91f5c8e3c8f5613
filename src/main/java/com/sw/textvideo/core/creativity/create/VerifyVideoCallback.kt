package com.sw.textvideo.core.creativity.create

/**
 * 校验视频的空回调
 */
val VerifyVideoCallback: (() -> Unit) = {

}
