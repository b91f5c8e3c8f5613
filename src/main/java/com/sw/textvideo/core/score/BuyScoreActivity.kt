/*
 * Drives the point-purchase screen: the pack list, the choice of pay way and the payment round
 * trip. The view model supplies the packs and creates orders. The chosen pay way lives in SpFirst,
 * with true meaning Alipay, and is read both for the check marks and when buying. A WeChat order
 * is kept in wxOrder so the later PayEvent can be checked by its prepayId, while an Alipay success
 * is checked by orderId directly; both paths end in checkPay.
 */
package com.sw.textvideo.core.score

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpFirst
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.score.adapter.ScoreAdapter
import com.sw.textvideo.core.score.bean.PointProductBean
import com.sw.textvideo.core.score.dialog.BuyPointSuccessDialog
import com.sw.textvideo.core.vip.bean.PayResult
import com.sw.textvideo.core.vip.bean.WXOrderBean
import com.sw.textvideo.core.vip.dialog.PayDialog
import com.sw.textvideo.core.vip.dialog.PayFailDialog
import com.sw.textvideo.databinding.ActivityBuyScoreBinding
import com.sw.textvideo.event.PayEvent
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.StringShowUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购买积分: the point packs (chat/getPointProducts, the first one chosen), WeChat or Alipay as
 * AdConfig allows. The order is created on the server, paid in WeChat (answer through
 * WXPayEntryActivity's PayEvent) or Alipay ("9000"), then PayDialog asks the server: bought
 * points → BuyPointSuccessDialog, otherwise PayFailDialog.
 */
class BuyScoreActivity : BaseMvvmActivity<ActivityBuyScoreBinding, ScoreViewModel>() {

    private val mAdapter = ScoreAdapter()
    /**
     * Created in initData; while it is null, doWXPay sends nothing.
     */
    private var api: IWXAPI? = null
    /**
     * The last WeChat order created here; onPayEvent reads its prepayId.
     */
    private var wxOrder: WXOrderBean? = null
    /**
     * Posts the Alipay result back to the main thread; cleared in onDestroy.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayout(): Int = R.layout.activity_buy_score

    override fun useEventBus(): Boolean = true

    override fun initIntentData() {
    }

    override fun initView() {
        initTitle("购买积分")
        binding.rvScore.layoutManager = GridLayoutManager(this, 3)
        binding.rvScore.adapter = mAdapter
        binding.tvWxPay.visibility = if (AdConfig.OPEN_WECHAT) View.VISIBLE else View.GONE
        binding.tvAliPay.visibility = if (AdConfig.OPEN_ALIPAY) View.VISIBLE else View.GONE
        // Resets the pay way on every creation: Alipay when WeChat is hidden, WeChat otherwise,
        // overwriting any earlier saved choice.
        SpFirst.saveIsSelectPayWay(!AdConfig.OPEN_WECHAT)
        initPayWay()
    }

    override fun initData() {
        // The WeChat API is created and registered before the products load, so it exists by the
        // time an order can arrive.
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID, true)
        api?.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)
        viewModel.getPointProducts()
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { i, item -> item.select = i == position }
            mAdapter.notifyDataSetChanged()
            showPrice()
        }
        binding.tvWxPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                SpFirst.saveIsSelectPayWay(false)
                initPayWay()
            }
        })
        binding.tvAliPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                SpFirst.saveIsSelectPayWay(true)
                initPayWay()
            }
        })
        binding.tvScoreRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ScoreRecordActivity::class.java)
            }
        })
        binding.tvBuy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users of type 3 are sent to LoginActivity instead of ordering.
                if (SpUser.getUserInfo().type == 3) {
                    LoginActivity.start(this@BuyScoreActivity, 1, false)
                    return
                }
                // With no pack chosen, e.g. an empty list, the click ends silently.
                val item = selected() ?: return
                // The stored pay way picks the order call; the check marks come from the same
                // SpFirst value.
                if (SpFirst.getIsSelectPayWay()) viewModel.createAliPointOrder(item.id) else viewModel.createWxPointOrder(item.id)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.productsResult.observe(this) {
            // A null result becomes an empty list; the first pack is preselected, e.g. three packs
            // get select true, false, false.
            val list = it?.list ?: mutableListOf()
            list.forEachIndexed { i, item -> item.select = i == 0 }
            mAdapter.setList(list)
            showPrice()
        }
        viewModel.createWxOrderResult.observe(this) {
            // A null order means creation failed, and nothing is paid.
            if (it != null) {
                wxOrder = it
                doWXPay(it)
            }
        }
        viewModel.createAliOrderResult.observe(this) {
            // A missing orderStr or orderId is passed on as an empty string.
            if (it != null) doAliPay(it.orderStr ?: "", it.orderId ?: "")
        }
    }

    override fun initResume() {
        // Rereads the balance from SpUser on every resume, e.g. after coming back from login or
        // the record screen.
        binding.tvUserPoint.text = "${SpUser.getUserPoint()}"
    }

    private fun selected(): PointProductBean.Item? = mAdapter.data.firstOrNull { it.select }

    private fun showPrice() {
        val item = selected()
        // The price is money formatted by StringShowUtil.floatString after the currency sign; with
        // no pack chosen only the label shows.
        binding.tvBuy.text = if (item == null) "立即购买" else "立即购买  ¥${StringShowUtil.floatString(item.money)}"
    }

    private fun initPayWay() {
        val ali = SpFirst.getIsSelectPayWay()
        // The start drawable shows the pay way's icon and the end drawable its check state; since
        // both rows read the same flag, exactly one is checked.
        binding.tvAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_ali_pay, 0, if (ali) R.mipmap.ic_check else R.mipmap.ic_un_check, 0)
        binding.tvWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, if (ali) R.mipmap.ic_un_check else R.mipmap.ic_check, 0)
    }

    private fun doWXPay(data: WXOrderBean) {
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        // Falls back to the configured partner id when the order's is null or empty.
        req.partnerId = if (TextUtils.isEmpty(data.partnerId)) ConfigManager.getInstance().PARTNER_ID else data.partnerId
        req.prepayId = data.prepayId
        // The fixed package value of a WeChat app-pay request.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = data.nonceStr
        req.timeStamp = data.timestamp.toString()
        req.sign = data.sign
        api?.sendReq(req)
    }

    /** payV2 blocks until the cashier returns, so it runs on a worker thread. */
    private fun doAliPay(orderStr: String, orderId: String) {
        Thread {
            // PayResult is built from the map payV2 returns; true asks Alipay to show its loading
            // UI.
            val result = PayResult(PayTask(this).payV2(orderStr, true))
            mainHandler.post {
                // "9000" is Alipay's success status. Any other status only shows a toast, with no
                // server check.
                if (TextUtils.equals(result.resultStatus, "9000")) checkPay(orderId, true) else ToastUtil.show("支付未完成")
            }
        }.start()
    }

    /** WeChat's answer (WXPayEntryActivity) for the order made here. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // Ignored when no WeChat order was made here. The event's content is not read, so every
        // PayEvent that arrives while an order is held leads to checkPay.
        wxOrder?.prepayId?.let { checkPay(it, false) }
    }

    private fun checkPay(payInfo: String, isAli: Boolean) {
        // PayDialog gets the prepayId for WeChat or the orderId for Alipay, with isAli telling
        // which, and reports back through the listener.
        DialogHelper.show(this, PayDialog(payInfo, isAli).setListener(object : PayDialog.Listener {
            // On success, the balance text is reread from SpUser, other screens get
            // RefreshAccountEvent, and the bought point count is shown.
            override fun onConfirm(point: Int) {
                binding.tvUserPoint.text = "${SpUser.getUserPoint()}"
                EventBusHelper.post(RefreshAccountEvent())
                DialogHelper.show(this@BuyScoreActivity, BuyPointSuccessDialog(point))
            }

            override fun onCancel() {
                // On failure PayFailDialog is shown, and both of its buttons do nothing here.
                DialogHelper.show(this@BuyScoreActivity, PayFailDialog(true).setListener(object : OppositeListener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                    }
                }))
            }
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending Alipay result so it cannot run after the activity is gone; the worker
        // thread still runs until payV2 returns.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
