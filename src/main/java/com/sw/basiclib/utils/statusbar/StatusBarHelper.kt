package com.sw.basiclib.utils.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Lets the page draw under a transparent status bar and pads the given view by the bar's height.
 */
object StatusBarHelper {

    /** The view (an empty header of the fragment) grows by the status bar's height. */
    @JvmStatic
    fun initFragmentStatusBar(activity: Activity, view: View) {
        transparentStatusBar(activity)
        view.setPadding(view.paddingLeft, getStatusBarHeight(activity), view.paddingRight, view.paddingBottom)
    }

    /** The toolbar's own background (gradient) continues under the status bar. */
    @JvmStatic
    fun initGradientStatusBar(activity: Activity, toolbar: View) {
        transparentStatusBar(activity)
        val height = getStatusBarHeight(activity)
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + height, toolbar.paddingRight, toolbar.paddingBottom)
        toolbar.layoutParams?.let { params ->
            if (params.height > 0) {
                params.height += height
                toolbar.layoutParams = params
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun transparentStatusBar(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @SuppressLint("DiscouragedApi")
    private fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
