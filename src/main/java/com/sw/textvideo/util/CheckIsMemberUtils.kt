/*
 * Chooses which quota or membership dialog to show, based on SpUser state. If status is 1 and
 * aiLimit is 0, the non-member dialog appears, and its confirm opens PointsNotifyDialog. Otherwise
 * the member dialog appears, and its confirm opens BuyScoreActivity. The video tips show
 * OpenLongVipDialog, whose confirm opens OpenVipActivity.
 */
package com.sw.textvideo.util

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.dialog.MemberScoreNoEnoughDialog
import com.sw.textvideo.dialog.NoMemberScoreNoEnoughDialog
import com.sw.textvideo.dialog.PointsNotifyDialog
import com.sw.textvideo.interface_.OppositeListener

/*检查是否是vip*/
object CheckIsMemberUtils {
    @JvmStatic
    fun CheckNoMemberNoEnoughScoreAC(context: AppCompatActivity?) {

        // Does nothing unless status is 1 and aiLimit is exactly 0. A null activity also shows
        // nothing.
        if (SpUser.getStatus() == 1 && SpUser.getAiLimit() == 0) {
            if (context != null) {
               DialogHelper.show(context, NoMemberScoreNoEnoughDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        DialogHelper.show(context, PointsNotifyDialog())
                    }
                }))
            }
        }

    }

    @JvmStatic
    fun CheckNoMemberNoEnoughScoreFA(context: FragmentActivity) {
        // Type 3 accounts are sent to LoginActivity and get no dialog.
        if (SpUser.getUserInfo().type == 3) {//未登录
            LoginActivity.Companion.start(context, 1, false)
            return
        }
        // Same test as CheckNoMemberNoEnoughScoreAC. The return keeps the member dialog from
        // showing as well.
        if (SpUser.getStatus() == 1 && SpUser.getAiLimit() == 0) {
           DialogHelper.show(context, NoMemberScoreNoEnoughDialog().setListener(object : SingleListener {
                override fun onConfirm() {
                   DialogHelper.show(context, PointsNotifyDialog())
                }
            }))
            return
        }
        // Every other user falls through to the member dialog.
        DialogHelper.show(context, MemberScoreNoEnoughDialog().setListener(object : SingleListener {
            override fun onConfirm() {
                context.startActivity(Intent(context, BuyScoreActivity::class.java))

            }
        }))

    }

    @JvmStatic
    fun CheckMemberNoEnoughScore(context: AppCompatActivity?) {
        // Shows the member dialog without checking status or limits.
        if (context != null) {
           DialogHelper.show(context, MemberScoreNoEnoughDialog().setListener(object : SingleListener {
                override fun onConfirm() {
                    context.startActivity(Intent(context, BuyScoreActivity::class.java))
                }
            }))
        }

    }

    @JvmStatic
    fun noVideoLimitTip(context: FragmentActivity) {
        DialogHelper.show(context, OpenLongVipDialog("试用次数已用完，请开通会员").setListener(object : OppositeListener {
            override fun onConfirm() {
                context.startActivity(Intent(context, OpenVipActivity::class.java))
            }

            // Cancel takes no action of its own.
            override fun onCancel() {

            }
        }))
    }

    @JvmStatic
    fun noVideoLimitTipStr(context: FragmentActivity, str: String) {
        // Same flow as noVideoLimitTip, but with text supplied by the caller.
        DialogHelper.show(context, OpenLongVipDialog(str).setListener(object : OppositeListener {
            override fun onConfirm() {
                context.startActivity(Intent(context, OpenVipActivity::class.java))
            }

            override fun onCancel() {

            }
        }))
    }

}
