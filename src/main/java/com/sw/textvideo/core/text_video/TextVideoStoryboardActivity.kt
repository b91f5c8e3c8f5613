/*
 * Second step: turns the story into numbered storyboard sections, or reloads a draft's saved
 * sections. The user picks a picture style, a voice with its volume and speed, background music
 * and its volume, the trailer-and-title switch and the aspect ratio. Saving is a chain of
 * observers: saveVideoInfo returns a video id, saveVideoContentSections stores the non-blank
 * sections under it, a draft is then deleted, and only then does openCreating start the progress
 * page. Music choices arrive as SetBGMEvent, and music volume changes are posted as
 * SetMusicVolumeEvent.
 */
package com.sw.textvideo.core.text_video

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.main.article.event.RefreshDraftRecordEvent
import com.sw.textvideo.core.paint.PaintViewModel
import com.sw.textvideo.core.text_video.adapter.TextVideoSectionAdapter
import com.sw.textvideo.core.text_video.adapter.VideoStyleAdapter
import com.sw.textvideo.core.text_video.adapter.VoiceAdapter
import com.sw.textvideo.core.text_video.bean.VideoContentItemBean
import com.sw.textvideo.core.text_video.event.SetBGMEvent
import com.sw.textvideo.core.text_video.event.SetMusicVolumeEvent
import com.sw.textvideo.core.text_video.fragment.MusicListFragment
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.core.text_video.helper.TextVideoSplitHelper
import com.sw.textvideo.databinding.ActivityTextVideoStoryboardBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 推文视频第 2 步：文案拆成分镜（草稿则载入已保存的分镜），选画面风格、配音、背景音乐与比例，
 * 保存（saveVideoInfo，再 saveVideoContentSections）后进入生成进度页。从草稿进入时，新保存的视频替换该草稿。
 */
class TextVideoStoryboardActivity : BaseMvvmActivity<ActivityTextVideoStoryboardBinding, PaintViewModel>() {

    companion object {
        /**
         * Sent as the video size to saveVideoInfo and matched against the VIDEO_SIZE extra; any
         * other extra value shows portrait.
         */
        const val VIDEO_SIZE_PORTRAIT = "9:16"
        const val VIDEO_SIZE_LANDSCAPE = "16:9"
        private const val DRAFT_ID = "DRAFT_ID"
        private const val CONTENT = "CONTENT"
        private const val STYLE = "STYLE"
        private const val VOICE = "VOICE"
        private const val VOLUME = "VOLUME"
        private const val SPEED = "SPEED"
        private const val AUDIO_URL = "AUDIO_URL"
        private const val BGM_VOLUME = "BGM_VOLUME"
        private const val TRAILER_AND_TITLE = "TRAILER_AND_TITLE"
        private const val VIDEO_SIZE = "VIDEO_SIZE"

        /** id 为 0 表示新文案；其余为草稿 id，其后各项是草稿保存时的设置。 */
        @JvmStatic
        fun start(
            context: Activity, id: Int, content: String, style: Int = 0, voice: String = "", volume: Int = 50,
            speed: Int = 50, audioUrl: String = "", bgmVolume: Int = 50, isTrailerAndTitleSwtich: Boolean = false,
            videoSize: String = VIDEO_SIZE_PORTRAIT
        ) {
            // Every setting travels as an extra. initIntentData reads them back with the same
            // defaults, while the trailer switch and the size are read straight from the intent in
            // initView.
            context.startActivity(
                Intent(context, TextVideoStoryboardActivity::class.java)
                    .putExtra(DRAFT_ID, id).putExtra(CONTENT, content).putExtra(STYLE, style).putExtra(VOICE, voice)
                    .putExtra(VOLUME, volume).putExtra(SPEED, speed).putExtra(AUDIO_URL, audioUrl)
                    .putExtra(BGM_VOLUME, bgmVolume).putExtra(TRAILER_AND_TITLE, isTrailerAndTitleSwtich)
                    .putExtra(VIDEO_SIZE, videoSize)
            )
        }
    }

    /**
     * 0 for a new text; otherwise the draft whose sections are loaded and which is deleted after a
     * successful save.
     */
    private var draftId = 0
    private var content = ""
    private var style = 0
    private var voice = ""
    private var volume = 50
    private var speed = 50
    private var audioUrl = ""
    private var bgmVolume = 50
    /**
     * The id returned by saveVideoContentSections, handed to the creating page.
     */
    private var savedId = 0

    private val sectionAdapter = TextVideoSectionAdapter()
    private val styleAdapter = VideoStyleAdapter()
    private val voiceAdapter = VoiceAdapter()
    /**
     * Stays null until the music list is added, which lets addMusicFragment add it only once.
     */
    private var musicFragment: MusicListFragment? = null

    override fun getLayout(): Int = R.layout.activity_text_video_storyboard

    /**
     * Needed for onSetBGMEvent to receive the music choice.
     */
    override fun useEventBus(): Boolean = true

    override fun initIntentData() {
        draftId = intent.getIntExtra(DRAFT_ID, 0)
        content = intent.getStringExtra(CONTENT) ?: ""
        style = intent.getIntExtra(STYLE, 0)
        voice = intent.getStringExtra(VOICE) ?: ""
        volume = intent.getIntExtra(VOLUME, 50)
        speed = intent.getIntExtra(SPEED, 50)
        audioUrl = intent.getStringExtra(AUDIO_URL) ?: ""
        bgmVolume = intent.getIntExtra(BGM_VOLUME, 50)
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        binding.toolbar.tvToolbarTitle.text = "编辑分镜"
        binding.toolbar.tvToolbarRecord.visibility = View.GONE
        TextVideoProgressHelper(this, binding.toolbarStatus, 2)
        binding.rvSections.layoutManager = LinearLayoutManager(this)
        binding.rvSections.adapter = sectionAdapter
        binding.rvStyle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStyle.adapter = styleAdapter
        binding.rvVoice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVoice.adapter = voiceAdapter
        binding.sbVoiceVolume.progress = volume
        binding.sbVoiceSpeed.progress = speed
        binding.sbMusicVolume.progress = bgmVolume
        binding.swTrailerTitle.isChecked = intent.getBooleanExtra(TRAILER_AND_TITLE, false)
        if (intent.getStringExtra(VIDEO_SIZE) == VIDEO_SIZE_LANDSCAPE) binding.rbLandscape.isChecked = true
        else binding.rbPortrait.isChecked = true
        // Without a saved track, the no-music label shows at once; with one, the bare label stays
        // until getVideoBgms finds its name.
        showMusicName(if (audioUrl.isEmpty()) "不添加背景音乐" else "")
    }

    override fun initData() {
        // A draft's sections come from queryVideoInfoById and its observer; a new text is split
        // right away.
        if (draftId != 0) viewModel.queryVideoInfoById(draftId) else setSections(content)
        viewModel.getVideoStyles()
        viewModel.getVideoVoices()
        // 草稿的背景音乐按地址找回它在列表里的 id，好让音乐列表选中它
        if (audioUrl.isEmpty()) addMusicFragment(-1) else viewModel.getVideoBgms()
    }

    private fun setSections(text: String) {
        // Blank pieces are dropped before numbering, so the numbers stay contiguous: pieces "A", "
        // " and "B" become sections 1 "A" and 2 "B".
        val pieces = TextVideoSplitHelper(this).splitTextByParagraphs(text).filter { it.isNotBlank() }
        showSections(pieces.mapIndexed { i, s -> VideoContentItemBean(i + 1, s) })
    }

    private fun showSections(sections: List<VideoContentItemBean>) {
        sectionAdapter.setList(sections)
        binding.tvSectionCount.text = "分镜（共${sections.size}段，可修改每段文案）"
    }

    private fun showMusicName(name: String?) {
        binding.tvMusicName.text = if (name.isNullOrEmpty()) "背景音乐" else "背景音乐：$name"
    }

    private fun addMusicFragment(beanId: Int) {
        if (musicFragment != null) return
        val fragment = MusicListFragment.start(0, beanId)
        // commitNow finishes the transaction before the volume event is posted, so the fragment
        // exists when the current bgmVolume is broadcast.
        supportFragmentManager.beginTransaction().replace(R.id.fl_music, fragment).commitNow()
        musicFragment = fragment
        EventBusHelper.post(SetMusicVolumeEvent(bgmVolume))
    }

    override fun initListener() {
        binding.toolbar.ivToolbarBack.setOnClickListener { finish() }
        styleAdapter.setOnItemClickListener { _, _, position ->
            styleAdapter.data.forEach { it.isSelect = false }
            // Selection is single: every item is cleared before the tapped one is marked and its
            // id kept for saving.
            styleAdapter.data[position].isSelect = true
            style = styleAdapter.data[position].id
            styleAdapter.notifyDataSetChanged()
        }
        voiceAdapter.setOnItemClickListener { _, _, position ->
            voiceAdapter.data.forEach { it.isSelect = false }
            voiceAdapter.data[position].isSelect = true
            // The voice is kept by name, which is what saveVideoInfo receives and what the voices
            // observer matches a draft by.
            voice = voiceAdapter.data[position].name ?: ""
            voiceAdapter.notifyDataSetChanged()
        }
        // One listener serves all three bars and routes by instance. Only the music bar is
        // broadcast live; the other two are just stored until saving.
        val seekListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                when (seekBar) {
                    binding.sbVoiceVolume -> volume = progress
                    binding.sbVoiceSpeed -> speed = progress
                    binding.sbMusicVolume -> {
                        bgmVolume = progress
                        EventBusHelper.post(SetMusicVolumeEvent(progress))
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        binding.sbVoiceVolume.setOnSeekBarChangeListener(seekListener)
        binding.sbVoiceSpeed.setOnSeekBarChangeListener(seekListener)
        binding.sbMusicVolume.setOnSeekBarChangeListener(seekListener)
        binding.tvMake.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                make()
            }
        })
    }

    private fun make() {
        // Saving needs at least one non-blank section and a selected style and voice. If either
        // list failed to load it has no selection, and saving is refused.
        if (sectionAdapter.data.none { it.content.isNotBlank() }) {
            showToast("分镜内容不能为空")
            return
        }
        if (styleAdapter.data.none { it.isSelect } || voiceAdapter.data.none { it.isSelect }) {
            showToast("请选择画面风格和配音")
            return
        }
        // The loading dialog opened here is closed by the observers, either on a failed
        // saveVideoInfo or when saveVideoContentSections answers.
        showLoading("保存中...")
        // The sections are not sent yet; they need the video id this call returns.
        viewModel.saveVideoInfo(
            style, if (binding.rbLandscape.isChecked) VIDEO_SIZE_LANDSCAPE else VIDEO_SIZE_PORTRAIT, voice, volume, speed,
            binding.swTrailerTitle.isChecked, audioUrl, bgmVolume
        )
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryVideoInfoByIdResult.observe(this) {
            // A draft without saved sections falls back to splitting the text it was opened with.
            if (it != null && !it.sections.isNullOrEmpty()) showSections(it.sections!!) else setSections(content)
        }
        viewModel.getVideoStylesResult.observe(this) {
            val list = it?.list
            if (list.isNullOrEmpty()) {
                showToast("画面风格加载失败")
                return@observe
            }
            // A draft's saved style is reselected by id, otherwise the first item is chosen. style
            // is overwritten with the shown choice, so make() sends what is selected.
            val selected = list.firstOrNull { item -> item.id == style } ?: list[0]
            list.forEach { item -> item.isSelect = item === selected }
            style = selected.id
            styleAdapter.setList(list)
        }
        viewModel.getVideoVoicesResult.observe(this) {
            val list = it?.list
            if (list.isNullOrEmpty()) {
                showToast("配音加载失败")
                return@observe
            }
            // Same rule as for styles, matched by name: a saved voice not in the list falls back
            // to the first, and an unnamed voice is stored as an empty string.
            val selected = list.firstOrNull { item -> item.name == voice } ?: list[0]
            list.forEach { item -> item.isSelect = item === selected }
            voice = selected.name ?: ""
            voiceAdapter.setList(list)
        }
        viewModel.getVideoBgmsResult.observe(this) {
            // The draft's track is found by exact URL; no match shows the bare label and opens the
            // music list with -1.
            val music = it?.list?.firstOrNull { item -> item.voiceUrl == audioUrl }
            showMusicName(music?.name)
            addMusicFragment(music?.id ?: -1)
        }
        viewModel.saveVideoInfoResult.observe(this) {
            if (it == null) {
                hideLoading()
                showToast("保存失败，请稍后再试")
                return@observe
            }
            // Blank sections are dropped and the rest are trimmed and renumbered: 1 "a", 2 " ", 3
            // "b " are sent as 1 "a" and 2 "b".
            val sections = sectionAdapter.data.filter { item -> item.content.isNotBlank() }
                .mapIndexed { i, item -> VideoContentItemBean(i + 1, item.content.trim()) }
            viewModel.saveVideoContentSections(it.id, ArrayList(sections))
        }
        viewModel.saveVideoContentSectionsResult.observe(this) {
            hideLoading()
            if (it == null) {
                showToast("保存失败，请稍后再试")
                return@observe
            }
            savedId = it.id
            // Opening from a draft deletes that draft before moving on; a new text goes straight
            // to the progress page.
            if (draftId != 0) viewModel.deleteVideoInfoById(-1, draftId) else openCreating()
        }
        // The delete answer is not inspected; the progress page opens either way.
        viewModel.deleteVideoInfoByIdResult.observe(this) { openCreating() }
    }

    private fun openCreating() {
        // Announces the change with RefreshDraftRecordEvent, then replaces this page with the
        // progress page for savedId.
        EventBusHelper.post(RefreshDraftRecordEvent())
        TextVideoCreatingActivity.start(this, savedId)
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetBGMEvent(event: SetBGMEvent) {
        // A negative bean id means no music and clears audioUrl; a missing URL is also stored as
        // empty.
        audioUrl = if (event.bean.id < 0) "" else event.bean.voiceUrl ?: ""
        showMusicName(event.bean.name)
    }

    override fun initResume() {
    }

    override fun onDestroy() {
        // The music list is destroyed explicitly before the activity's own teardown.
        musicFragment?.destroy()
        super.onDestroy()
    }
}
