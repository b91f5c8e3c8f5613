/*
 * Collects a DALL·E job: a prompt of up to 500 characters and one of three sizes. The confirm
 * button first sends a user of type 3 to login, then checkData runs, then the ViewModel sends the
 * job. The answer either opens PaintDalleResultActivity in drawing mode or shows a dialog.
 * lastSizePosition is shared between the size list, checkData and the send call. It stays -1 until
 * a size is tapped.
 */
package com.sw.textvideo.core.paint.dalle3_paint

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.dialog.WordNoPassDialog
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintNumFinishDialog
import com.sw.textvideo.core.paint.mj_paint.adapter.MjSizeAdapter
import com.sw.textvideo.core.paint.mj_paint.bean.MjSizeBean
import com.sw.textvideo.core.paint.word_paint.OpenVipListener
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.FragmentDallePaintBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.util.WordsTypeUtil
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import java.util.Locale

/**
 * DALL·E painting (paint type 4): a description of up to 500 characters and one of three picture
 * sizes; the job costs SpPaintConfig's type-4 points or a free try.
 */
class DallePaintFragment : BaseMvvmFragment<FragmentDallePaintBinding, DallePaintViewModel>() {

    /**
     * Size ids 1, 2 and 3 are the type values DallePaintViewModel sends: square, 1792:1024 and
     * 1024:1792.
     */
    private val adapterSize = MjSizeAdapter()
    /**
     * -1 means no size chosen; checkData refuses to send then.
     */
    private var lastSizePosition = -1

    override fun getLayout(): Int = R.layout.fragment_dalle_paint

    override fun initIntentData() {
    }

    override fun initView() {
        binding.rvPaintSize.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapterSize.setNewInstance(
            arrayListOf(MjSizeBean(1, "1:1", "方图"), MjSizeBean(2, "1792:1024", "横图"), MjSizeBean(3, "1024:1792", "竖图"))
        )
        binding.rvPaintSize.adapter = adapterSize
        // The filter caps input at 500 characters, so the counter below never goes past
        // "500/500字".
        binding.etCharacterToPaintDesc.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
    }

    override fun initData() {
    }

    override fun initResume() {
        // The cost is read again on each resume, so a config saved after the first show is picked
        // up; it reads 0 while no config is stored.
        binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(4, "").toString()
        updateDrawLimit()
    }

    private fun updateDrawLimit() {
        // Free tries are shown only for status 1 with tries left; for example, a limit of 2 reads
        // "当前试用次数：2次".
        if (SpUser.getStatus() == 1 && SpUser.getDrawLimit() > 0) {
            binding.tvDrawLimit.visibility = View.VISIBLE
            binding.tvDrawLimit.text = "当前试用次数：${SpUser.getDrawLimit()}次"
        } else {
            binding.tvDrawLimit.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvShowTextNum.text = "${s?.length ?: 0}/500字"
            }
        })
        binding.tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etCharacterToPaintDesc.setText("")
            }
        })
        adapterSize.setOnItemClickListener { _, _, position ->
            if (lastSizePosition != -1) adapterSize.data[lastSizePosition].isSelect = false
            adapterSize.data[position].isSelect = true
            lastSizePosition = position
            adapterSize.notifyDataSetChanged()
        }
        binding.llPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Type 3 users are sent to login before anything is checked or sent.
                if (SpUser.getUserInfo().type == 3) {
                    LoginActivity.start(requireActivity(), 1, false)
                    return
                }
                if (checkData()) {
                    // checkData has already made sure lastSizePosition is not -1, so this index is
                    // valid.
                    viewModel.getDallePaintSend(binding.etCharacterToPaintDesc.text.toString(), adapterSize.data[lastSizePosition].id)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.dallePaintSendResult.observe(viewLifecycleOwner) {
            // -1 is the ViewModel's marker for a refused job; any other value is the new job's id.
            if (it.first != -1) {
                if (SpUser.getDrawLimit() > 0) {
                    // The local free-try count drops by one whenever it is above 0, and the label
                    // is redrawn to match.
                    SpUser.setDrawLimit(SpUser.getDrawLimit() - 1)
                    updateDrawLimit()
                }
                // Other screens are told to reload the point balance, since the job may have used
                // points.
                EventBusHelper.post(RefreshUserPointEvent())
                PaintDalleResultActivity.start(requireActivity(), it.first.toString(), true)
            } else if (SpUser.getStatus() == 3) {
                DialogHelper.show(requireActivity(), PaintNumFinishDialog(it.second))
            } else {
                DialogHelper.show(requireActivity(),
                    OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(OpenVipListener(requireActivity())))
            }
        }
    }

    /** Text, sensitive words, size, then points (a free try of a non-member skips the points). */
    private fun checkData(): Boolean {
        val content = binding.etCharacterToPaintDesc.text.toString()
        if (content.isEmpty()) {
            showToast("请输入图片的描述")
            return false
        }
        // The prompt is trimmed, lowercased and passed through WordsTypeUtil.changeT_S before the
        // sensitive-word lookup; the text sent to the server stays as typed.
        val filter = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))
        if (filter.isFlag) {
            DialogHelper.show(this, WordNoPassDialog("温馨提示", filter.sensitiveWords?.joinToString(", ") ?: "",
                "我已知晓,去修改", "抱歉，您在描述中可能包含敏感词汇，请修改后重试"))
            return false
        }
        if (lastSizePosition == -1) {
            ToastUtil.showAtCenter("请选择图片比例")
            return false
        }
        // Points are checked only when no free try applies. For example, a cost of 20 against a
        // balance of 15 opens BuyScoreActivity; a cost of 0 passes for any balance of 0 or more.
        if (!(SpUser.getStatus() == 1 && SpUser.getDrawLimit() > 0) && SpPaintConfig.getScoreConsume(4, "") > SpUser.getUserPoint()) {
            startActivity(BuyScoreActivity::class.java)
            return false
        }
        return true
    }
}
