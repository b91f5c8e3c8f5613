/*
 * Shows a waiting dialog for a points purchase that the user cannot close, and asks the
 * activity-scoped ScoreDialogViewModel once whether the order was paid. The query is timed by the
 * waiting animation rather than a timer: the SVGA callback counts repeats and, on the fourth,
 * sends one Alipay or WeChat query chosen by payType. Whichever result LiveData fires then reports
 * the bought points or a cancel to the listener and dismisses the dialog, so every answer ends it,
 * whether it succeeds or not.
 */
package com.sw.textvideo.core.vip.dialog

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.score.ScoreDialogViewModel

class PayDialog(var payInfoStr: String, var payType: Boolean) :
    BaseDialogFragment() {

    constructor() : this("", false) { recreated = true }

    private var listener: Listener? = null
    private var viewModel: ScoreDialogViewModel? = null
    private var svgaWait: SVGAImageView? = null
    /**
     * count is raised by each animation repeat; canQuery stays true until the single query has
     * been sent.
     */
    private var count = 0
    private var canQuery = true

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
        viewModel = ViewModelProvider(requireActivity()).get(ScoreDialogViewModel::class.java)
        svgaWait = view?.findViewById<SVGAImageView>(R.id.svga_wait)

        val parser = SVGAParser(requireContext())
        parser.decodeFromAssets("waiting.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaWait?.videoItem = videoItem
                svgaWait?.loops = 0
                svgaWait?.stepToFrame(0, true)
            }

            // If decoding fails, nothing is shown and no repeats occur, so the repeat-driven query
            // in initListener is not sent.
            override fun onError() {
            }
        })
    }

    override fun initListener() {
        svgaWait?.callback = object : SVGACallback {
            override fun onRepeat() {
                count++
                // Query the order only once, after the waiting animation has looped four times
                if (count >= 4 && canQuery) {
                    // Cleared before querying so that the repeats after the fourth (count 5, 6,
                    // ...) send nothing more.
                    canQuery = false
                    if (payType) {
                        viewModel?.queryAlipayOrderDialog(payInfoStr)
                    } else {
                        viewModel?.queryWxOrderDialog(payInfoStr)
                    }
                }
            }

            override fun onFinished() {
            }

            override fun onPause() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }

    override fun initResponseListener() {
        viewModel?.queryWxOrderDialogResult?.observe(
            this,
            Observer { orderScoreBean ->
                if (orderScoreBean != null && orderScoreBean.buyPoint > 0) {
                    listener?.onConfirm(orderScoreBean.buyPoint)
                } else {
                    listener?.onCancel()
                }
                dismissAllowingStateLoss()
            })

        viewModel?.queryAlipayOrderDialogResult?.observe(
            this,
            Observer { orderScoreBean ->
                if (orderScoreBean != null && orderScoreBean.buyPoint > 0) {
                    listener?.onConfirm(orderScoreBean.buyPoint)
                } else {
                    listener?.onCancel()
                }
                dismissAllowingStateLoss()
            })
    }

    fun setListener(
        listener: Listener
    ): PayDialog {
        this.listener = listener
        return this
    }

    /**
     * Reports the dialog's outcome: onConfirm carries the bought points, and onCancel covers any
     * other result.
     */
    interface Listener {
        fun onConfirm(point: Int)
        fun onCancel()
    }
}
