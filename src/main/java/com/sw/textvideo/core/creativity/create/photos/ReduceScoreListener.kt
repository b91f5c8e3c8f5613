/*
 * Handles the confirm of the score deduction tip dialog: if creation is allowed, it submits the
 * activity's send bean for multi-image video generation; otherwise it runs the not-enough-score
 * member check.
 */
package com.sw.textvideo.core.creativity.create.photos

import com.sw.textvideo.core.creativity.dialog.ReduceScoreTipDialog
import com.sw.textvideo.util.CheckIsMemberUtils

internal class ReduceScoreListener(

    private val activity: CreativityPhotosToVideoActivity,

    ) : ReduceScoreTipDialog.Listener {

    override fun onConfirm(isCanCreate: Boolean) {
        if (isCanCreate) {
            activity.viewModel.generalVideoByMultipleImg(activity.sendBean)
        } else {
            CheckIsMemberUtils.CheckMemberNoEnoughScore(activity)
        }
    }
}
