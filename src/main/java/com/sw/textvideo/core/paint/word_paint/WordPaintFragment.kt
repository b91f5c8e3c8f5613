/*
 * Drives a screen that turns a typed description into a paint request: the description, one style
 * and one size ratio are gathered and sent through WordPaintViewModel, and the result opens
 * PaintWordResultActivity or a limit dialog. Style and size choices live in the adapters' item
 * flags (touch, select), with the chosen index kept in lastStylePosition and lastSizePosition,
 * where -1 means nothing is chosen. checkData must run before getPaintSend because it fills
 * content, style and resolution. The PaintBean from start() can prefill the text, style and size.
 * SpUser status, trial draw limit and points decide whether a request is sent, and the trial label
 * and count are updated after each success.
 */
package com.sw.textvideo.core.paint.word_paint

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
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
import com.sw.textvideo.core.paint.word_paint.adapter.PaintWordExampleAdapter
import com.sw.textvideo.core.paint.word_paint.adapter.PaintWordSizeAdapter
import com.sw.textvideo.core.paint.word_paint.adapter.PaintWordStyleAdapter
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordSizeBean
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordStyleBean
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.FragmentWordPaintBinding
import com.sw.textvideo.dialog.NoMemberDialog
import com.sw.textvideo.event.PaintDescSendEvent
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.WordsTypeUtil
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordPaintFragment : BaseMvvmFragment<FragmentWordPaintBinding, WordPaintViewModel>() {
    /**
     * Kept nullable and public; it is created in initData, and initResume and the limit-count
     * observer use it through safe calls.
     */
    var createViewModel: CreateViewModel? = null

    private var num: Int = 0
    private lateinit var adapterStyle: PaintWordStyleAdapter
    private lateinit var adapterSize: PaintWordSizeAdapter
    private lateinit var adapterExample: PaintWordExampleAdapter
    /**
     * Holds every example phrase ever loaded, separate from the adapter's list, so that tvDelete
     * can restore chips that clicks removed from the adapter.
     */
    private var exampleBeanList = ArrayList<String>()
    /**
     * Index of the chosen style item, or -1 while none is chosen; checkData refuses to send at -1.
     */
    private var lastStylePosition: Int = -1
    private var lastSizePosition: Int = -1
    private var content = ""
    private var resolution = ""
    private var style = ""
    private var paintBean = PaintBean()

    override fun getLayout(): Int {
        return R.layout.fragment_word_paint
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Asks for a fresh limit count; the reply reaches updateDrawLimit through the observer
     * registered in initResponseListener.
     */
    override fun initResume() {
        createViewModel?.getLimitCount()

        binding.tvPaintConfirm.text = "生成"
        // Shows the point cost of one request as read from SpPaintConfig, the same value checkData
        // compares with the user's points.
        binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(1, "").toString()
    }

    override fun initIntentData() {
        // Requires the fragment to be built through start(); with no PAINT_BEAN argument, the cast
        // of null to the non-null PaintBean throws.
        paintBean = arguments?.getSerializable(PAINT_BEAN) as PaintBean
    }

    override fun initData() {
        createViewModel = ViewModelProvider(this)[CreateViewModel::class.java]

        // Styles and example phrases load asynchronously; their observers fill adapterStyle and
        // adapterExample, which are created just below.
        viewModel.getPaintHot()
        viewModel.getPaintStyle()
        adapterStyle = PaintWordStyleAdapter()
        binding.rvPaintStyle.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvPaintStyle.adapter = adapterStyle

        adapterSize = PaintWordSizeAdapter()
        binding.rvPaintSize.layoutManager = GridLayoutManager(requireContext(), 3)
        // The size list is local and filled at once, unlike the style list, so initView can
        // preselect a size straight away.
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        adapterExample = PaintWordExampleAdapter()
        binding.rvPaintDescExample.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintDescExample.adapter = adapterExample

        updateDrawLimit()
    }

    /**
     * Shows the remaining trial draws only when status is 1 and the limit is positive, for example
     * "3" for a limit of 3; otherwise the label is hidden.
     */
    private fun updateDrawLimit() {
        if (SpUser.getStatus() == 1 && SpUser.getDrawLimit() > 0) {
            binding.tvDrawLimit.visibility = View.VISIBLE
            binding.tvDrawLimit.text = "当前试用次数：" + SpUser.getDrawLimit() + "次"
        } else {
            binding.tvDrawLimit.visibility = View.GONE
        }
    }

    /**
     * Relies on adapterSize having been filled in initData; a prefilled description marks every
     * size touched and selects the one whose sizeID equals paintBean.sizeId.
     */
    override fun initView() {
        if (!TextUtils.isEmpty(paintBean.desc)) {

            for (i in 0 until adapterSize.data.size) {
                adapterSize.data[i].touch = true
                if (adapterSize.data[i].sizeID == paintBean.sizeId) {
                    adapterSize.data[i].select = true
                    lastSizePosition = i
                } else {
                    adapterSize.data[i].select = false
                }

            }
            adapterSize.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        // The first pick marks every item touched and selects one. Later picks move the selection,
        // for example from 2 to 0: item 2 is cleared, item 0 is set and lastStylePosition becomes
        // 0. Tapping the selected item again does nothing.
        adapterStyle.setOnItemClickListener { adapter, _, position ->
            if (lastStylePosition == -1) {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as PaintWordStyleBean.Item).touch = true
                }
                (adapter.data[position] as PaintWordStyleBean.Item).select = true
                adapterStyle.notifyDataSetChanged()

                lastStylePosition = position
            } else {
                if (position != lastStylePosition) {
                    (adapter.data[lastStylePosition] as PaintWordStyleBean.Item).select = false
                    (adapter.data[position] as PaintWordStyleBean.Item).select = true
                    adapterStyle.notifyDataSetChanged()

                    lastStylePosition = position
                }
            }
        }

        // Same single-choice logic as the style list, tracked by lastSizePosition; checkData reads
        // sizeID from the item at that index.
        adapterSize.setOnItemClickListener { adapter, _, position ->
            if (lastSizePosition == -1) {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as PaintWordSizeBean).touch = true
                }
                (adapter.data[position] as PaintWordSizeBean).select = true
                adapterSize.notifyDataSetChanged()

                lastSizePosition = position
            } else {
                if (position != lastSizePosition) {
                    (adapter.data[lastSizePosition] as PaintWordSizeBean).select = false
                    (adapter.data[position] as PaintWordSizeBean).select = true
                    adapterSize.notifyDataSetChanged()

                    lastSizePosition = position
                }
            }
        }

        // Appends the tapped phrase after a comma, so "cat" plus "sunset" becomes "cat,sunset",
        // then removes the chip so it cannot be added twice.
        adapterExample.setOnItemClickListener { adapter, _, i ->
            val charText = binding.etCharacterToPaintDesc.text
            if (charText.isNotEmpty()) {
                val charDesc =
                    binding.etCharacterToPaintDesc.text.toString() + "," + adapter.data[i]
                binding.etCharacterToPaintDesc.setText(charDesc)
            } else {
                binding.etCharacterToPaintDesc.setText(adapter.data[i].toString())
            }
            adapter.data.removeAt(i)
            adapterExample.notifyDataSetChanged()
        }
        binding.tvCharacterToPaintDiscBuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintDescActivity.start(requireActivity(), 1)
            }
        })
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etCharacterToPaintDesc.setText("")
                // Refills the chips from exampleBeanList, which still holds every loaded phrase,
                // including those removed by earlier clicks.
                adapterExample.setList(exampleBeanList)
            }
        })

        binding.rlPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users of type 3 are sent to login instead; all others must pass checkData, which
                // also sets the three values sent.
                if (SpUser.getUserInfo().type != 3) {
                    if (checkData()) {
                        viewModel.getPaintSend(content, resolution, style)
                    }
                } else {
                    LoginActivity.start(requireActivity(), 1, false)
                }
            }
        })
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, coutnt: Int) {
                wordNum = s
            }

            var wordNum: CharSequence? = null
            var selectionStart: Int = 0
            var selectionEnd: Int = 0
            override fun afterTextChanged(s: Editable?) {
                // num is added to the typed length for the counter shown beside the field.
                val currentNum = num + s!!.length
                binding.tvShowTextNum.text = "$currentNum/100字"

                selectionStart = binding.etCharacterToPaintDesc.selectionStart;
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd;
                if (wordNum!!.length > 100) {
                    // Over 100 characters, drop the character just before the cursor, plus any
                    // selected range, so the newest input is rejected.
                    // With the cursor at the start, as after setText, the text past 100 characters
                    // is dropped instead.
                    if (selectionStart > 0) {
                        s.delete(selectionStart - 1, selectionEnd)
                    } else {
                        s.delete(100, s.length)
                    }
                    val tempSelection = selectionEnd
                    // setText calls this watcher again with the shortened text, which is within
                    // 100 characters, so the trimming does not repeat; the saved position puts the
                    // caret back.
                    binding.etCharacterToPaintDesc.setText(s)
                    binding.etCharacterToPaintDesc.setSelection(tempSelection)
                    ToastUtil.show("最多输入100个字")
                }
            }
        })
        // Set after the watcher is attached, so a prefilled description is counted and capped at
        // 100 characters like typed text.
        binding.etCharacterToPaintDesc.setText(paintBean.desc)
    }

    override fun initResponseListener() {
        // it.first is the new result's id, with -1 meaning refusal; it.second is passed to
        // PaintNumFinishDialog in the status 3 branch.
        viewModel.getPaintResult.observe(this) {
            // Both branches use one trial draw per success. Only status 3 also posts
            // RefreshUserPointEvent, and each branch shows a different dialog on refusal.
            if (SpUser.getStatus() == 3) {
                if (it.first != -1) {
                    if (SpUser.getDrawLimit() > 0) {
                        SpUser.setDrawLimit(SpUser.getDrawLimit() - 1)
                        updateDrawLimit()
                    }
                    EventBusHelper.post(RefreshUserPointEvent())
                    PaintWordResultActivity.start(requireActivity(), it.first.toString(), true)
                } else {
                    DialogHelper.show(requireActivity(), PaintNumFinishDialog(it.second))
                }
            } else {
                if (it.first != -1) {
                    if (SpUser.getDrawLimit() > 0) {
                        SpUser.setDrawLimit(SpUser.getDrawLimit() - 1)
                        updateDrawLimit()
                    }
                    PaintWordResultActivity.start(requireActivity(), it.first.toString(), true)
                } else {
                    DialogHelper.show(requireActivity(), OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(OpenVipListener(requireActivity())))
                }
            }
        }

        // When a PaintBean description is present, styles are marked touched and the one matching
        // paintBean.style is preselected before the list reaches the adapter, in the same state
        // the first click would produce.
        viewModel.getPaintStyleResult.observe(this) {
            if (it != null) {
                if (!it.list.isNullOrEmpty()) {
                    val desc = !TextUtils.isEmpty(paintBean.desc)
                    if (desc) {
                        for (i in 0 until it.list?.size!!) {
                            it.list?.get(i)?.touch = true
                            val style = it.list?.get(i)?.style
                            if (style == paintBean.style) {
                                it.list?.get(i)?.select = true
                                lastStylePosition = i
                            } else {
                                it.list?.get(i)?.select = false
                            }
                        }
                    }
                    adapterStyle.setNewInstance(it.list)
                }
            }
        }

        viewModel.getPaintHotResult.observe(this) {
            if (it != null) {
                if (!it.list.isNullOrEmpty()) {
                    // Phrases are copied into exampleBeanList as well as shown, giving tvDelete
                    // its full set to restore.
                    for (bean in it.list!!) {
                        exampleBeanList.add(bean)
                    }
                    adapterExample.setNewInstance(it.list)
                }
            }
        }
        createViewModel?.getLimitCountResult?.observe(this) {
            updateDrawLimit()
        }
    }
    //图片尺寸构造
    private fun initPaintDate(): ArrayList<PaintWordSizeBean> {
        val dateList = ArrayList<PaintWordSizeBean>()
        dateList.add(PaintWordSizeBean("768:768", R.mipmap.ic_paint_size_1))
        dateList.add(PaintWordSizeBean("768:1024", R.mipmap.ic_paint_size_2))
        dateList.add(PaintWordSizeBean("1024:768", R.mipmap.ic_paint_size_3))
        return dateList
    }

    fun checkData():Boolean{
        // An empty description stops the send before any other check.
        if (binding.etCharacterToPaintDesc.text == null || binding.etCharacterToPaintDesc.text.isEmpty()) {
            showToast("请输入图片的描述")
            return false
        }
        content = binding.etCharacterToPaintDesc.text.toString()

        // The check runs on a trimmed, lower-cased (Locale.ROOT) copy passed through
        // WordsTypeUtil.changeT_S, while content itself is sent unchanged.
        val contains = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))
        if (contains.isFlag) {
            // Joins the matched words, for example "a, b", for the dialog; a null list gives an
            // empty string.
            val s = contains.sensitiveWords?.joinToString(", ") ?: ""
            DialogHelper.show(this, WordNoPassDialog("温馨提示",s, "我已知晓,去修改", "抱歉，您在描述中可能包含敏感词汇，请修改后重试").setListener(object: WordNoPassDialog.Listener{
                override fun onConfirm() {

                }

            }))
            return false
        }
        if (lastStylePosition == -1) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        } else {
            style = (adapterStyle.data[lastStylePosition] as PaintWordStyleBean.Item).style
        }
        if (lastSizePosition == -1) {
            ToastUtil.showAtCenter("请选择图片比例")
            return false
        } else {
            resolution = (adapterSize.data[lastSizePosition] as PaintWordSizeBean).sizeID
        }
        // Status 1 with trial draws left skips the point checks. Otherwise zero points without
        // status 2 or 3 opens NoMemberDialog, and a cost above the balance opens the point
        // purchase screen; for example, a cost of 10 against 5 points with status 2 goes to
        // purchase.
        if (SpUser.getStatus() == 1 && SpUser.getDrawLimit() > 0) {
        } else {
            if (SpUser.getUserPoint() <= 0 && SpUser.getStatus() != 2 && SpUser.getStatus() != 3) {
                DialogHelper.show(this, NoMemberDialog())
                return false
            } else {
                if (SpPaintConfig.getScoreConsume(1, "") > SpUser.getUserPoint()) {
                    startActivity(BuyScoreActivity::class.java)
                    return false
                }
            }
        }
        return true
    }
    companion object {
        private const val PAINT_BEAN = "PAINT_BEAN"

        @JvmStatic
        fun start(bean: PaintBean): WordPaintFragment {
            val fragment = WordPaintFragment()
            val bundle = Bundle()
            bundle.putSerializable(PAINT_BEAN, bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs on the main thread and replaces the description, so the text watcher's 100-character
     * cap applies to the received content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescSendEvent) {
        binding.etCharacterToPaintDesc.setText(event.content.toString());

    }
}
