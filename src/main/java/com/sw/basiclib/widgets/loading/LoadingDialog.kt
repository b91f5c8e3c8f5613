/*
 * Base loading dialog whose subclasses differ only in layout and tip. The spinner animator is
 * built once in init and tied to the dialog's show and dismiss callbacks.
 */
package com.sw.basiclib.widgets.loading

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.R

/**
 * A non-cancelable spinner with a tip line (iv_title spins while shown, tv_tip shows the tip).
 */
open class LoadingDialog(
    context: Context,
    layoutId: Int = R.layout.dialog_loading,
    tip: String = "加载中..."
) : Dialog(context, R.style.DialogStyle) {

    private val tvTip: TextView
    private val spinner: ObjectAnimator

    init {
        // The content must be set before the findViewById calls; every layout passed in,
        // subclasses' too, needs tv_tip and iv_title.
        setContentView(layoutId)
        // Back and outside taps do not close it, so the caller has to dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        tvTip = findViewById(R.id.tv_tip)
        tvTip.text = tip
        // One full turn per 1000 ms, repeated without end at constant speed.
        spinner = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_title), "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        // Spinning follows visibility: started on show and cancelled on dismiss, so a hidden
        // dialog keeps no running animator.
        setOnShowListener { spinner.start() }
        setOnDismissListener { spinner.cancel() }
    }

    /**
     * Changes the text, also while the dialog is shown.
     */
    fun setTip(tip: String) {
        tvTip.text = tip
    }
}
