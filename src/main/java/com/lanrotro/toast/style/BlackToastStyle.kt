/*
 * Builds the view that ToastUtil puts in place of a Toast's own view when a style is set, and
 * ToastUtil then sets the text on it.
 */
package com.lanrotro.toast.style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

/**
 * White text on a rounded, mostly opaque black background.
 */
class BlackToastStyle {

    fun createView(context: Context): TextView {
        val dp = context.resources.displayMetrics.density
        return TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            maxLines = 5
            // Sizes are in dp times the screen density, so at density 2.0 the padding is 48 px
            // left and right and 24 px top and bottom.
            setPadding((24 * dp).toInt(), (12 * dp).toInt(), (24 * dp).toInt(), (12 * dp).toInt())
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * dp
            }
        }
    }
}
