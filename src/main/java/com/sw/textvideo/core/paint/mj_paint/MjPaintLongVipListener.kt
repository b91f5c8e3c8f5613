package com.sw.textvideo.core.paint.mj_paint

import android.content.Intent
import androidx.fragment.app.Fragment
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.interface_.OppositeListener

/**
 * For OpenLongVipDialog on the MJ page: confirming opens the membership page.
 */
class MjPaintLongVipListener(private val fragment: Fragment) : OppositeListener {
    override fun onConfirm() {
        fragment.startActivity(Intent(fragment.requireContext(), OpenVipActivity::class.java))
    }

    override fun onCancel() {
    }
}
