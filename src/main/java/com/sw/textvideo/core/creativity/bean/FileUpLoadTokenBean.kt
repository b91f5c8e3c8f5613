/*
 * Holds a single token string, which starts out empty.
 */
package com.sw.textvideo.core.creativity.bean

class FileUpLoadTokenBean {
    var token: String = ""
}
