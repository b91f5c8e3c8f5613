/*
 * Hosts the paint screen, a tabbed pager built from a server-supplied tab order, with a toolbar
 * that shows the user's points. start packs a position and a PaintBean into the intent,
 * initIntentData unpacks them, and initData asks the view model for the tab order. When the order
 * arrives, PaintTabHelper builds the tabs around the bean, and a non-zero position preselects the
 * tab whose item id matches it. The points label starts from the SpUser cache and is read again
 * after each point result or RefreshUserPointEvent.
 */
package com.sw.textvideo.core.paint

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.bean.PaintTypeOrderBean
import com.sw.textvideo.core.paint.record.PaintRecordActivity
import com.sw.textvideo.core.paint.tab.PaintTabHelper
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.ActivityPaintBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintActivity : BaseMvvmActivity<ActivityPaintBinding, PaintViewModel>() {

    companion object {

        private const val PAINT_POSITION = "PAINT_POSITION"
        private const val PAINT_BEAN = "PAINT_BEAN"


        @JvmStatic
        fun start(context: Activity, position: Int, bean: PaintBean) {
            val intent = Intent(context, PaintActivity::class.java)
            intent.putExtra(PAINT_POSITION, position).putExtra(PAINT_BEAN, bean)
            context.startActivity(intent)
        }

    }

    var position = 0
    var paintBean = PaintBean()
    var isRunSelect = false
    var listTabOrder: ArrayList<PaintTypeOrderBean.Item>? = null

    override fun getLayout(): Int {
        return R.layout.activity_paint
    }

    override fun initIntentData() {
        position = intent.getIntExtra(PAINT_POSITION, 0)
        // The non-null cast throws if the extra is absent, so this activity expects to be opened
        // through start.
        paintBean = intent.getSerializableExtra(PAINT_BEAN) as PaintBean
    }

    override fun initData() {
        viewModel.getPaintTabOrder()
    }

    override fun initView() {
        binding.toolbar.tvToolbarRecord.text = "我的作品"
        // Shows the cached points at once; the getUserPoint request that follows refreshes them.
        binding.toolbar.tvToolbarScore.text = SpUser.getUserPoint().toString()
        viewModel.getUserPoint()

        viewModel.getPaintConfig()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getPaintTabOrderResult.observe(this) {
            if (it != null && !it.list.isNullOrEmpty()) {
                listTabOrder = it.list
                PaintTabHelper(this)
                        .init(binding.tabLayout, binding.viewPager, paintBean, it.list!!)

                // Preselection runs at most once per activity because isRunSelect is set on a
                // match; position 0 means no preselection.
                if (position == 0 || isRunSelect) return@observe
                if (listTabOrder.isNullOrEmpty()) return@observe
                for ((index1, item) in listTabOrder!!.withIndex()) {
                    val index = index1 + 1
                    if (position == item.id) {
                        isRunSelect = true
                        // The pager page is one past the list index while the tab index equals it:
                        // a match at list index 2 selects page 3 and tab 2.
                        binding.viewPager.currentItem = index
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index - 1))
                        return@observe
                    }
                }
            } else {
                // A null or empty tab order closes the screen after the toast, since no tabs can
                // be built.
                ToastUtil.showAtCenter("加载失败")
                finish()
            }
        }

        viewModel.getUserPointResult.observe(this) {
            if (it != null) {
                // The label reads SpUser again instead of the emitted value, so it shows whatever
                // the cache holds when a non-null result arrives.
                binding.toolbar.tvToolbarScore.text = SpUser.getUserPoint().toString()
            }
        }
    }

    override fun initListener() {
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(PaintRecordActivity::class.java)
            }

        })

        binding.toolbar.tvToolbarScore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(BuyScoreActivity::class.java)
            }

        })
    }

    override fun initResume() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments
        if (supportFragmentManager.fragments.size > 0) {
            // Forwards each result to every attached fragment whatever its request code, so each
            // fragment must ignore codes it did not issue.
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * 刷新用户积分
     *
     * @param event RefreshUserPointEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserPointEvent(event: RefreshUserPointEvent?) {
        // Only re-requests points; the toolbar changes when getUserPointResult emits.
        viewModel.getUserPoint()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
