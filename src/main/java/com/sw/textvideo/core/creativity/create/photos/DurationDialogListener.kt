/*
 * Applies a duration picked in a settings list dialog to the photos-to-video activity's send bean
 * and its duration label.
 */
package com.sw.textvideo.core.creativity.create.photos

import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.creativity.dialog.CreativitySettingNormalListDialog
import com.sw.textvideo.util.CheckIsMemberUtils

internal class DurationListener(

    private val activity: CreativityPhotosToVideoActivity,

    ) : CreativitySettingNormalListDialog.Listener {

    override fun onConfirm(name: String) {
        // When SpUser.getStatus() is 1, any choice other than "5秒" shows the member-only tip, and
        // the bean and label stay unchanged.
        if (SpUser.getStatus() == 1 && name!="5秒") {
            CheckIsMemberUtils.noVideoLimitTipStr(
                activity,
                "该功能为会员专属服务，\n开通会员即可畅享使用"
            )
        } else {
            // Strips the "秒" suffix and parses the rest, so "10秒" gives 10, while text that does
            // not parse keeps the previous duration.
            activity.sendBean.duration = name.removeSuffix("秒").toIntOrNull()
                ?: activity.sendBean.duration
            activity.binding.tvDuration.text = activity.sendBean.duration.toString()
        }
    }
}
