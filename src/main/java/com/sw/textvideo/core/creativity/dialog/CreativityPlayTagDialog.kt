/*
 * A dialog that shows one creativity item: it plays the item's video, lists the item's images in a
 * horizontal strip and shows a description text. initView looks up the views and then runs the
 * three setup steps, all of which read infoBean. The item's feature type decides whether the title
 * or the tip is shown and whether the confirm button appears. onResume and onPause keep playback
 * in step with the fragment, and onDestroy releases the player and drops the adapter and the
 * listener.
 */
package com.sw.textvideo.core.creativity.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.creativity.same.CreativityIndexSameAdapter
import com.sw.textvideo.util.video.MyStandardVideoController

import xyz.doikki.videoplayer.player.VideoView

/***
 * 视频码播放弹窗
 * 包括视频播放、相关图片展示、视频描述等功能
 */
class CreativityPlayTagDialog(private val infoBean: CreativityIndexListDescBean.Item) : BaseDialogFragment() {

    /**
     * Fragments need a no-argument constructor so the system can re-create them. This one builds a
     * default item and sets the recreated flag inherited from BaseDialogFragment.
     */
    constructor() : this(CreativityIndexListDescBean.Item(0, "", "", "", 0, 0, null)) { recreated = true }

    /**
     * Set through setListener and cleared in onDestroy; while it is null, the confirm button only
     * dismisses the dialog.
     */
    private var listener: Listener? = null
    private var mAdapter: CreativityIndexSameAdapter? = null
    // 视图组件
    private var ivClose: ImageView? = null
    /**
     * Also read by the lifecycle callbacks, which do nothing once it has been set to null in
     * onDestroy.
     */
    private var vvCourse: VideoView? = null
    private var rvList: RecyclerView? = null
    private var tvDesc: TextView? = null
    private var slDesc: ScrollView? = null
    private var llConfirm:LinearLayout?=null

    /**
     * Views are looked up before the setup steps because those steps reach them through safe
     * calls. If a lookup finds nothing, the matching step silently skips that view.
     */
    override fun initView() {
        // 初始化视图组件
        ivClose = view?.findViewById(R.id.iv_close)
        vvCourse = view?.findViewById(R.id.vv_tag_course)
        rvList = view?.findViewById(R.id.rv_list)
        tvDesc = view?.findViewById(R.id.tv_text_desc)
        slDesc = view?.findViewById(R.id.sl_text_desc)
        llConfirm =view?.findViewById(R.id.ll_confirm)
        setupVideoPlayer()
        setupRecyclerView()
        setupDescContent()
    }

    /**
     * 设置视频播放器
     */
    private fun setupVideoPlayer() {
        val videoUrl = infoBean.videoUrl
        // With a null or empty URL, the player gets no source and is never started.
        if (videoUrl.isNullOrEmpty()) {
            return
        }

        // The URL must be set before start. The controller is hidden after starting, so playback
        // begins with no controls shown.
        vvCourse?.setUrl(videoUrl)
        // 创建视频控制器
        val videoController = MyStandardVideoController(requireContext()).apply {
            addDefaultControlComponent("", false)
        }
        vvCourse?.setVideoController(videoController)
        vvCourse?.start()
        videoController.hide()
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // Returns without building the adapter when the fragment has no context.
        val context = context ?: return

        mAdapter = CreativityIndexSameAdapter()
        rvList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }

        // 设置图片数据
        val imgList = infoBean.imgs
        // The image strip is shown only when the item has at least one image.
        if (!imgList.isNullOrEmpty()) {
            mAdapter?.setList(imgList)
            rvList?.visibility = View.VISIBLE
        } else {
            rvList?.visibility = View.GONE
        }
    }

    /**
     * 设置描述内容
     */
    private fun setupDescContent() {
        // Special-effects items show their title and the confirm button, and every other type
        // shows the tip and hides the confirm button. In either branch, a null or empty text hides
        // both the text view and its scroll container.
        if(CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id==infoBean.featureType){
            //特效文字
            val desc=infoBean.title
            if (!desc.isNullOrEmpty()) {
                tvDesc?.text = desc
                tvDesc?.visibility = View.VISIBLE
                slDesc?.visibility = View.VISIBLE
            } else {
                tvDesc?.visibility = View.GONE
                slDesc?.visibility = View.GONE
            }

            llConfirm?.visibility=View.VISIBLE
        }else{
            //普通描述文字
            val desc = infoBean.tip
            if (!desc.isNullOrEmpty()) {
                tvDesc?.text = desc
                tvDesc?.visibility = View.VISIBLE
                slDesc?.visibility = View.VISIBLE
            } else {
                tvDesc?.visibility = View.GONE
                slDesc?.visibility = View.GONE
            }

            llConfirm?.visibility=View.GONE
        }

    }

    override fun getLayout(): Int {
        return R.layout.dialog_creativity_play
    }

    override fun initListener() {
        // 确认按钮点击事件
        llConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })

        // 关闭按钮点击事件
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * 生命周期管理 - 恢复播放
     */
    override fun onResume() {
        super.onResume()
        // Comparing with false (and with true in onPause) also skips the call when vvCourse is
        // null, because the safe call then yields null.
        if (vvCourse?.isPlaying == false) {
            vvCourse?.resume()
        }
    }

    /**
     * 生命周期管理 - 暂停播放
     */
    override fun onPause() {
        super.onPause()
        if (vvCourse?.isPlaying == true) {
            vvCourse?.pause()
        }
    }

    /**
     * 数据监听
     */

    override fun initResponseListener() {}
    /**
     * 资源释放
     */
    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the reference is cleared, so any later onResume or onPause
        // call finds null and does nothing.
        vvCourse?.apply {
            release()
            // 清空引用
            this@CreativityPlayTagDialog.vvCourse = null
        }
        mAdapter = null
        listener = null
    }
    // 弹窗属性配置
    override fun isFullWindow(): Boolean = false
    /**
     * The cancel, outside-touch and back flags all return false, which leaves the confirm and
     * close buttons as the ways out of the dialog.
     */
    override fun setCancelable(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = false
    override fun getCanBack(): Boolean = false

    /**
     * 设置事件监听器（Builder模式）
     */
    fun setListener(listener: Listener): CreativityPlayTagDialog {
        // Returns the dialog so the call can be chained.
        this.listener = listener
        return this
    }

    /**
     * 事件监听接口
     */
    interface Listener {
        /**
         * Called only from the confirm button, which is visible only for special-effects items.
         */
        fun onConfirm()
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun setWidth(): Float {
        return 1.0F
    }
}
