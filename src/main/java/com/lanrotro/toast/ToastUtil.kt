package com.lanrotro.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import com.lanrotro.toast.style.BlackToastStyle

/**
 * Shows a short system Toast from any thread (posted to the main thread). A new text cancels the
 * toast still on screen. Empty texts are not shown.
 */
object ToastUtil {

    private lateinit var application: Application
    private var style: BlackToastStyle? = null
    private var toast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setStyle(style: BlackToastStyle) {
        this.style = style
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        show(text, false)
    }

    @JvmStatic
    fun showAtCenter(text: CharSequence?) {
        show(text, true)
    }

    private fun show(text: CharSequence?, center: Boolean) {
        if (TextUtils.isEmpty(text)) return
        if (Looper.myLooper() == Looper.getMainLooper()) showNow(text!!, center)
        else handler.post { showNow(text!!, center) }
    }

    @Suppress("DEPRECATION")
    private fun showNow(text: CharSequence, center: Boolean) {
        toast?.cancel()
        // makeText keeps the text readable on the Toast itself; the style only swaps its view.
        val t = Toast.makeText(application, text, Toast.LENGTH_SHORT)
        style?.let { t.view = it.createView(application).apply { this.text = text } }
        if (center) t.setGravity(Gravity.CENTER, 0, 0)
        toast = t
        t.show()
    }
}
