package com.sw.textvideo.core.ai_photo

import androidx.appcompat.app.AppCompatActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.interface_.OppositeListener

/**
 * The members-only download dialog of the portrait screens: confirm opens the VIP page.
 */
class VipDialogListener(private val activity: AppCompatActivity) : OppositeListener {
    override fun onConfirm() {
        activity.startActivity(android.content.Intent(activity, OpenVipActivity::class.java))
    }

    override fun onCancel() {
    }
}
