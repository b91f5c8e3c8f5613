/*
 * Runs both login paths. Third-party buttons go through authManager and, on success, send its user
 * info with an empty code. The phone form checks its fields, then sends the phone, its masked
 * form, ConfigManager's DEFAULT_HEAD, type 5 and the code. Both paths show a loading state and end
 * in the isLogin observer, which hides it and, on success, opens MainActivity when isFromSplash is
 * set, then closes. Sending a code disables the button until the answer arrives; a successful send
 * starts a 60-second countdown whose timer field also blocks resends.
 */
package com.sw.textvideo.core.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.h5.H5Activity
import com.sw.textvideo.core.main.MainActivity
import com.sw.textvideo.databinding.ActivityLoginBinding
import com.sw.textvideo.http.HttpConstant
import com.sw.textvideo.util.UmThreePlatformAuthManager

/**
 * 登录：微信(1) / QQ(2) 经友盟授权，手机号(5) 验证码登录。
 * type 为先展示的登录方式（5 手机号，其余为第三方）；isFromSplash 登录后进入首页，否则返回原页面。
 */
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Any value other than 5 shows the third-party buttons first; a missing extra gives 1.
     */
    private var type = 1
    private var isFromSplash = false
    private var timer: CountDownTimer? = null
    /**
     * Created lazily on first access, which is either a third-party login or a forwarded activity
     * result.
     */
    private val authManager by lazy { UmThreePlatformAuthManager(this) }

    override fun getLayout(): Int = R.layout.activity_login

    override fun initIntentData() {
        type = intent.getIntExtra(KEY_TYPE, 1)
        isFromSplash = intent.getBooleanExtra(KEY_FROM_SPLASH, false)
    }

    override fun initView() {
        showPhoneForm(type == 5)
        initAgreement()
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener { onBackPressed() }
        binding.tvWechatLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                threePlatformLogin(1)
            }
        })
        binding.tvQqLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                threePlatformLogin(2)
            }
        })
        binding.tvPhoneLogin.setOnClickListener { showPhoneForm(true) }
        binding.layoutAccount.tvOtherLogin.setOnClickListener { showPhoneForm(false) }
        binding.layoutAccount.tvSendCode.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A running countdown leaves timer set, so taps during it do nothing.
                if (timer != null) return
                val phone = binding.layoutAccount.etPhone.text.toString().trim()
                if (phone.isEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return
                }
                // Stays disabled until sendCaptchaResult answers, which blocks a second request
                // while the first is pending.
                binding.layoutAccount.tvSendCode.isEnabled = false
                viewModel.sendCaptcha(phone)
            }
        })
        binding.layoutAccount.tvLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val phone = binding.layoutAccount.etPhone.text.toString().trim()
                val code = binding.layoutAccount.etCode.text.toString().trim()
                if (phone.isEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return
                }
                if (code.isEmpty()) {
                    ToastUtil.show("请输入验证码")
                    return
                }
                showLoading("登录中...")
                // Phone login wraps the phone, its masked form, DEFAULT_HEAD and type 5 in the
                // same entity that third-party logins use, and adds the code.
                viewModel.login(
                    this@LoginActivity,
                    ThreePlatformUserInfoEntity(phone, maskPhone(phone), ConfigManager.getInstance().DEFAULT_HEAD, 5),
                    code
                )
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.sendCaptchaResult.observe(this) {
            // Re-enabled on either answer; only success starts the countdown, so a failed send can
            // be retried at once.
            binding.layoutAccount.tvSendCode.isEnabled = true
            if (it) {
                ToastUtil.show("验证码已发送")
                startCountDown()
            }
        }
        viewModel.isLogin.observe(this) {
            hideLoading()
            // A failed login only hides the loading state; the form stays for another try.
            if (it) {
                ToastUtil.show("登录成功")
                // Only a launch from the splash opens MainActivity; otherwise finishing returns to
                // whatever screen started login.
                if (isFromSplash) startActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    override fun initResume() {
    }

    private fun threePlatformLogin(platform: Int) {
        authManager.login(platform, object : UmThreePlatformAuthManager.OnThreePlatformLoginListener {
            override fun onLoginSuccess(entity: ThreePlatformUserInfoEntity) {
                showLoading("登录中...")
                viewModel.login(this@LoginActivity, entity, "")
            }

            override fun onLoginFailure(msg: String?) {
                // A null failure message falls back to 登录失败.
                ToastUtil.show(msg ?: "登录失败")
            }
        })
    }

    /**
     * Toggles between the phone form and the third-party buttons and sets the matching title.
     */
    private fun showPhoneForm(show: Boolean) {
        binding.layoutAccount.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.llThreeLogin.visibility = if (show) View.GONE else View.VISIBLE
        binding.tvTitle.text = if (show) "手机号登录" else "欢迎登录"
    }

    private fun startCountDown() {
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59,400 ms left shows 60s and 1,200 ms shows 2s, so the first tick
                // reads 60s rather than 59s.
                binding.layoutAccount.tvSendCode.text = "${(millisUntilFinished + 999) / 1000}s后重发"
            }

            override fun onFinish() {
                binding.layoutAccount.tvSendCode.text = "重新获取"
                // Clearing timer is what lets the send button work again.
                timer = null
            }
        }.start()
    }

    private fun initAgreement() {
        // The layout's text must contain both 《用户协议》 and 《隐私政策》 for the links to land on them.
        val text = binding.tvAgreement.text.toString()
        val span = SpannableString(text)
        linkSpan(span, text, "《用户协议》", HttpConstant.URL_USER_AGREEMENT)
        linkSpan(span, text, "《隐私政策》", ConfigManager.getInstance().PRIVACY_POLICY_URL)
        binding.tvAgreement.text = span
        // LinkMovementMethod makes the clickable spans respond to taps, and the transparent
        // highlight hides the tap tint.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    private fun linkSpan(span: SpannableString, text: String, word: String, url: String) {
        // Only the first occurrence of word becomes a link.
        val start = text.indexOf(word)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                H5Activity.start(this@LoginActivity, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Links take the brand color without an underline.
                ds.color = getColor(R.color.brand)
                ds.isUnderlineText = false
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * An 11-character input such as 12345678901 becomes 123****8901; any other length is returned
     * unchanged.
     */
    private fun maskPhone(phone: String): String =
        if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so authManager receives the activity results delivered to this screen.
        authManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the views after the screen
        // is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_FROM_SPLASH = "isFromSplash"

        @JvmStatic
        fun start(context: Context, type: Int, isFromSplash: Boolean) {
            // type and isFromSplash travel as extras that initIntentData reads back.
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_FROM_SPLASH, isFromSplash)
            context.startActivity(intent)
        }
    }
}
