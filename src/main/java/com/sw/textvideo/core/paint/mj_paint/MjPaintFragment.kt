/*
 * Builds and sends a picture-drawing request from a typed description, a size picked from six
 * fixed ratios and a style id that arrives over the event bus, then routes the reply to a result
 * page or a dialog. initData asks the view model for styles and example prompts, and the observers
 * in initResponseListener turn them into style tabs and a short example row. Tapping an example
 * goes through reChangeInfo, which fills the text, selects the matching size and posts an
 * MjStyleEvent that onSelectMjStyleData turns into styleChildId. The confirm button runs
 * checkData, which validates the fields in a fixed order, before getMjPaintSend uses the shared
 * size, content and styleChildId fields.
 */
package com.sw.textvideo.core.paint.mj_paint

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.create.CreateViewModel
import com.sw.textvideo.core.creativity.dialog.WordNoPassDialog
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.desc.PaintDescActivity
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintNumFinishDialog
import com.sw.textvideo.core.paint.mj_paint.adapter.MjContentAdapter
import com.sw.textvideo.core.paint.mj_paint.adapter.MjSizeAdapter
import com.sw.textvideo.core.paint.mj_paint.bean.MjContentBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjSizeBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeDescBean
import com.sw.textvideo.core.paint.mj_paint.event.MjStyleEvent
import com.sw.textvideo.core.paint.mj_paint.event.MjStylePositionEvent
import com.sw.textvideo.core.paint.mj_paint.event.PaintDescSendMjEvent
import com.sw.textvideo.core.paint.mj_paint.helper.MjTabHelper
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.FragmentMjPaintBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.util.WordsTypeUtil
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MjPaintFragment : BaseMvvmFragment<FragmentMjPaintBinding, MjPaintViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) in initData; the ?. calls elsewhere
     * do nothing while it is still null.
     */
    var createViewModel: CreateViewModel? = null

    private var num : Int = 0

    /**
     * Zero means no style chosen yet; only onSelectMjStyleData sets it, and checkData refuses to
     * send while it is 0.
     */
    private var styleChildId = 0
    /**
     * Ratio text of the selected size item, such as "3:4"; empty means no size is selected, which
     * checkData rejects.
     */
    private var size = ""
    /**
     * Filled from the edit text inside checkData just before sending, so it always holds the text
     * that was validated (untrimmed).
     */
    private var content = ""

    /**
     * Index of the selected item in each list, or -1 for none; the click handlers use it to clear
     * the previous item's isSelect flag.
     */
    private var lastSizePosition: Int = -1
    private var lastContentPosition: Int = -1

    // SIZE
    private val adapterSize: MjSizeAdapter by lazy {
        MjSizeAdapter()
    }

    // 固定示例
    private val adapterContent: MjContentAdapter by lazy {
        MjContentAdapter()
    }

    /**
     * Full example list from the server; the adapter may show only a shuffled subset of it.
     */
    private var listContentDemo  = mutableListOf<MjContentBean.Item>()

    /**
     * Runs on every resume: getLimitCount's result observer calls updateDrawLimit, and the cost
     * label is reread from SpPaintConfig with the same arguments checkData uses.
     */
    override fun initResume() {
        createViewModel?.getLimitCount()
        binding.tvPaintConfirm.text = "生成"
        binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(3, "").toString()
    }

    override fun initData() {
        createViewModel = ViewModelProvider(this).get(CreateViewModel::class.java)
        viewModel.getMjPaintStyle()
        viewModel.getMjDescContent()

        binding.rvPaintSize.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The six sizes are built locally, so the size row is usable before any server reply.
        adapterSize.setNewInstance(initPaintDate() as MutableList<MjSizeBean>?)
        binding.rvPaintSize.adapter = adapterSize

        binding.rvPaintDescExample.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterContent
    }

    private fun updateDrawLimit() {
        // The trial-count label shows only for status 1 with a positive draw limit; every other
        // case hides it.
        if (SpUser.getStatus() == 1 && SpUser.getDrawLimit() > 0) {
            binding.tvDrawLimit.visibility = View.VISIBLE
            binding.tvDrawLimit.text = "当前试用次数：${SpUser.getDrawLimit()}次"
        } else {
            binding.tvDrawLimit.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.tvRefresh.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Selection is reset before the list is swapped because adapter items are the same
                // objects as in listContentDemo, so a leftover isSelect flag would show again when
                // that item reappears.
                lastContentPosition = -1
                for (index in 0 until adapterContent.data.size) {
                    adapterContent.data[index].isSelect = false
                }
                if (listContentDemo.isNotEmpty()) {
                    val shuffled = listContentDemo.shuffled()
                    // With more than four examples, three random ones are shown (5 items gives 3);
                    // with four or fewer the whole list is shown in its original order, not
                    // shuffled.
                    if (shuffled.size > 4) {
                        adapterContent.setNewInstance(shuffled.take(3).toMutableList())
                    } else {
                        adapterContent.setNewInstance(listContentDemo)
                    }
                } else {
                    // An empty list means the examples never loaded, so the refresh button
                    // requests them again instead.
                    viewModel.getMjDescContent()
                }
            }
        })

        binding.tvCharacterToPaintDiscBuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintDescActivity.start(requireActivity(), 3)
            }
        })

        // 清空
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etCharacterToPaintDesc.setText("")
            }
        })

        // Caps input at 500 characters, which keeps the counter below at no more than 500.
        binding.etCharacterToPaintDesc.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))

        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length?:0
                // Also fires for setText(""), so clearing the box resets the counter to 0.
                binding.tvShowTextNum.text = "$length"+"/500字"
            }
        })

        binding.rlPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A user of type 3 is sent to login and nothing is sent.
                if (SpUser.getUserInfo().type == 3) {
                    LoginActivity.start(requireActivity(), 1, false)
                    return
                }

                if (checkData()) {
                    showLoading()
                    viewModel.getMjPaintSend(content, size, styleChildId.toString())
                }

            }
        })

        // 横向
        adapterSize.setOnItemClickListener { adapter, _, position ->
            when {
                // 第一次点击
                lastSizePosition == -1 -> {
                    (adapter.data[position] as MjSizeBean).isSelect = true
                    size = (adapter.data[position] as MjSizeBean).size
                    // The view id is passed as the change payload, so RecyclerView can rebind that
                    // item partially instead of fully.
                    adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                    lastSizePosition = position
                }

                // 点击的不是同一个，将上次的也改为未选中
                position != lastSizePosition -> {
                    (adapter.data[lastSizePosition] as MjSizeBean).isSelect = false
                    (adapter.data[position] as MjSizeBean).isSelect = true
                    size = (adapter.data[position] as MjSizeBean).size

                    // Tapping the already selected size matches neither branch, so a size can be
                    // changed but never deselected by tapping it again.
                    adapterSize.notifyItemChanged(lastSizePosition, R.id.v_select_bg)
                    adapterSize.notifyItemChanged(position, R.id.v_select_bg)
                    lastSizePosition = position
                }
            }
        }

        // Unlike the size list, tapping the selected example again falls to the else branch and
        // reapplies its text, size and style.
        adapterContent.setOnItemClickListener { adapter, _, position ->
            when {
                // 第一次点击
                lastContentPosition == -1 -> {
                    (adapter.data[position] as MjContentBean.Item).isSelect = true
                    adapterContent.notifyItemChanged(position, R.id.v_select_bg)
                    lastContentPosition = position

                    val item = adapter.data[position] as MjContentBean.Item
                    reChangeInfo(item)
                }

                // 点击的不是同一个，将上次的也改为未选中
                position != lastContentPosition -> {
                    (adapter.data[lastContentPosition] as MjContentBean.Item).isSelect = false
                    (adapter.data[position] as MjContentBean.Item).isSelect = true

                    adapterContent.notifyItemChanged(lastContentPosition, R.id.v_select_bg)
                    adapterContent.notifyItemChanged(position, R.id.v_select_bg)

                    lastContentPosition = position

                    val item = adapter.data[position] as MjContentBean.Item
                    reChangeInfo(item)
                }
                else -> {
                    val item = adapter.data[position] as MjContentBean.Item
                    reChangeInfo(item)
                }
            }
        }

    }

    override fun initIntentData() {

    }
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Stores the full list for later refreshes and shows at most three shuffled items when
        // there are more than four; the skeleton placeholder hides once data arrives.
        viewModel.getMjDescContentResult.observe(this) {
            it?.let { tagsBean ->

                listContentDemo = tagsBean.list

                val sufData = listContentDemo.shuffled()
                if (sufData.size >4) {
                    adapterContent.setNewInstance(sufData.take(3).toMutableList())
                } else {
                    adapterContent.setNewInstance(tagsBean.list)
                }

                binding.llSkeletonContent.visibility = View.GONE
            }

        }


        // The result is a pair whose first value of -1 means failure; any other value is passed as
        // a string id to PaintMjResultActivity.
        viewModel.getMjPaintSendResult.observe(this, { item ->
            hideLoading()

            if (SpUser.getStatus() == 3) {
                if (item.first != -1) {

                    // Each success uses up one trial draw when some remain, for example a limit of
                    // 2 becomes 1, and the label is refreshed.
                    if (SpUser.getDrawLimit() > 0) {
                        SpUser.setDrawLimit(SpUser.getDrawLimit() - 1)
                        updateDrawLimit()
                    }

                    // 刷新用户信息
                    EventBusHelper.post(RefreshUserPointEvent())

                    // 跳转结果页面
                    PaintMjResultActivity.start(requireActivity(), item.first.toString(), true)

                } else {
                    // For status 3, failure shows PaintNumFinishDialog with the pair's second
                    // value; only this branch posts RefreshUserPointEvent on success.
                    DialogHelper.show(
                        requireActivity(), PaintNumFinishDialog(item.second)
                    )
                }
            } else {
                if (item.first!= -1) {

                    if (SpUser.getDrawLimit() > 0) {
                        SpUser.setDrawLimit(SpUser.getDrawLimit() - 1)
                        updateDrawLimit()
                    }

                    PaintMjResultActivity.start(requireActivity(), item.first.toString(), true)
                } else {
                    // For every status other than 3, failure offers the long-term membership
                    // dialog instead.
                    DialogHelper.show(requireActivity(), OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(MjPaintLongVipListener(this)))
                }

            }
        })

        viewModel.getMjPaintStyleResult.observe(this) {
            it?.let {
                // Style data arrives from the server, and MjTabHelper builds the tab layout and
                // pager pages from it.
                MjTabHelper(this, it).init(binding.tabLayout, binding.viewPager)
            }
        }

        createViewModel?.getLimitCountResult?.observe(this) {
            updateDrawLimit()
        }

    }

    /**
     * Requires data and its styleId to be non-null, because the !! below throws otherwise.
     */
    private fun reChangeInfo(data: MjContentBean.Item?) {

        // 填充内容
        binding.etCharacterToPaintDesc.setText(data?.msg.toString())

        // 填充比例
        if (!TextUtils.isEmpty(data?.size)) {
            // Clears the size first, so if no size item matches, size stays empty and checkData
            // will ask the user to pick one.
            size = ""
            lastSizePosition = -1
            for (index in 0 until adapterSize.data.size) {
                // Example: an item size of "3:4" matches index 2, so that item is selected, size
                // becomes "3:4" and lastSizePosition becomes 2.
                if ((adapterSize.data[index] as MjSizeBean).size == data?.size) {
                    (adapterSize.data[index] as MjSizeBean).isSelect = true
                    size = (adapterSize.data[index] as MjSizeBean).size
                    lastSizePosition = index
                } else {
                    (adapterSize.data[index] as MjSizeBean).isSelect = false
                }
            }

            adapterSize.notifyDataSetChanged()
            binding.rvPaintSize.scrollToPosition(lastSizePosition)
        }

        // type和风格
        val item = MjTypeDescBean.Item()
        item.id = data?.styleId!!
        // Posting instead of setting styleChildId directly lets onSelectMjStyleData store the id
        // the same way a manual style pick does.
        EventBusHelper.post(MjStyleEvent(item, -1))
    }


    private fun checkData(): Boolean {
        //先检测输入
        if (binding.etCharacterToPaintDesc.text == null || binding.etCharacterToPaintDesc.text.isEmpty()) {
            showToast("请输入图片的描述")
            return false
        }

        content = binding.etCharacterToPaintDesc.text.toString()

        // The text is trimmed, lowercased with Locale.ROOT and passed through
        // WordsTypeUtil.changeT_S before matching, so case and that conversion do not hide a
        // listed word.
        val filter = SensitiveWordUtil.contains(
            WordsTypeUtil.changeT_S(binding.etCharacterToPaintDesc.text.toString().trim().lowercase(
                Locale.ROOT)))
        if (filter.isFlag) {
            DialogHelper.show(
                this,
                WordNoPassDialog(
                    "温馨提示",
                    filter.getSensitiveWords()?.joinToString(", ") ?: "",
                    "我已知晓,去修改",
                    "抱歉，您在描述中可能包含敏感词汇，请修改后重试"
                ).setListener(object :
                    WordNoPassDialog.Listener {
                    override fun onConfirm() {

                    }
                })
            )
            return false
        }


        if (styleChildId == 0) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }

        if (TextUtils.isEmpty(size)) {
            ToastUtil.showAtCenter("请选择尺寸大小")
            return false
        }

        // 判断状态
        // 1、试用用户优先给予次数，不需要积分
        if (SpUser.getStatus() == 1 && SpUser.getDrawLimit() > 0) {
            //可以使用

        } else {
            //1.计算消耗积分与余额是否足够
            if (SpPaintConfig.getScoreConsume(3, "") > SpUser.getUserPoint()) {
                //不够 跳转购买积分页面
                startActivity(BuyScoreActivity::class.java)
                // Reached when the user is not a status 1 user with draws left and the cost
                // exceeds the balance: a cost of 10 with 8 points opens BuyScoreActivity, while 10
                // points passes because equal is not greater.
                return false
            }
        }




        return true
    }


    /**
     * 初始化尺寸
     */
    private fun initPaintDate(): java.util.ArrayList<MjSizeBean> {
        // The first value rises from 1 to 6 and the second is the ratio string that becomes size
        // and is matched against example items.
        return arrayListOf<MjSizeBean>().apply {
            add(MjSizeBean(1, "1:1", "头像"))
            add(MjSizeBean(2, "1:2", "手机屏幕"))
            add(MjSizeBean(3, "3:4", "社交媒体"))
            add(MjSizeBean(4, "4:3", "公众号"))
            add(MjSizeBean(5, "9:16", "海报图"))
            add(MjSizeBean(6, "16:9", "电脑壁纸"))
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_mj_paint
    }

    override fun initView() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescSendMjEvent) {
        // Replaces the description with text sent over the event bus, and the text watcher updates
        // the counter.
        binding.etCharacterToPaintDesc.setText(event.content.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyleData(event: MjStyleEvent) {
        // The single place styleChildId changes, whether the event comes from a style pick or from
        // reChangeInfo.
        styleChildId = event.bean.id
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyle(event: MjStylePositionEvent) {
        // Moves the pager and the tab together so both show the same style page.
        binding.viewPager.currentItem = event.position
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }

}
