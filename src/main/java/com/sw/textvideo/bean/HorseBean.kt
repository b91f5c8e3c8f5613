/*
 * Holds one title string, empty by default.
 */
package com.sw.textvideo.bean

class HorseBean {
    var title = ""
}
