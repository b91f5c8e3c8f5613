package com.sw.textvideo.core.video_face

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.interface_.OppositeListener

/**
 * Confirm of VideoFusionAlertDialog for users who pay in points: starts the swap of the checked
 * face photo into the template, then opens my works on the face-swap module (2).
 */
class VideoTemplateDetailFusionListener(private val activity: VideoTemplateDetailActivity) : OppositeListener {
    override fun onConfirm() {
        startFaceFusion(activity)
    }

    override fun onCancel() {
    }
}

internal fun startFaceFusion(activity: VideoTemplateDetailActivity) {
    val template = activity.bean ?: return
    val photo = activity.photoItemLists[1]
    activity.viewModel.faceFusion(template.id, photo.id ?: 0, photo.url) {
        ToastUtil.show("提交成功")
        EventBusHelper.post(RefreshAccountEvent())
        CreativityRecordActivity.start(activity, 2)
        activity.finish()
    }
}
