/*
 * Shows a waiting dialog with a looping animation that the user cannot close, while it asks the
 * activity-scoped OpenVipViewModel whether a VIP payment order has gone through. One second after
 * setup it sends a first query using payInfoStr: an Alipay query when payType is true, a WeChat
 * query otherwise. Each LiveData result goes to handleQueryResult, which either reports success
 * through the listener or schedules another query after a longer delay. Polling and result
 * handling share retryCount, and once it reaches maxRetryCount the dialog reports cancel and
 * dismisses itself.
 */
package com.sw.textvideo.core.vip.dialog

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipViewModel
import com.sw.textvideo.interface_.OppositeListener

class PayBuyVipDialog(var payInfoStr: String, var payType: Boolean) :
    BaseDialogFragment() {

    /**
     * Fragments are re-created through a no-argument constructor, so this one leaves payInfoStr
     * empty and payType false and sets the base class's recreated flag.
     */
    constructor() : this("", false) { recreated = true }

    private var listener: OppositeListener? = null
    private var handler = Handler(Looper.getMainLooper())
    private var viewModel: OpenVipViewModel? = null
    private var svgaWait: SVGAImageView? = null
    /**
     * Counts the queries already sent. It is raised before each query, so handleQueryResult sees 1
     * after the first query and 2 after the second.
     */
    private var retryCount = 0
    private val maxRetryCount = 2

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return (R.layout.dialog_pay)
    }

    override fun setWidth(): Float {
        return 0.8f
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun initView() {
        viewModel = ViewModelProvider(requireActivity()).get(OpenVipViewModel::class.java)
        svgaWait = view?.findViewById<SVGAImageView>(R.id.svga_wait)

        val parser = SVGAParser(requireContext())
        parser.decodeFromAssets("waiting.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaWait?.videoItem = videoItem
                svgaWait?.loops = 0
                svgaWait?.stepToFrame(0, true)
            }

            override fun onError() {
            }
        })
    }

    override fun initListener() {
        // Waits one second so the first query goes out after the dialog is shown; polling only
        // starts if svgaWait was found in initView.
        svgaWait?.postDelayed({
            startPollingOrderStatus()
        }, 1000)
    }

    private fun startPollingOrderStatus() {
        if (retryCount >= maxRetryCount) {
            listener?.onCancel()
            dismissAllowingStateLoss()

            return
        }

        retryCount++
        if (payType) {
            viewModel?.queryAlipayOrder(payInfoStr)
        } else {
            viewModel?.queryWxOrder(payInfoStr)
        }
    }

    override fun initResponseListener() {
        viewModel?.queryWxOrderResult?.observe(
            this,
            Observer { orderVipBean ->
                handleQueryResult(orderVipBean != null)
            })

        viewModel?.queryAlipayOrderResult?.observe(
            this,
            Observer { orderVipBean ->
                handleQueryResult(orderVipBean != null)
            })
    }

    private fun handleQueryResult(success: Boolean) {
        if (success) {
            listener?.onConfirm()
            dismissAllowingStateLoss()
        } else {
            // Wait longer before each further query; give up once retries are spent
            val delay = when (retryCount) {
                1 -> 2000L
                2 -> 3000L
                else -> {
                    listener?.onCancel()
                    dismissAllowingStateLoss()

                    return
                }
            }
            handler.postDelayed({ startPollingOrderStatus() }, delay)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending retry so startPollingOrderStatus cannot run after the dialog is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    fun setListener(
        listener: OppositeListener
    ): PayBuyVipDialog {
        this.listener = listener
        return this
    }
}
