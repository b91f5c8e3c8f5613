/*
 * Holds an uploaded file's URL, which stays null until assigned.
 */
package com.sw.textvideo.core.creativity.bean

class FileUpLoadBean {
    var fileUrl: String? = null
}
