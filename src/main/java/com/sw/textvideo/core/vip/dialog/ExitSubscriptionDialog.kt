/*
 * Shows a monthly-subscription offer when the user leaves a page, with a countdown to the end of
 * the current day, a choice between two pay rows, an agreement checkbox and links to rule pages.
 * The pay-way and agreement choices are read from and written to SpFirst, and each change is
 * posted on the event bus. initView finds the views, restores the choices and builds the timer;
 * initListener wires the clicks and starts the timer; onDestroyView stops it. The result goes to
 * the OppositeListener given to setListener, which returns the dialog so calls can be chained.
 */
package com.sw.textvideo.core.vip.dialog

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpFirst
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.h5.H5Activity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.event.PayAgreeEvent
import com.sw.textvideo.event.PayUpdateEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.DateUtil
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Calendar

/**
 * 退出页面弹窗-包月
 * */
class ExitSubscriptionDialog : BaseDialogFragment() {
	private var tvCancel: TextView? = null
	private var tvConfirm: TextView? = null
	private var tvCountDown: TextView? = null
	private var tvCountDownHour: TextView? = null
	private var tvCountDownMinute: TextView? = null
	private var tvCountDownSecond: TextView? = null
	private var tvSubscriptionWxPay: TextView? = null
	private var tvSubscriptionAliPay: TextView? = null
	private var tvVipRule: TextView? = null
	private var tvBuyRule: TextView? = null
	/**
	 * This is captured when the dialog object is created, so its date fixes which day's end the
	 * countdown targets.
	 */
	private var calendar = Calendar.getInstance()

	private var cbInfoAgree: ImageView? = null
	private var timer: CountDownTimerSupport? = null
	/**
	 * This stays null until setListener is called; the buttons then skip the callback but still
	 * dismiss.
	 */
	private var listener: OppositeListener? = null

	override fun getCanBack(): Boolean {
		return true
	}

	override fun getLayout(): Int {
		return R.layout.dialog_exit_subscription
	}

	override fun initResponseListener() {
	}

	override fun setWidth(): Float {
		return 1F
	}

	override fun setCancelable(): Boolean {
		return true
	}

	override fun isFullWindow(): Boolean {
		return false
	}

	override fun setCanceledOnTouchOutside(): Boolean {
		return true
	}

	override fun initView() {
		tvCancel = view?.findViewById(R.id.tv_cancel)
		tvConfirm = view?.findViewById(R.id.tv_confirm)
		tvCountDown = view?.findViewById(R.id.tv_count_down)
		tvCountDownHour = view?.findViewById(R.id.tv_hours)
		tvCountDownMinute = view?.findViewById(R.id.tv_minute)
		tvCountDownSecond = view?.findViewById(R.id.tv_second)
		tvSubscriptionWxPay = view?.findViewById(R.id.tv_subscription_wx_pay)
		tvSubscriptionAliPay = view?.findViewById(R.id.tv_subscription_ali_pay)
		cbInfoAgree = view?.findViewById(R.id.cb_info_agree)
		tvVipRule = view?.findViewById(R.id.tv_vip_rule)
		tvBuyRule = view?.findViewById(R.id.tv_buy_rule)

		agree()
		// When the first pay row is hidden, the other pay way is saved as selected before
		// initPayWay reads the flag, so the visible row is the checked one.
		if(AdConfig.OPEN_WECHAT){
			tvSubscriptionWxPay?.visibility = View.VISIBLE
		}else{
			tvSubscriptionWxPay?.visibility = View.GONE
			SpFirst.saveIsSelectPayWay(true)
		}
		initPayWay()
		// Calendar months are zero-based, hence the +1, and the month and day are not zero-padded.
		// The value DateUtil.calculateTime derives from today's 23:59:59 becomes the timer's total
		// length, with a tick every 1000 ms.
		timer = CountDownTimerSupport(
			DateUtil.calculateTime(
				"${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]} 23:59:59",
				"yyyy-MM-dd HH:mm:ss"
			) ,1000
		)
	}

	override fun initListener() {
		tvVipRule?.setOnClickListener(object : OnFastClickListener() {
			override fun onViewClick(view: View) {
				H5Activity.start(requireContext(), ConfigManager.getInstance().URL_VIP_RULE)
			}
		})

		tvBuyRule?.setOnClickListener(object : OnFastClickListener() {
			override fun onViewClick(view: View) {
				H5Activity.start(requireContext(), ConfigManager.getInstance().URL_BUY_RULE)
			}
		})

		cbInfoAgree?.setOnClickListener(object : OnFastClickListener() {
			override fun onViewClick(view: View) {
				// Flips the stored agreement flag and its icon, then posts the new value in a
				// PayAgreeEvent.
				if (SpFirst.getIsSelectPayWayAgree()) {
					SpFirst.saveIsSelectPayWayAgree(false)
					cbInfoAgree?.setImageResource(R.mipmap.ic_confirm_un_check)
				} else {
					SpFirst.saveIsSelectPayWayAgree(true)
					cbInfoAgree?.setImageResource(R.mipmap.ic_confirm_check)
				}
				EventBusHelper.post(PayAgreeEvent(SpFirst.getIsSelectPayWayAgree()))
			}
		})
		tvSubscriptionWxPay?.setOnClickListener(object : OnFastClickListener() {
			override fun onViewClick(view: View) {
				// false selects this row; initPayWay then redraws both check marks, and
				// PayUpdateEvent tells subscribers that the pay way changed.
				SpFirst.saveIsSelectPayWay(false)
				initPayWay()
				EventBusHelper.post(PayUpdateEvent())
			}
		})
		tvSubscriptionAliPay?.setOnClickListener(object : OnFastClickListener() {
			override fun onViewClick(view: View) {
				SpFirst.saveIsSelectPayWay(true)
				initPayWay()
				EventBusHelper.post(PayUpdateEvent())
			}
		})

		tvCancel?.setOnClickListener(object : OnFastClickListener() {
			override fun onViewClick(view: View) {
				listener?.onCancel()
				dismissAllowingStateLoss()
			}
		})

		tvConfirm?.setOnClickListener(object : OnFastClickListener() {
			override fun onViewClick(view: View) {
				// Without agreement the listener is not told to confirm and a toast asks the user
				// to agree; the dialog closes in both cases.
				if (SpFirst.getIsSelectPayWayAgree()) {
					listener?.onConfirm()
				}else{
					ToastUtil.show("请先阅读并同意《会员服务协议》")
				}
				dismissAllowingStateLoss()
			}
		})

		// The listener is attached and the timer started here, so both depend on initView having
		// created the timer; a null timer skips both.
		timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
			override fun onTick(millisUntilFinished: Long) {
				// Splits the remaining time: 3,725,000 ms is 3725 s, which gives 1 h with 125 s
				// left, then 2 min and 5 s, shown as 01:02:05.
				tvCountDownHour?.text = String.format("%02d", millisUntilFinished / 1000 / 3600)
				tvCountDownMinute?.text = String.format("%02d", millisUntilFinished / 1000 % 3600 / 60)
				tvCountDownSecond?.text = String.format("%02d", millisUntilFinished / 1000 % 3600 % 60)
				tvCountDown?.text = String.format(
					"倒计时:%02d:%02d:%02d",
					(millisUntilFinished / 1000 / 3600),
					(millisUntilFinished / 1000 % 3600 / 60),
					(millisUntilFinished / 1000 % 3600 % 60)
				)
			}

			override fun onCancel() {
			}

			// At the end only the combined countdown text is hidden; the hour, minute and second
			// views keep their last values.
			override fun onFinish() {
				tvCountDown?.visibility = View.GONE
			}

		})
		timer?.start()
	}

	override fun onDestroyView() {
		// The timer is stopped before the view is torn down so that later ticks do not write to
		// released views.
		timer?.stop()
		super.onDestroyView()
	}

	private fun startActivity(c: Class<OpenVipActivity>) {
		val openVipIntent = Intent(requireContext(), c)
		requireContext().startActivity(openVipIntent)
	}

	fun setListener(listener: OppositeListener): ExitSubscriptionDialog {
		this.listener = listener
		return this
	}

	private fun initPayWay() {
		// true checks the tvSubscriptionAliPay row and unchecks the tvSubscriptionWxPay row, and
		// false does the opposite. The pay icon goes in the start drawable slot and the check mark
		// in the end slot.
		if (SpFirst.getIsSelectPayWay()) {
			tvSubscriptionAliPay?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_check, 0)
			tvSubscriptionWxPay?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_un_check, 0)
		} else {
			tvSubscriptionAliPay?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, R.mipmap.ic_un_check, 0)
			tvSubscriptionWxPay?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, R.mipmap.ic_check, 0)
		}
	}

	private fun agree() {
		if (SpFirst.getIsSelectPayWayAgree()) {
			cbInfoAgree?.setImageResource(R.mipmap.ic_confirm_check)
		} else {
			cbInfoAgree?.setImageResource(R.mipmap.ic_confirm_un_check)
		}
	}
}
