package com.sw.textvideo.core.video_face

import com.sw.textvideo.interface_.OppositeListener

/**
 * Confirm of VideoFusionAlertDialog for lifetime members (no point check on the screen): the same
 * swap as VideoTemplateDetailFusionListener.
 */
class VideoTemplateDetailFusionVipListener(private val activity: VideoTemplateDetailActivity) : OppositeListener {
    override fun onConfirm() {
        startFaceFusion(activity)
    }

    override fun onCancel() {
    }
}
