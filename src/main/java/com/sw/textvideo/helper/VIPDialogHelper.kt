/*
 * Picks a prompt text by type and shows GoOpenVipDialog through DialogHelper.
 */
package com.sw.textvideo.helper

import androidx.fragment.app.FragmentActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.textvideo.dialog.GoOpenVipDialog

/**
 * 非会员使用会员功能时的开通提示，type 决定提示文案：0 会员专线客服。
 */
object VIPDialogHelper {

    @JvmStatic
    fun openVip(activity: FragmentActivity, type: Int) {
        // Only 0 selects the special text; any other value, such as 1, gets the generic one.
        val tip = when (type) {
            0 -> "VIP专线仅对会员开放，开通会员即可联系专属客服"
            else -> "开通会员即可使用该功能"
        }
        DialogHelper.show(activity, GoOpenVipDialog(tip))
    }
}
