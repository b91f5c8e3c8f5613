/*
 * Shows the user's works screen: initData asks the view model for the module list, and the
 * observer builds tabs and pages with CreativityRecordTabHelper once a non-null result arrives.
 * The position extra read in initIntentData must be set before that result comes in, because the
 * observer uses it to preselect a page. initData also sets the stored record-delete flag back to
 * false each time the screen starts.
 */
package com.sw.textvideo.core.creativity.record

import android.app.Activity
import android.content.Intent
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.SpCreativity
import com.sw.textvideo.databinding.ActivityCreativityRecordBinding

class CreativityRecordActivity   constructor(
) :
    BaseMvvmActivity<ActivityCreativityRecordBinding, CreativityRecordViewModel>() {
    companion object {
        private const val PAGE_POSITION = "PAGE_POSITION"
        /**
         * Callers pass a value that is compared with each module id in the result; 0 means no page
         * is preselected.
         */
        @JvmStatic
        fun start(context: Activity, position: Int) {
            context.startActivity(Intent(context, CreativityRecordActivity::class.java).putExtra(PAGE_POSITION, position))
        }
    }
    var position = 0
    private var tabHelper: CreativityRecordTabHelper? = null


    override fun initIntentData() {
        position = intent.getIntExtra(PAGE_POSITION, 0)
    }

    override fun initData() {


        viewModel.getMyVideoModules()
        initTitle("我的作品")
        SpCreativity.setRecordDelete(false)

    }

    override fun initView() {

    }

    override fun initResume() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_creativity_record
    }

    override fun initListener() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A new tab helper is built and attached on every non-null result.
        viewModel.getMyVideoModulesResult.observe(this) {
            if (it == null) return@observe

            tabHelper = CreativityRecordTabHelper(this, it).apply {
                init(binding.tabLayoutCreateVideo, binding.videPageCreateVideo)
            }
            // Looks for the entry whose id equals position; for example, if data[2].id matches,
            // the pager moves to item 3 while the tab at index 2 is selected, and with no match
            // nothing more changes.
            if (position != 0) {
                val data = it.data
                if (data.isNotEmpty()) {
                    for (i in data.indices) {

                        if (position == data[i].id) {
                            binding.videPageCreateVideo.setCurrentItem(i + 1)
                            binding.tabLayoutCreateVideo.selectTab(
                                binding.tabLayoutCreateVideo.getTabAt(
                                    i
                                )
                            )

                            break
                        }
                    }
                }
            }

        }
    }
}
