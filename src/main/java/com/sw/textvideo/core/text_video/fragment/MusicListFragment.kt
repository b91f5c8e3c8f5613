/*
 * Shows the background-music tracks from TextVideoViewModel in a list. Each track can be previewed
 * through one shared MediaPlayer, and one track can be picked as the video's background music.
 * initData builds the adapter and player and requests the list. The getVideoBgmsResult observer
 * fills the adapter and marks the previously chosen id. Row clicks start or stop previews, or post
 * SetBGMEvent for the chosen item. The preview volume comes from SetMusicVolumeEvent.
 */
package com.sw.textvideo.core.text_video.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.TextVideoViewModel
import com.sw.textvideo.core.text_video.adapter.MusicAdapter
import com.sw.textvideo.core.text_video.bean.MusicListBean
import com.sw.textvideo.core.text_video.event.SetBGMEvent
import com.sw.textvideo.core.text_video.event.SetMusicVolumeEvent
import com.sw.textvideo.databinding.FragmentMusicListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicListFragment: BaseMvvmFragment<FragmentMusicListBinding, TextVideoViewModel>() {

    /**
     * This is lateinit and assigned in initData, so initListener and the result observer must not
     * touch it before initData runs.
     */
    private lateinit var musicAdapter: MusicAdapter

    private var position = -1
    /**
     * This is the id of the track chosen earlier, and the matching item starts selected. The
     * default -1 equals the id of the inserted no-music row.
     */
    private var beanId = -1
    private var page = 1
    /**
     * A result with fewer items than this ends load-more.
     */
    private var pageSize = 20
    private var isLoadMore = false
    /**
     * This is the adapter index whose status was set to 2 when preparing finished. It is used to
     * reset that row to 1 when another track starts or playback completes.
     */
    private var lastPlayPosition = 0

    /**
     * All rows share this single player, so at most one preview plays at a time.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * This is a percentage (0 to 100) that is divided by 100 when applied to the player.
     */
    private var volume = 100

    companion object {

        private const val MUSIC_TYPE_POSITION = "MUSIC_TYPE_POSITION"
        private const val MUSIC_SELECT_BEAN_ID = "MUSIC_SELECT_BEAN_ID"


        @JvmStatic
        fun start(position: Int, beanId: Int): MusicListFragment {
            val bundle = Bundle()
            val fragment = MusicListFragment()
            bundle.run {
                putInt(MUSIC_TYPE_POSITION, position)
                putInt(MUSIC_SELECT_BEAN_ID, beanId)
            }

            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_music_list
    }

    override fun initIntentData() {
        // Missing keys give -1, but the !! throws if the fragment was created without any
        // arguments bundle.
        position = arguments?.getInt(MUSIC_TYPE_POSITION, -1)!!
        beanId = arguments?.getInt(MUSIC_SELECT_BEAN_ID, -1)!!
    }

    override fun initView() {
    }

    override fun initData() {
        musicAdapter = MusicAdapter()
        binding.rvList.run {
            layoutManager = GridLayoutManager(requireContext(), 1)
            adapter = musicAdapter
        }

        // The answer arrives asynchronously through getVideoBgmsResult, which is observed in
        // initResponseListener.
        viewModel.getVideoBgms()

        mediaPlayer = MediaPlayer()
    }

    override fun initResume() {
    }

    override fun initListener() {

        musicAdapter.loadMoreModule.setOnLoadMoreListener {
            isLoadMore = true
            page++
            // chat/getVideoBgms takes no page and sends the whole list at once: there is no next page.
            musicAdapter.loadMoreModule.loadMoreEnd()
        }

        musicAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, i: Int ->

            when (view.id) {
                R.id.iv_music_status -> {

                    // A negative id marks the inserted no-music row, which has no audio to play.
                    if (musicAdapter.data[i].id < 0) return@setOnItemChildClickListener

                    // Status 1 means the row is idle and 2 means it is playing. Tapping an idle
                    // row starts its preview, and tapping a playing row stops it.
                    if (musicAdapter.data[i].status == 1) {
                        if (mediaPlayer?.isPlaying == true) {
                            musicAdapter.data[lastPlayPosition].status = 1
                            mediaPlayer?.stop()
                        }

                        // MediaPlayer only accepts setDataSource in its idle state, which reset
                        // restores even after stop or completion.
                        mediaPlayer?.reset()
                        mediaPlayer?.setDataSource(musicAdapter.data[i].voiceUrl)
                        mediaPlayer?.prepareAsync()
                        // The row turns to 2 only once preparation finishes. For example, a volume
                        // of 50 sets 0.5f on both channels.
                        mediaPlayer?.setOnPreparedListener { player ->
                            player.setVolume(volume / 100f, volume / 100f)
                            player.start()
                            lastPlayPosition = i
                            musicAdapter.data[i].status = 2
                            musicAdapter.notifyDataSetChanged()
                        }


                        // The completion handler resets both the row and the player, so the next
                        // tap can load a new source.
                        mediaPlayer?.setOnCompletionListener { it: MediaPlayer? ->
                            musicAdapter.data[lastPlayPosition].status = 1
                            it?.stop()
                            it?.reset()
                            musicAdapter.notifyDataSetChanged()
                        }

                        mediaPlayer?.setScreenOnWhilePlaying(true)
                    } else {
                        mediaPlayer?.stop()
                        mediaPlayer?.reset()
                        musicAdapter.data[i].status = 1
                        musicAdapter.notifyDataSetChanged()
                    }

                }

                R.id.tv_music_use_status -> {

                    // Tapping the row that is already selected does nothing, so SetBGMEvent is not
                    // posted twice.
                    if (!musicAdapter.data[i].isSelect) {
                        // Clearing every flag first keeps at most one item selected.
                        for (item in musicAdapter.data) {
                            item.isSelect = false
                        }

                        musicAdapter.data[i].isSelect = true
                        EventBusHelper.post(SetBGMEvent(musicAdapter.data[i]))
                        musicAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.getVideoBgmsResult.observe(this) {
            if (it != null) {
                if (!it.list.isNullOrEmpty()) {
                    // Appended pages skip the no-music row, so it appears only once at the top.
                    if (isLoadMore) {
                        musicAdapter.addData(it.list!!)
                        isLoadMore = false
                    } else {
                        // First entry lets the user choose no background music
                        it.list?.add(0, MusicListBean.Item(-1, "不添加背景音乐", "", "0", 0, false, 0))

                        for (item in it.list!!) {
                            // With beanId 7, track 7 starts selected. With the default -1, the
                            // no-music row does.
                            item.isSelect = beanId == item.id
                        }
                        musicAdapter.setNewInstance(it.list!!)
                    }

                    // The size includes the inserted row: 12 tracks plus 1 gives 13, which is
                    // below 20, so load-more ends.
                    if (it.list!!.size < pageSize) {
                        musicAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        musicAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // An empty or null result also clears the flag, so the next result replaces
                    // the list instead of appending.
                    isLoadMore = false
                    musicAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                isLoadMore = false
                musicAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun useEventBus() = true

    /**
     * This handler runs on the main thread, the same thread where onPrepared reads volume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetMusicVolumeEvent(event: SetMusicVolumeEvent?) {
        if (event != null) {
            // The new value only takes effect at the next preparation, so a track already playing
            // keeps its volume.
            volume = event.voiceVolume
        }
    }

    /**
     * This stops and releases the player and then nulls it, after which every mediaPlayer?. call
     * does nothing. Exceptions are printed, not rethrown.
     */
    fun destroy() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
