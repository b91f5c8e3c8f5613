/*
 * Carries one download URL, which stays null until assigned.
 */
package com.sw.textvideo.core.creativity.bean

class FileDownBean {
    var url: String? = null
}
