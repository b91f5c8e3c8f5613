/*
 * Shows all feature tags of one module as swipe-free tabs and returns the last template style
 * picked in any tab. The module id from the launch intent keys the tag request, and each non-null
 * result is handed to CreativityTagAllHelper, which builds one page per tag group. Pages post
 * CreativityTagStyleAllEvent for every new pick, and this activity keeps only the latest one in
 * mEvent. Tapping the confirm button, or receiving CreativityTagStyleAllFinishEvent from the play
 * dialog, re-posts that pick as a CreativityTagStyleEvent and closes the page, but only once
 * something has been picked.
 */
package com.sw.textvideo.core.creativity.create.tag.all

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.create.CreativityCreateViewModel
import com.sw.textvideo.core.creativity.create.tag.CreativityTagStyleEvent
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.databinding.ActivityCreativityTagAllBinding
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述 AI标签更多页面
 */
class CreativityTagActivity : BaseMvvmActivity<ActivityCreativityTagAllBinding, CreativityCreateViewModel>() {

    /**
     * Latest pick, rebuilt on each selection event; while it is null, neither the confirm button
     * nor the finish event closes the page.
     */
    private var mEvent: CreativityTagStyleEvent? = null

    // 从上一个页面传递过来的
    var moduleId = 0

    var infoBean: CreativityIndexListDescBean.Item? = null

    override fun getLayout(): Int {
        return R.layout.activity_creativity_tag_all
    }

    override fun initIntentData() {
        // Falls back to 0 when the extra is absent, so a launch that bypasses start requests the
        // tags of module 0.
        moduleId = intent.getIntExtra(CREATIVITY_MODULE_ID, 0)
    }

    override fun initView() {
        initTitle("全部")
    }



    override fun initListener() {
        binding.clConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Taps made before any style is picked are ignored, leaving the user on this page.
                if (mEvent != null) {
                    EventBusHelper.post(mEvent)
                    finish()
                }
            }
        })
    }



    override fun initData() {
        // 获取标签
        viewModel.listFeatureTagByModuleId(moduleId)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each non-null emission builds a new helper that binds a fresh adapter and tab mediator;
        // a null result leaves the pager empty.
        viewModel.listFeatureTagByModuleIdResult.observe(this) { bean ->
            run {
                if (bean != null) {
                    // 拆分的逻辑语句，分页显示
                    val tabHelper = CreativityTagAllHelper(this, bean)
                    tabHelper.init(binding.tabLayout, binding.viewPager)
                }
            }
        }
    }

    override fun initResume() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments
        if (supportFragmentManager.fragments.size > 0) {
            val fragments: MutableList<Fragment> =
                supportFragmentManager.fragments
            // Passes the result on to every fragment attached to this activity's fragment manager,
            // including each tag page.
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs for picks made on any page, and each pick replaces the previous one. For example,
     * picking in tab 0 and then in tab 2 leaves mEvent holding tab 2's item with position 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTagStyleData(event: CreativityTagStyleAllEvent) {
        // 选择风格 保存
        mEvent = CreativityTagStyleEvent(event.bean, event.position)
    }

    /**
     * Posted by the play dialog's confirm, so it behaves like the confirm button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTagStyleData(event: CreativityTagStyleAllFinishEvent) {
        // 选择风格 完成
        if (mEvent != null) {
            EventBusHelper.post(mEvent)
            finish()
        }
    }

    companion object {
        private const val CREATIVITY_MODULE_ID = "CREATIVITY_MODULE_ID"

        @JvmStatic
        fun start(context: Activity, moduleId: Int) {
            val intent = Intent(context, CreativityTagActivity::class.java)
            intent.putExtra(CREATIVITY_MODULE_ID, moduleId)
            context.startActivity(intent)
        }

    }
}
