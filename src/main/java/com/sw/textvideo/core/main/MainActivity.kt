/*
 * Hosts the main screen: MainTabHelper wires tabLayout to mainViewPager, and initView also starts
 * the risk check, TF reporting and version check. It shows NotLoginDialog when the last login is 0
 * or 3. Each resume dismisses that dialog once the last login is 1, 2 or 5, then recomputes the
 * SpReception flag. The flag is true only when status is 1, the market check passes,
 * chatCheckStore reports true and hasChatPraiseRecord returns a list whose type is 0 or below;
 * every other path stores false. Back needs two presses within two seconds to finish, and EventBus
 * events move the pager and tabs together.
 */
package com.sw.textvideo.core.main

import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.textvideo.R
import com.sw.textvideo.bean.ChatPraiseRecordBean
import com.sw.textvideo.chache.SpFirst
import com.sw.textvideo.chache.SpReception
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.main.tab.MainTabHelper
import com.sw.textvideo.core.update.UpdateViewModel
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityMainBinding
import com.sw.textvideo.dialog.NotLoginDialog
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.event.SetOneFragmentEvent
import com.sw.textvideo.event.SwitchPageEvent
import com.sw.textvideo.risk.RiskViewModel
import com.sw.textvideo.util.MarketUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    var mLastTime: Long = 0
    val mDuraction = 2 * 1000 // 点击两次退出的时间,这里用两秒
    /**
     * Kept so initResume can dismiss it after a later login; stays null when initView did not show
     * it.
     */
    var notLoginDialog: NotLoginDialog? = null

    override fun initResume() {
        if (SpFirst.getFirstIntoPage()) {
            SpFirst.saveOpenVipPage(true)
        }
        // Any exception while reading the login state or dismissing is dropped, so the reception
        // check below still runs.
        try {
            notLoginDialog?.let {
                val lastLogin = SpUser.getLastLogin()
                if (lastLogin == 1 || lastLogin == 2 || lastLogin == 5) {
                    notLoginDialog?.dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
        }
        KLog.e("mmm+" + "AdConfig的值" + !AdConfig.IS_SH)
        // Any path other than status 1 with a passing market check stores false at once, so no
        // earlier true survives this resume.
        if (SpUser.getStatus() == 1) {
            if (MarketUtil.goToCheckMarket(this)) {
                // The answer arrives later through chatCheckStoreResult, which is observed in
                // initResponseListener.
                viewModel.chatCheckStore()
            } else {
                //未在商店上
                SpReception.setReceptionShow(false)
            }
        } else {
            SpReception.setReceptionShow(false)
        }
    }

    override fun initData() {
        // Only on the first entry into the app: the flag is saved first, so later calls skip
        // OpenVipActivity even when status is 1.
        if (!SpFirst.getIsIntoApp()) {
            SpFirst.saveIsIntoApp(true)
            if (SpUser.getStatus() == 1) {
                startActivity(OpenVipActivity::class.java)
            }
        }
        if (SpFirst.getFirstIntoPage()) {
            SpFirst.saveOpenVipPage(true)
        }
    }

    override fun getLayout(): Int = R.layout.activity_main

    override fun initView() {
        val mainTabHelper = MainTabHelper(this@MainActivity)
        mainTabHelper.init(binding.tabLayout, binding.mainViewPager)
        // This local shadows the activity's MainViewModel; RiskViewModel is a separate
        // activity-scoped instance.
        val viewModel = ViewModelProvider(this)[RiskViewModel::class.java]
        viewModel.checkRisk(this)
        initTF()
        //更新
        val updateViewModel = ViewModelProvider(this)[UpdateViewModel::class.java]
        updateViewModel.getVersionInfo(this)
        val lastLogin = SpUser.getLastLogin()
        // Only last-login values 0 and 3 show the dialog; its confirm button opens LoginActivity.
        if (lastLogin == 0 || lastLogin == 3) {
            notLoginDialog = NotLoginDialog()
            DialogHelper.show(
                this,
                notLoginDialog?.setListener(object : SingleListener {
                    override fun onConfirm() {
                        startActivity(LoginActivity::class.java)
                    }
                })
            )
        }
    }

    private fun initTF() {
        AppStoreTfHelper.bindPlatform(this)
        if (SpRetained.isRegisterSecondDay()) {
            AppStoreTfHelper.reportRetainedNextDay(this)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // First step of the reception chain: a true result triggers the praise-record query, and
        // false clears the flag.
        viewModel.chatCheckStoreResult.observe(this) { result: Boolean ->
            if (result) {
                KLog.e("mmm+" + "在应用市场上")
                viewModel.hasChatPraiseRecord()
            } else {
                KLog.e("mmm+" + "不在应用市场上")
                SpReception.setReceptionShow(false)
            }
        }
        viewModel.hasChatPraiseRecordResult.observe(this) { result: ChatPraiseRecordBean? ->
            result?.list?.let {
                KLog.e("mmm+" + it.type)
                if (it.type > 0) {
                    KLog.e("mmm+" + "超过记录")
                    SpReception.setReceptionShow(false)
                } else {
                    KLog.e("有进来设置正常")
                    SpReception.setReceptionShow(true)
                }
                KLog.e("mmm+" + SpReception.getReceptionShow())
            } ?: run {
                SpReception.setReceptionShow(false)
            }
        }
    }

    override fun initListener() {

    }

    override fun initIntentData() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshAccountEvent?) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so the system never handles it directly; other keys go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun exitApp() {
        // 判断2次点击事件时间
        if (System.currentTimeMillis() - mLastTime > mDuraction) {
            ToastUtil.show("再按一次退出")
            mLastTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        // Pager pages are one ahead of tabs: position 0 selects page 1 and tab 0.
        binding.mainViewPager.setCurrentItem(event.position + 1)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOneEvent(event: SetOneFragmentEvent) {
        // Same mapping as onSwitchPage with position 0.
        binding.mainViewPager.setCurrentItem(1)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }
}
