/*
 * Colors the three step labels and the two connecting lines once, when the helper is built. It
 * keeps no reference afterwards, so showing another step needs a new instance.
 */
package com.sw.textvideo.core.text_video.helper

import android.app.Activity
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.sw.textvideo.R
import com.sw.textvideo.databinding.IncludeTextVideoStatusBinding

/**
 * 推文视频三步进度条（1 输入文案、2 编辑分镜、3 生成视频）：step 及之前的步骤高亮。
 */
class TextVideoProgressHelper(activity: Activity, binding: IncludeTextVideoStatusBinding, step: Int) {

    init {
        val on = ContextCompat.getColor(activity, R.color.purple_7B59FF)
        val off = ContextCompat.getColor(activity, R.color.text_video_step_off)
        listOf(binding.tvStatusOne, binding.tvStatusTwo, binding.tvStatusThree).forEachIndexed { i, tv ->
            tv.setTextColor(if (i < step) on else off)
            tv.setTypeface(null, if (i == step - 1) Typeface.BOLD else Typeface.NORMAL)
        }
        // Line i joins labels i and i+1, so it lights only once both are reached. For step 2, the
        // first two labels get the on color and the second is bold. The first line is on because
        // 0+1 < 2, and the second is off because 1+1 < 2 fails.
        listOf(binding.vLineOne, binding.vLineTwo).forEachIndexed { i, line ->
            line.setBackgroundColor(if (i + 1 < step) on else off)
        }
    }
}
