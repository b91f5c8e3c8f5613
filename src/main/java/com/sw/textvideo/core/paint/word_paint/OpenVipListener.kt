/*
 * Implements OppositeListener so that confirming starts OpenVipActivity from the given activity,
 * while cancelling does nothing at all.
 */
package com.sw.textvideo.core.paint.word_paint

import android.app.Activity
import android.content.Intent
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.interface_.OppositeListener

/**
 * For OpenLongVipDialog: confirming opens the membership page from activity.
 */
class OpenVipListener(private val activity: Activity) : OppositeListener {
    override fun onConfirm() {
        activity.startActivity(Intent(activity, OpenVipActivity::class.java))
    }

    override fun onCancel() {
    }
}
