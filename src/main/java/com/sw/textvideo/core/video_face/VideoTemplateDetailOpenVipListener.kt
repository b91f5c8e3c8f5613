/*
 * Lets a two-button dialog on the template detail screen send the user to the membership purchase
 * screen; cancel does nothing.
 */
package com.sw.textvideo.core.video_face

import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.interface_.OppositeListener

/**
 * "开通永久会员获取积分": confirm opens the VIP page.
 */
class VideoTemplateDetailOpenVipListener(private val activity: VideoTemplateDetailActivity) : OppositeListener {
    override fun onConfirm() {
        activity.startActivity(OpenVipActivity::class.java)
    }

    override fun onCancel() {
    }
}
