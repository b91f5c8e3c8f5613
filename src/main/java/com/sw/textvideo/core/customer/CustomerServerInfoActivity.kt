/*
 * Runs the dedicated customer-service screen. It sets the title, closes the screen from the
 * toolbar back arrow, opens online chat, and shows either the VIP purchase flow or a VIP service
 * dialog depending on the stored user status. It also expands or collapses five question/answer
 * pairs. The VIP dialog's result starts a download of the service image through the
 * readPermissions getter, and any SwitchPageEvent delivered on the main thread closes the screen.
 */
package com.sw.textvideo.core.customer

import android.view.View

import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.customer.dialog.VipServerDialog
import com.sw.textvideo.core.down.DownloadManager
import com.sw.textvideo.databinding.ActivityCustomerServerListBinding
import com.sw.textvideo.event.SwitchPageEvent
import com.sw.textvideo.helper.ChatCustomerServerHelper
import com.sw.textvideo.helper.VIPDialogHelper
import com.sw.textvideo.interface_.SingleParameterListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerServerInfoActivity : BaseMvvmActivity<ActivityCustomerServerListBinding, BaseViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_customer_server_list
    }

    override fun initIntentData() {
    }

    /**
     * Set only in initData; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI

    override fun initData() {
        // Builds the WeChat API handle from the app ID held by the ConfigManager singleton, with
        // this activity as the Context.
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID);
    }

    override fun initView() {
        initTitle("专属客服")
    }

    override fun initResume() {
    }

    override fun initListener() {
        // Every binding access is null-safe, so a null binding leaves the listener unset rather
        // than crashing.
        binding?.toolbar?.toolbar?.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        binding?.tvOnlineServer?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A fresh ChatCustomerServerHelper is created on each tap, so no helper state
                // carries over between clicks.
                ChatCustomerServerHelper().startServer(this@CustomerServerInfoActivity)
            }
        })
        binding?.tvVipLine?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Any status other than 2 or 3 goes to openVip with 0, and only statuses 2 and 3
                // reach the service dialog; getStatus is called twice per tap.
                if (SpUser.getStatus() != 2 && SpUser.getStatus() != 3) {
                    VIPDialogHelper.openVip(this@CustomerServerInfoActivity, 0)
                } else {
                    // The dialog receives the customer phone from AdConfig and the WeChat
                    // customer-service URL from ConfigManager.
                    DialogHelper.show(
                        this@CustomerServerInfoActivity, VipServerDialog(
                            AdConfig.CUSTOMER_PHONE,
                            ConfigManager.getInstance().WECHAT_KF_URL
                        ).setListener(object : SingleParameterListener<String> {
                            // The string passed back is not used; reading the readPermissions
                            // property runs its getter, which starts the image download.
                            override fun onResult(t: String) {
                                // Saves the customer service image
                                readPermissions
                            }
                        })
                    )
                }
            }
        })
        binding?.tvQuestion1?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only View.GONE counts as collapsed, so VISIBLE or INVISIBLE both fall to the
                // else branch and collapse. If binding is null, the comparison is false and the
                // else branch does nothing.
                if (binding?.tvQuestion1Answer?.visibility == View.GONE) {
                    binding?.tvQuestion1Answer?.visibility = View.VISIBLE
                    // Arguments are left, top, right and bottom drawable resources, and 0 clears a
                    // slot, so only the right-hand arrow remains, pointing up while the answer is
                    // open.
                    binding?.tvQuestion1?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_up,
                        0
                    )
                } else {
                    // Collapsing swaps the right-hand arrow back to pointing down, so after each
                    // tap the icon matches the answer's visibility.
                    binding?.tvQuestion1Answer?.visibility = View.GONE
                    binding?.tvQuestion1?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_down,
                        0
                    )
                }
            }
        })
        // Questions 2 to 5 repeat the same toggle with their own views, so a change to the pattern
        // has to be made in all five blocks.
        binding?.tvQuestion2?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding?.tvQuestion2Answer?.visibility == View.GONE) {
                    binding?.tvQuestion2Answer?.visibility = View.VISIBLE
                    binding?.tvQuestion2?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_up,
                        0
                    )
                } else {
                    binding?.tvQuestion2Answer?.visibility = View.GONE
                    binding?.tvQuestion2?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_down,
                        0
                    )
                }
            }
        })
        binding?.tvQuestion3?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding?.tvQuestion3Answer?.visibility == View.GONE) {
                    binding?.tvQuestion3Answer?.visibility = View.VISIBLE
                    binding?.tvQuestion3?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_up,
                        0
                    )
                } else {
                    binding?.tvQuestion3Answer?.visibility = View.GONE
                    binding?.tvQuestion3?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_down,
                        0
                    )
                }
            }
        })
        binding?.tvQuestion4?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding?.tvQuestion4Answer?.visibility == View.GONE) {
                    binding?.tvQuestion4Answer?.visibility = View.VISIBLE
                    binding?.tvQuestion4?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_up,
                        0
                    )
                } else {
                    binding?.tvQuestion4Answer?.visibility = View.GONE
                    binding?.tvQuestion4?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_down,
                        0
                    )
                }
            }
        })
        binding?.tvQuestion5?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (binding?.tvQuestion5Answer?.visibility == View.GONE) {
                    binding?.tvQuestion5Answer?.visibility = View.VISIBLE
                    binding?.tvQuestion5?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_up,
                        0
                    )
                } else {
                    binding?.tvQuestion5Answer?.visibility = View.GONE
                    binding?.tvQuestion5?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_arrow_down,
                        0
                    )
                }
            }
        })
    }

    /**
     * Returns true; onSwitchPage below can only be called while this activity is registered with
     * EventBus.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so finish() runs there; the event's
     * contents are ignored and every SwitchPageEvent closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    /**
     * A Unit-typed property whose getter has a side effect: each read calls
     * DownloadManager.downloadImage for the fixed image URL with this activity as context and
     * "image" as the third argument. Reading it twice downloads twice.
     */
    val readPermissions: Unit
        get() {
            DownloadManager.downloadImage(
                this@CustomerServerInfoActivity, "http://cdn.example/static/customer.jpg", "image"
            )
        }

}
