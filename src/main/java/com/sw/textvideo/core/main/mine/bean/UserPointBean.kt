/*
 * Gson-filled holder for user point, image and video count figures.
 */
package com.sw.textvideo.core.main.mine.bean

class UserPointBean {
    var data = 0
    var userPoint = 0
    var videoCount = 0
    var imgCount = 0
}
