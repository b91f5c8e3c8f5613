/*
 * Shows each storyboard section as an index label and an editable box, and writes every edit
 * straight back into that section's content.
 */
package com.sw.textvideo.core.text_video.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.VideoContentItemBean

/**
 * 分镜列表：每段文案可直接修改，改动写回该段的 content。
 */
class TextVideoSectionAdapter : BaseQuickAdapter<VideoContentItemBean, BaseViewHolder>(R.layout.item_text_video_section) {

    override fun convert(holder: BaseViewHolder, item: VideoContentItemBean) {
        holder.setText(R.id.tv_section_index, "分镜 ${item.sort}")
        val et = holder.getView<EditText>(R.id.et_section_content)
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // The watcher from the view's previous bind was removed just above, so this setText does
        // not copy the new text into whichever item the recycled view showed before.
        et.setText(item.content)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.content = s?.toString() ?: ""
            }
        }
        et.addTextChangedListener(watcher)
        // The watcher is kept in the tag so the next bind of this recycled view can find it and
        // remove it first.
        et.tag = watcher
    }
}
