/*
 * Sets an EditText hint chosen by which keyword appears in a title string. A title that has none
 * of the keywords leaves the current hint untouched.
 */
package com.sw.textvideo.core.creativity.create.util

import android.widget.EditText

object CreativityHelp {
    fun showHintText(etTextView: EditText, title: String) {
        // Branches are checked from top to bottom and the first keyword found wins, so a title
        // that contains both the first and the third keyword gets the first hint.
        when {
            title.contains("带货") -> {
                etTextView.hint = "请根据图片的内容输入想要生成的带货视频\n\n例如：生成一个美女带货视频，中文配音，详细介绍商品卖点"
            }
            title.contains("探店") -> {
                etTextView.hint = "请根据店铺标题和主要产品，描述想要生成的画面和镜头\n\n例如：一家牛肉面馆，一名青年博主的探店视频，中文配音"
            }
            title.contains("电商") -> {
                etTextView.hint = "请根据图片的内容输入想要生成的广告视\n\n例如：生成一个美女带货视频，中文配音，详细介绍商品卖点"
            }
            title.contains("短剧") -> {
                etTextView.hint = "请输入你的剧本或想生成的视频内容\n\n例如：现代都市爽剧"
            }
        }

    }
}
