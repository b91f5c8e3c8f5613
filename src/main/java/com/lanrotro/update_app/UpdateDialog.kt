package com.lanrotro.update_app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * The update prompt: version, release notes, "立即更新" opens the download address. A forced update
 * has no "以后再说" and cannot be dismissed; its activity closes when the user leaves for the download.
 */
object UpdateDialog {

    @JvmStatic
    fun show(activity: Activity, versionName: String, content: String, downloadUrl: String, force: Boolean) {
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 $versionName")
            .setMessage(content)
            .setCancelable(!force)
            .setPositiveButton("立即更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                if (force) activity.finish()
            }
        if (!force) builder.setNegativeButton("以后再说", null)
        builder.show()
    }
}
