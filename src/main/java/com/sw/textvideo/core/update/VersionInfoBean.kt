package com.sw.textvideo.core.update

/** The newest version the server offers for this app and channel; force: the old one may not be used. */
class VersionInfoBean {
    var versionCode: Int = 0
    var versionName: String = ""
    var content: String = ""
    var downloadUrl: String = ""
    var force: Boolean = false
}
