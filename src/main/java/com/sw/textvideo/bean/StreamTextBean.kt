package com.sw.textvideo.bean

/**
 * One server-sent event of a streamed text answer: start/end markers, a text piece, or an error
 * (non-empty resultMsg with its resultCode).
 */
class StreamTextBean {
    var start = false
    var end = false
    var message = ""
    var resultMsg = ""
    var resultCode = 0
}
