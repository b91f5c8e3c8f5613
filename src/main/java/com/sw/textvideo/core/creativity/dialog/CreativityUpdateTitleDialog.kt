/*
 * Bottom sheet that lets the user edit a title in a text field and reports the new text through
 * Listener. The starting title comes from the constructor and is written to the saved state so it
 * survives recreation, where the no-argument constructor starts it empty. initView puts the title
 * into the field. Confirm checks the field, calls the listener only on a real change and closes;
 * the close icon just dismisses.
 */
package com.sw.textvideo.core.creativity.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class CreativityUpdateTitleDialog(var title: String) :
    BaseDialogFragment() {

    constructor() : this("")

    private var ivCancel: ImageView? = null
    private var tvConfirm: TextView? = null
    private var editText: EditText? = null

    private var listener: Listener? = null

    /**
     * Restores the saved title here; initView needs the inflated view, so it runs later and fills
     * the field with the restored value rather than the empty one from the no-argument
     * constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(KEY_TITLE)?.let { title = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, title)
    }

    override fun initView() {

        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivCancel = view?.findViewById(R.id.iv_close)
        editText = view?.findViewById(R.id.et_title)

        editText?.setText(title)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {

                // An empty field shows a centered toast and returns without dismissing, so the
                // user stays in the dialog.
                if (editText?.text.isNullOrEmpty()) {
                    ToastUtil.showAtCenter("请输入要修改的标题名称")
                    return
                }

                // Unchanged text, e.g. title "A" confirmed as "A", closes without calling the
                // listener.
                if (editText?.text?.toString() != title) {
                    listener?.onConfirm(editText?.text.toString())
                }

                dismissAllowingStateLoss()
            }

        })


        ivCancel?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }

        })
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: Listener) = apply {
        this.listener = listener
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_creativity_update_title
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1f
    }


    interface Listener {
        fun onConfirm(name: String)
    }

    private companion object {
        const val KEY_TITLE = "creativity_update_title"
    }
}
