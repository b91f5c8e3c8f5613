/*
 * Applies a resolution picked in a settings list dialog to the activity's send bean and its
 * resolution label, storing the name as given.
 */
package com.sw.textvideo.core.creativity.create.photos

import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.creativity.dialog.CreativitySettingNormalListDialog
import com.sw.textvideo.util.CheckIsMemberUtils

internal class ResolutionListener(

    private val activity: CreativityPhotosToVideoActivity,

    ) : CreativitySettingNormalListDialog.Listener {

    override fun onConfirm(name: String) {
        // When SpUser.getStatus() is 1, only "480p" is accepted; any other choice shows the
        // member-only tip and leaves the bean and label unchanged.
        if (SpUser.getStatus() == 1 && name!="480p") {
            CheckIsMemberUtils.noVideoLimitTipStr(
                activity,
                "该功能为会员专属服务，\n开通会员即可畅享使用"
            )
        } else {
            activity.sendBean.resolution = name
            activity.binding.tvResolution.text = activity.sendBean.resolution
        }
    }
}
