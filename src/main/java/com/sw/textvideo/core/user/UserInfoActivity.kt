/*
 * Shows the cached user's profile and lets the user switch account by WeChat, QQ or phone number.
 * WeChat and QQ go through the three-platform auth manager. Its result is handed to the view
 * model's login, and the isLogin observer then hides the loading and, on true, redraws the
 * profile. Switching by phone opens the login screen instead, and the profile is redrawn on every
 * resume, so a change made there shows on return. onActivityResult forwards every result to the
 * auth manager.
 */
package com.sw.textvideo.core.user

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.databinding.ActivityUserInfoBinding
import com.sw.textvideo.util.UmThreePlatformAuthManager

/**
 * 个人信息：头像、昵称、ID、登录方式；切换/绑定微信、QQ（UserInfoViewModel）或手机号（登录页）。
 */
class UserInfoActivity : BaseMvvmActivity<ActivityUserInfoBinding, UserInfoViewModel>() {

    /**
     * Built lazily on first use, which is a click, so it is created with an activity that already
     * exists.
     */
    private val authManager by lazy { UmThreePlatformAuthManager(this) }

    override fun getLayout(): Int = R.layout.activity_user_info

    override fun initIntentData() {
    }

    override fun initView() {
        initTitle("个人信息")
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvSwitchWechat.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The platform numbers 1 and 2 are the same codes that showUserInfo labels as
                // WeChat and QQ.
                switchAccount(1)
            }
        })
        binding.tvSwitchQq.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                switchAccount(2)
            }
        })
        binding.tvSwitchPhone.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Phone switching leaves this screen; 5 is the code that showUserInfo labels as
                // phone.
                LoginActivity.start(this@UserInfoActivity, 5, false)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.isLogin.observe(this) {
            // Loading is hidden for false as well, so a failed switch ends the indicator without
            // any message from this screen.
            hideLoading()
            if (it) {
                ToastUtil.show("切换成功")
                showUserInfo()
            }
        }
    }

    override fun initResume() {
        // Redrawing on each resume also covers the return from the phone login screen.
        showUserInfo()
    }

    private fun switchAccount(platform: Int) {
        authManager.login(platform, object : UmThreePlatformAuthManager.OnThreePlatformLoginListener {
            override fun onLoginSuccess(entity: ThreePlatformUserInfoEntity) {
                // The loading shown here is hidden only in the isLogin observer.
                showLoading("登录中...")
                viewModel.login(this@UserInfoActivity, entity, "")
            }

            override fun onLoginFailure(msg: String?) {
                // A null message falls back to a generic failure text.
                ToastUtil.show(msg ?: "登录失败")
            }
        })
    }

    private fun showUserInfo() {
        // Reads the cached user from SpUser each time, not from the view model.
        val user = SpUser.getUserInfo()
        binding.tvName.text = user.name
        binding.tvUserId.text = "ID：${user.userId}"
        // Any type outside 1, 2, 3 and 5 is shown as other.
        binding.tvLoginType.text = "登录方式：" + when (user.type) {
            1 -> "微信"
            2 -> "QQ"
            5 -> "手机号"
            3 -> "游客"
            else -> "其他"
        }
        // The same head image stands in while the picture loads and when the load fails.
        Glide.with(this).load(user.imgUrl)
            .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_guide_head).error(R.mipmap.ic_guide_head))
            .into(binding.ivHead)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever its request code.
        authManager.onActivityResult(requestCode, resultCode, data)
    }
}
