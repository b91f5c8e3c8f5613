/*
 * Stores the ratio chosen in a settings list dialog on the activity's send bean and shows it in
 * the ratio label, without any membership check.
 */
package com.sw.textvideo.core.creativity.create.photos

import com.sw.textvideo.core.creativity.dialog.CreativitySettingNormalListDialog

internal class RatioListener(

    private val activity: CreativityPhotosToVideoActivity,

    ) : CreativitySettingNormalListDialog.Listener {

    override fun onConfirm(name: String) {
        activity.sendBean.ratio = name
        activity.binding.tvRatio.text = activity.sendBean.ratio
    }
}
