/*
 * First step of a text video: the user types or pastes a story, capped at MAX_TEXT_LENGTH
 * characters, with a live counter. Next trims the text, requires at least MIN_TEXT_LENGTH
 * characters, and opens the storyboard page with draft id 0 and the text. The record button opens
 * the creation history for TEXT_VIDEO_MODULE_ID.
 */
package com.sw.textvideo.core.text_video

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.databinding.ActivityTextVideoContentBinding

/**
 * 推文视频第 1 步：输入或粘贴一段故事，下一步到分镜页拆分成分镜。
 */
class TextVideoContentActivity : BaseMvvmActivity<ActivityTextVideoContentBinding, TextVideoViewModel>() {

    companion object {
        const val MIN_TEXT_LENGTH = 20
        const val MAX_TEXT_LENGTH = 5000
        /** 生成记录里推文视频的模块 id */
        const val TEXT_VIDEO_MODULE_ID = 1
    }

    override fun getLayout(): Int = R.layout.activity_text_video_content

    override fun initIntentData() {
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        binding.toolbar.tvToolbarTitle.text = "推文视频"
        // Marks step 1 in the three-step progress header that the storyboard and creating pages
        // also use.
        TextVideoProgressHelper(this, binding.toolbarStatus, 1)
        // The filter caps typing and programmatic inserts alike, so the paste below is cut to
        // whatever still fits under 5000.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(MAX_TEXT_LENGTH))
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.toolbar.ivToolbarBack.setOnClickListener { finish() }
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(this@TextVideoContentActivity, TEXT_VIDEO_MODULE_ID)
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts raw characters, spaces included, e.g. "120/5000"; the minimum check on
                // Next counts the trimmed text instead.
                binding.tvCount.text = "${s?.length ?: 0}/$MAX_TEXT_LENGTH"
            }
        })
        binding.tvPaste.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clip = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
                // Only the first clip item is used, and coerceToText turns a non-text item such as
                // a URI into text where it can.
                val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(this@TextVideoContentActivity) else null
                if (text.isNullOrEmpty()) {
                    showToast("剪贴板里没有文字")
                    return
                }
                // selectionStart is -1 when the field has no cursor, so the text then goes to the
                // start instead of failing.
                binding.etContent.text.insert(binding.etContent.selectionStart.coerceAtLeast(0), text)
            }
        })
        binding.tvClear.setOnClickListener { binding.etContent.setText("") }
        binding.tvNext.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val content = binding.etContent.text.toString().trim()
                when {
                    content.isEmpty() -> showToast("请输入文案内容")
                    // Both checks use the trimmed text, so 19 letters padded with spaces still
                    // fail the 20-character minimum.
                    content.length < MIN_TEXT_LENGTH -> showToast("文案内容太短，请至少输入${MIN_TEXT_LENGTH}个字")
                    else -> TextVideoStoryboardActivity.start(this@TextVideoContentActivity, 0, content)
                }
            }
        })
    }

    override fun initResume() {
    }
}
