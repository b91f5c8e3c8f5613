/*
 * Runs app startup as a chain of callbacks. initView first checks whether the disclaimer was
 * accepted. If it was not, the disclaimer dialog runs until the user agrees or leaves. After
 * acceptance, an optional runtime-permission prompt comes next. Every permission outcome ends in
 * init, which starts the ad-switch and word requests. The ad-switch result rebuilds the HTTP setup
 * and logs in. The login result then routes to the guide, the main screen or the login screen, and
 * this activity finishes.
 */
package com.sw.textvideo.core.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.OaidHelper
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.lanrotro.update_app.sp.SpUpdatePermission
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.tt_active.AppConvertHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.SpPermission
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.textvideo.MyApplication
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpFirst
import com.sw.textvideo.chache.SpGuide
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.guide_new.GuideQuestionActivity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.main.MainActivity
import com.sw.textvideo.core.splash.dialog.CancelDisclaimerTipDialog
import com.sw.textvideo.core.splash.dialog.DisclaimerDialog
import com.sw.textvideo.databinding.ActivitySplashBinding
import com.sw.textvideo.http.HttpConfig
import com.sw.textvideo.http.RetrofitUtils
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.DeviceUtils
import com.sw.textvideo.util.UmThreePlatformAuthManager
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates initWithPermissionWithPermissionCheck and the two-argument
 * onRequestPermissionsResult from the annotated methods below.
 */
@RuntimePermissions
class SplashActivity: BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initIntentData() {

    }

    override fun initData() {
        // This flag is reset to false on every launch.
        SpFirst.saveOpenVipPage(false)
    }

    override fun initView() {
        // On later launches the disclaimer is already accepted, so startup goes straight to the
        // permission prompt or to init.
        if (SpFirst.getIsKnow()){
            if (isShowPermission()){
                preInit()
            }else{
                init()
            }
        }else{
            showDisclaimerDialog()
        }
    }

    private fun isShowPermission(): Boolean{
        // The prompt is skipped when isAppStore is true, whatever SpPermission returns.
        return SpPermission.isShowPermission() && !AppStoreHelper.isAppStore()
    }

    /**
     * The override is left empty, so back presses cannot leave the splash screen mid-startup.
     */
    override fun onBackPressed() {

    }

    override fun initListener() {

    }

    /**
     * 免责说明
     */
    fun showDisclaimerDialog(){
        // Cancelling shows a tip dialog. Confirming that tip re-opens this dialog, and cancelling
        // it finishes the activity, so startup only continues after the user agrees.
        DialogHelper.show(this@SplashActivity, DisclaimerDialog()
            .setCanBack(false)
            .setListener(object : OppositeListener {
                override fun onConfirm() {
                    //免责说明同意
                    SpFirst.saveIKnow(true)
                    MyApplication.initSDK()
                    if (isShowPermission()){
                        preInit()
                    }else{
                        init()
                    }
                }

                override fun onCancel() {
                    //免责取消
                    DialogHelper.show(this@SplashActivity, CancelDisclaimerTipDialog()
                        .setCanBack(false)
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                showDisclaimerDialog()
                            }

                            override fun onCancel() {
                                finish()
                            }
                        }))
                }

            }))
    }

    private fun preInit() {
        // Granted, denied and never-ask-again outcomes all end in init, so startup continues
        // whatever the user chooses.
        initWithPermissionWithPermissionCheck()
        // The prompt time is recorded for SpPermission to use in later decisions.
        SpPermission.saveShowPermissionTime()
        SpUpdatePermission.saveShowPermissionStorage()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Without this forwarding, the generated code would never learn the result, and init would
        // not run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated method
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun init() {
        OaidHelper.getOaid() //初始化oaid
        AppConvertHelper.init(this, MyApplication.getInstance() as Application)
        // The register time is written only once, on the first launch that reaches init.
        if (!SpRetained.isSaveRegisterTime()){
            SpRetained.saveRegisterTime()
        }
        requestShowAd()
    }

    private fun requestShowAd(){
        // showAd is called outside the try block. Its result alone drives the rest of startup.
        viewModel.showAd(this)
        // An exception thrown while starting the word requests is caught here, so it cannot stop
        // startup.
        try {
            viewModel.getWord(this)
            viewModel.getType2Word(this)
        }catch (e: Exception){

        }

    }

    override fun initResume() {

    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun initWithPermission() {
        init()
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionDenied() {
        init()
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionNeverAskAgain() {
        init()
    }

    private fun toMain(){
        AppStoreTfHelper.init(ConfigManager.getInstance().AD_ID)
        (binding as ActivitySplashBinding).flContainer.visibility = View.GONE
        // With no stored login, the device id, a generated uid as the name, the default head image
        // and type 3 are used.
        if (SpUser.checkLogin()){ //如果本地有登录信息，直接重新登录一次，否则用设备信息登录
           viewModel.login(this, ThreePlatformUserInfoEntity(SpUser.getUserInfo().wxId, SpUser.getUserInfo().name, SpUser.getUserInfo().imgUrl, SpUser.getUserInfo().type))

        }else{
            viewModel.login(this, ThreePlatformUserInfoEntity(DeviceUtils.getDeviceId(this), DeviceUtils.genUid(), ConfigManager.getInstance().DEFAULT_HEAD, 3))
        }

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // This runs on any ad-switch result. It sets a 60-second timeout, rebuilds Retrofit,
        // re-initialises HTTP and only then logs in.
        viewModel.showAdResult.observe(this){
            HttpConfig.TIME_OUT = 60L
            RetrofitUtils.updateRetrofit()
            HttpConfig.initHttp()
            toMain()
        }

        viewModel.isLogin.observe(this){
            if (it){
                // The guide flag is saved before the guide starts, so the guide appears on one
                // launch only.
                if (!SpGuide.getGuide()){
                    SpGuide.saveGuide(true)
                    startActivity(GuideQuestionActivity::class.java)
                }else{
                    startActivity(MainActivity::class.java)
                }
                finish()
            }else{
                ToastUtil.show("亲亲~请先登录哦~")
                LoginActivity.start(this@SplashActivity, 1, true)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new manager is created for each result and passed the activity result, for third-party
        // authorisation flows.
        val umThreePlatformAuthManager = UmThreePlatformAuthManager(this)
        umThreePlatformAuthManager.onActivityResult(requestCode, resultCode, data)
    }
}
