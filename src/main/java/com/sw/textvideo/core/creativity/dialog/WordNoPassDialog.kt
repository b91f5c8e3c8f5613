/*
 * Shows a centered dialog with a title, a scrollable HTML content block with its inner letters and
 * digits masked, an optional tip and an optional confirm button. In initView the constructor
 * strings decide which views get text and which are hidden. Confirm notifies the Listener and
 * dismisses, while cancel and close only dismiss.
 */
package com.sw.textvideo.core.creativity.dialog

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class WordNoPassDialog(var title: String, var content:String, var confirmContent:String,var tip:String="") : BaseDialogFragment() {

    /**
     * Used when the fragment is rebuilt: all strings are empty, so the layout's own title and tip
     * stay, and the content and confirm views are hidden.
     */
    constructor() : this("", "", "") { recreated = true }

    override fun getLayout(): Int {
        return R.layout.dialog_word_no_pass
    }


    private var tvConfirm:TextView?=null
    private var tvCancel:TextView?=null
    private var ivClose:ImageView?=null
    private var tvContent:TextView?=null
    private var tvTitle:TextView?=null
    private var tvTip:TextView?=null

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        ivClose = view?.findViewById(R.id.iv_close)
        tvContent = view?.findViewById(R.id.tv_content)
        tvTitle = view?.findViewById(R.id.tv_title)
        tvTip=view?.findViewById(R.id.tv_content_tip)
        // An empty tip or title leaves whatever text the layout already holds.
        if (tip.isNotEmpty()) {
            tvTip?.text = tip
        }
        if (title.isNotEmpty()) {
            tvTitle?.text = title
        }
        // The literal string "null" is treated like empty content, and HTML that renders to
        // exactly "null" is hidden as well.
        if (content.isNotEmpty() && content != "null") {
            tvContent?.text = Html.fromHtml(content)
            if (tvContent?.text.toString()=="null")
                tvContent?.visibility = View.GONE
            else
            {
                tvContent?.visibility = View.VISIBLE
                // Masking runs on the rendered plain text, so styling from fromHtml is dropped
                // here. For example, "<b>Tom Lee</b>" renders as "Tom Lee" and becomes "T** **e".
                tvContent?.text = maskName(tvContent?.text.toString())
            }
        } else {
            tvContent?.visibility = View.GONE
        }
        // Lets long content scroll inside the TextView; it is set even when the content view is
        // hidden.
        tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
        // An empty confirmContent removes the confirm button, leaving cancel and close as the only
        // ways out.
        if (confirmContent.isEmpty()) {
            tvConfirm?.visibility = View.GONE
        } else {
            tvConfirm?.visibility = View.VISIBLE
            tvConfirm?.text = confirmContent
        }
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // With no listener set, the click only dismisses.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    interface Listener {
        fun onConfirm()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener): WordNoPassDialog {
        this.listener = listener
        return this
    }

    // Keeps the first and last characters and masks letters and digits in between
    private fun maskName(name: String): String {
        // Empty and one-character strings come back unchanged.
        if (name.length <= 1) return name
        // With two characters the second is always replaced, even if it is punctuation: "A." gives
        // "A*".
        if (name.length==2)
        {
            return "${name.first()}*"
        }
        // The middle runs from index 1 to length minus 2. For example, "a-b1c" has middle "-b1",
        // which is masked to "-**", giving "a-**c". isLetterOrDigit also counts CJK characters as
        // letters, so they are masked too.
        val middle = name.substring(1, name.length - 1)
        val maskedMiddle = middle.map { char ->
            if (char.isLetterOrDigit()) '*' else char
        }.joinToString("")
        return "${name.first()}$maskedMiddle${name.last()}"
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun initResponseListener() {
    }

    /**
     * A width of 1.0f and center gravity match ReduceScoreTipDialog; how the factor is applied is
     * up to BaseDialogFragment.
     */
    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }


}
