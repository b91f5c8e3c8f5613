/*
 * Shows a centred dialog that cannot be cancelled by back or outside touch, asks an
 * activity-scoped OptimizeContentDialogViewModel to stream a reworked version of the given lyric,
 * and hands a chosen text back through Listener. initView looks up the views, switches to the
 * loading state and starts the request. initResponseListener then reacts to three LiveData
 * streams: partial text, a final signal and an error type. Confirm returns the displayed text,
 * cancel returns the original lyric, and close returns nothing. Because the view model belongs to
 * the activity, onDestroyView clears its state and drops the reference.
 */
package com.sw.textvideo.core.creativity.optimize

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.opensource.svgaplayer.SVGAImageView
import com.lanrotro.log.KLog
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class OptimizeContentDialog(var lyric: String, var modelId: Int = 0) :
    BaseDialogFragment() {

    /**
     * Android recreates fragments through a no-argument constructor, so here lyric is empty,
     * modelId is 0 and the inherited recreated flag is set.
     */
    constructor() : this("") { recreated = true }

    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var ivClose: ImageView? = null
    /**
     * Set only through setListener; if it is never set, confirm and cancel just dismiss the
     * dialog.
     */
    private var listener: Listener? = null
    private var svLoad: SVGAImageView? = null
    private var tvDescWord: TextView? = null
    private var scrollView: ScrollView? = null
    private var tvError: TextView? = null
    private var tvRetry: TextView? = null

    private var viewModel: OptimizeContentDialogViewModel? = null

    override fun getCanBack(): Boolean = false

    override fun getLayout(): Int = R.layout.dialog_optimize_content

    override fun isFullWindow(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setGravity(): Int = Gravity.CENTER

    override fun setWidth(): Float = 1f

    override fun initView() {
        KLog.e("okh---这边dialog已经initView了")
        // Scoped to the activity rather than the dialog, so the same instance and its LiveData
        // outlive this dialog and are shared with anything else using that activity's provider.
        viewModel = ViewModelProvider(requireActivity())[OptimizeContentDialogViewModel::class.java]
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        ivClose = view?.findViewById(R.id.iv_close)
        svLoad = view?.findViewById(R.id.sv_load)
        tvDescWord = view?.findViewById(R.id.tv_desc_word)
        scrollView = view?.findViewById(R.id.ns_lyric)
        tvError = view?.findViewById(R.id.tv_error)
        tvRetry = view?.findViewById(R.id.tv_retry)

        resetToLoadingState()
        // Starts the stream only after the loading state is shown, so streamed text always lands
        // in a cleared view.
        viewModel?.sendStreamMsg(lyric, modelId)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {

            override fun onViewClick(view: View) {
                if (checkData()) {
                    listener?.onConfirm(tvDescWord?.text.toString())
                    dismissAllowingStateLoss()
                }
            }
        })

        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Cancel is still reported through onConfirm, but with the untouched input lyric,
                // so the caller keeps the original text.
                listener?.onConfirm(lyric)
                dismissAllowingStateLoss()
            }
        })

        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        tvRetry?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                resetToLoadingState()
                // Clears the view first, then lets the view model repeat its stored request
                // instead of sending lyric again.
                viewModel?.retryLastRequest()
            }
        })
    }

    private fun resetToLoadingState() {
        svLoad?.visibility = View.VISIBLE
        tvDescWord?.text = ""
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the dialog does
        // not jump when it appears.
        tvConfirm?.visibility = View.INVISIBLE
        tvError?.visibility = View.GONE
        tvRetry?.visibility = View.GONE
    }

    override fun initResponseListener() {
        // Each non-null value replaces the whole displayed text; a null value returns the view to
        // the loading state.
        viewModel?.sendStreamMsgLyricResult?.observe(this.viewLifecycleOwner) {
            if (it != null) {
                svLoad?.visibility = View.GONE
                tvConfirm?.visibility = View.VISIBLE
                tvError?.visibility = View.GONE
                tvRetry?.visibility = View.GONE

                tvDescWord?.text = it
                // The scroll is posted so it runs after the new text is laid out; an immediate
                // fullScroll would use the old content height.
                scrollView?.post {
                    scrollView?.fullScroll(ScrollView.FOCUS_DOWN)
                }
            } else {
                resetToLoadingState()
            }
        }

        // On the final signal, whatever text has arrived decides the outcome: none means a failure
        // with retry, otherwise the text stays and confirm is shown.
        viewModel?.sendStreamMsgFinalResult?.observe(viewLifecycleOwner) {
            it?.let {
                val contentText = tvDescWord?.text?.toString() ?: ""
                if (contentText.isEmpty()) {
                    svLoad?.visibility = View.GONE
                    tvConfirm?.visibility = View.INVISIBLE
                    tvError?.visibility = View.VISIBLE
                    tvRetry?.visibility = View.VISIBLE
                    tvError?.text = "内容生成失败，请重试"
                } else {
                    svLoad?.visibility = View.GONE
                    tvConfirm?.visibility = View.VISIBLE
                }
            }
        }

        // Any error hides the spinner and confirm and shows the retry button, keeping any partial
        // text already displayed.
        viewModel?.sendStreamMsgErrorResult?.observe(viewLifecycleOwner) { errorType ->
            errorType?.let {
                svLoad?.visibility = View.GONE
                tvConfirm?.visibility = View.INVISIBLE
                tvError?.visibility = View.VISIBLE
                tvRetry?.visibility = View.VISIBLE

                // Used as an expression with no else branch, so every ErrorType value must be
                // listed here.
                val errorMsg = when (errorType) {
                    OptimizeContentDialogViewModel.ErrorType.NETWORK_ERROR -> "网络异常，请检查网络后重试"
                    OptimizeContentDialogViewModel.ErrorType.SERVER_BLOCKED -> "内容被服务器拦截，请修改后重试"
                    OptimizeContentDialogViewModel.ErrorType.SENSITIVE_WORD -> "内容包含敏感词，请修改后重试"
                }
                tvError?.text = errorMsg
                KLog.e("okh---OptimizeContentDialog error: $errorMsg")
            }
        }
    }

    private fun checkData(): Boolean {
        return true
    }

    interface Listener {
        fun onConfirm(style: String)
    }

    /**
     * Returns this so the listener can be chained onto construction before the dialog is shown.
     */
    fun setListener(listener: Listener): OptimizeContentDialog {
        this.listener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KLog.e("okh---这边dialog已经进行销毁释放了")
        // Clearing here keeps earlier results in the activity-scoped LiveData from being replayed
        // to the next dialog's observers.
        viewModel?.clearState()
        viewModel = null
    }
}
