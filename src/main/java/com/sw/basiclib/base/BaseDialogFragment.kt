package com.sw.basiclib.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sw.basiclib.R

abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayout(): Int

    /** Runs once the view exists, so `view?.findViewById` works here. */
    abstract fun initView()

    abstract fun initListener()

    abstract fun initResponseListener()

    /** false: the back key neither cancels nor passes through. */
    abstract fun getCanBack(): Boolean

    /** Window width as a fraction of the screen width. */
    abstract fun setWidth(): Float

    abstract fun setCanceledOnTouchOutside(): Boolean

    abstract fun setCancelable(): Boolean

    /** true: the window fills the screen, ignoring setWidth. */
    abstract fun isFullWindow(): Boolean

    open fun setGravity(): Int = Gravity.CENTER

    /**
     * Set by the no-argument constructors, which only the system's re-creation (rotation, process
     * restore) uses: what the caller handed in, content and listener, is gone, so the dialog closes.
     */
    protected var recreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (recreated) return dismissAllowingStateLoss()
        isCancelable = setCancelable()
        initView()
        initListener()
        initResponseListener()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        if (!getCanBack()) {
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (isFullWindow()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                val width = (resources.displayMetrics.widthPixels * setWidth()).toInt()
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            window.setGravity(setGravity())
        }
    }
}
