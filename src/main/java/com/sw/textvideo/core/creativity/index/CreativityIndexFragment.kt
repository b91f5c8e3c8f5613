/*
 * Drives the creation home page: it shows three placeholder skeletons, then asks the view model
 * for the top feature modules and the template categories. Each result arrives through a LiveData
 * observer, which hides the matching skeleton and fills either the top feature list or the tab
 * layout and view pager. The page skeleton is hidden only when a CreativityIndexPageSkeletonEvent
 * arrives, and the membership label is redrawn from the stored user status when a
 * RefreshAccountEvent arrives. initListener uses the adapters created in initView, so it would
 * fail with an uninitialized lateinit error if it ran first.
 */
package com.sw.textvideo.core.creativity.index

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpReception
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.CreativityNavigator
import com.sw.textvideo.core.creativity.event.CreativityIndexPageSkeletonEvent
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.textvideo.core.user.dialog.ReceptionSuccessDialog
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentCreativityIndexBinding
import com.sw.textvideo.event.RefreshAccountEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreativityIndexFragment : BaseMvvmFragment<FragmentCreativityIndexBinding, CreativityIndexViewModel>() {

    /**
     * Both adapters are created up front, and the top modules observer picks one of them for the
     * single RecyclerView.
     */
    private lateinit var mAdapterTop: CreativityIndexTopAdapter
    private lateinit var mAdapterTopMore: CreativityIndexTopMoreAdapter

    /**
     * Kept so that each placeholder can be hidden on its own. Each is null until
     * showSkeletonScreen runs.
     */
    var mSkeletonTop: SkeletonScreen? = null
    var mSkeletonTab: SkeletonScreen? = null
    var mSkeletonPage: SkeletonScreen? = null

    override fun initResume() {}

    override fun getLayout(): Int {
        return R.layout.fragment_creativity_index
    }

    override fun initData() {
        // Neither call returns data here. The results are delivered to the observers registered in
        // initResponseListener.
        viewModel!!.getHomePageTopModules(requireContext())
        viewModel!!.listCategory4template()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding!!.flTopPadding)
        showSkeletonScreen()
        mAdapterTop = CreativityIndexTopAdapter()
        mAdapterTopMore = CreativityIndexTopMoreAdapter()
        initVipStatus()
    }

    override fun initListener() {
        binding!!.tvReport.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }
        })

        binding!!.rlIndexOpenVip.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(OpenVipActivity::class.java)
            }
        })

        // The clicked position indexes into this adapter's own data to get the featureType that
        // CreativityNavigator routes on.
        mAdapterTop.setOnItemClickListener { adapter, view, position ->
            CreativityNavigator.navigateToFeature(
                requireActivity(),
                mAdapterTop.data[position].featureType)
        }

        mAdapterTopMore.setOnItemClickListener { adapter, view, position ->
            CreativityNavigator.navigateToFeature(
                requireActivity(),
                mAdapterTopMore.data[position].featureType)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Only a true value hides the reception entry, shows the success dialog and reloads the
        // limit count. False is ignored, and a null value would throw at the !! check.
        viewModel!!.addTryCountByPraiseResult!!.observe(
            viewLifecycleOwner
        ) { aBoolean ->
            if (aBoolean!!) {
                SpReception.setReceptionShow(false)
                DialogHelper.show(this, ReceptionSuccessDialog())
                viewModel!!.getLimitCount()
            }
        }

        viewModel!!.getHomePageTopModulesResult!!.observe(
            viewLifecycleOwner
        ) { response ->
            if (null != response) {
                // A null response leaves the top placeholder showing and the list untouched.
                mSkeletonTop?.hide()

                // More than three valid features: horizontal scrolling list, otherwise a 3-column grid
                if (response!!.data.filter { CreativityFeatureType.validIds.contains(it.featureType) }.size > 3) {
                    // The layout manager and adapter are replaced on every response, so a later
                    // response can switch between the horizontal list and the grid.
                    binding!!.rvTopFunction.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding!!.rvTopFunction.adapter = mAdapterTopMore!!

                    // The same filter runs again here, so items whose featureType is not in
                    // validIds are dropped from the list that was counted. For example, 5 items
                    // with 4 valid ids give 4 horizontal cells, while 3 valid ids fall to the grid
                    // below.
                    mAdapterTopMore!!.setList(response!!.data.filter { CreativityFeatureType.validIds.contains(it.featureType) })
                } else {
                    // This path also handles zero valid items, which leaves the grid with an empty
                    // list.
                    binding!!.rvTopFunction.layoutManager = GridLayoutManager(requireContext(), 3)
                    binding!!.rvTopFunction.adapter = mAdapterTop!!

                    mAdapterTop!!.setList(response!!.data.filter { CreativityFeatureType.validIds.contains(it.featureType) })
                }
            }
        }

        viewModel!!.listCategory4templateResult!!.observe(
            viewLifecycleOwner
        ) { response ->
            if (null != response) {
                // Only the tab placeholder is hidden here. The page placeholder stays until
                // skeletonHide receives its event.
                mSkeletonTab?.hide()

                // A new helper is built for every non-null response and binds the categories to
                // the tab layout and view pager.
                val tabHelper =
                    CreativityIndexTabHelper(requireActivity(), response)
                tabHelper.init(binding!!.tabLayout, binding!!.viewPager)
            }
        }
    }

    /**
     * Any earlier skeletons are hidden before new ones are bound, so a repeat call does not leave
     * old placeholders on screen.
     */
    fun showSkeletonScreen() {
        mSkeletonTop?.hide()
        mSkeletonTab?.hide()
        mSkeletonPage?.hide()

        mSkeletonTop = Skeleton.bind(binding!!.vSkeletonTop)
            .load(R.layout.skeleton_creativity_index_top)
            .shimmer(false)
            .show()

        mSkeletonTab = Skeleton.bind(binding!!.vSkeletonTab)
            .load(R.layout.skeleton_creativity_index_tab)
            .shimmer(false)
            .show()

        mSkeletonPage = Skeleton.bind(binding!!.vSkeletonPage)
            .load(R.layout.skeleton_creativity_index_page)
            .shimmer(false)
            .show()
    }

    /**
     * This is the only place the page placeholder is hidden. MAIN thread mode lets it touch the
     * view when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun skeletonHide(event: CreativityIndexPageSkeletonEvent) {
        mSkeletonPage?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initIntentData() {}

    override fun useEventBus(): Boolean {
        return true
    }

    private fun initVipStatus() {
        // A status of 2 or 3 shows the membership label in yellow. Any other status shows the
        // open-membership label in white.
        if (SpUser.getStatus() == 2 || SpUser.getStatus() == 3) {
            binding!!.tvIndexOpenVip.text = "我的会员"
            binding!!.tvIndexOpenVip.setTextColor(requireContext().resources.getColor(R.color.yellow_FFDA20))
        } else {
            binding!!.tvIndexOpenVip.text = "开通会员"
            binding!!.tvIndexOpenVip.setTextColor(requireContext().resources.getColor(R.color.white))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        // Re-reads the stored status so that the label follows account changes without recreating
        // the fragment.
        initVipStatus()
    }

}
