/*
 * Shows a full-width, bottom-anchored dialog with two rows for picking an upload source, album or
 * camera. A click on either row tells the registered Listener, stores a true flag through SpFirst,
 * and then dismisses the dialog. Callers chain setListener on a new instance before showing it.
 */
package com.sw.textvideo.core.video_face.dialog

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpFirst

class UploadWayDialog : BaseDialogFragment() {
    private var rlAlbum: RelativeLayout? = null
    private var rlCamera: RelativeLayout? = null
    /**
     * Stays null until setListener is called; clicks then still save the flag and dismiss, but
     * notify nobody.
     */
    private var listener: Listener? = null

    override fun initView() {
        // If the view or either id is missing, the field stays null and the ?. calls in
        // initListener attach no click handler to that row.
        rlAlbum = view?.findViewById(R.id.rl_album)
        rlCamera = view?.findViewById(R.id.rl_camera)
    }

    override fun initResponseListener() {

    }

    override fun initListener() {
        rlAlbum?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View?) {
                listener?.fromAlbum()
                SpFirst.saveIsIntoAppToPhoto(true)
                // Dismisses even if the host has already saved its state, so a late click does not
                // throw.
                dismissAllowingStateLoss()
            }

        })
        rlCamera?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View?) {
                // Unlike the album row, this row saves the flag before calling the listener.
                SpFirst.saveIsIntoAppToPhoto(true)
                listener?.fromCamera()
                dismissAllowingStateLoss()
            }
        })
    }


    override fun getCanBack(): Boolean {
        return true;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setListener(listener: Listener): UploadWayDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun fromAlbum()
        fun fromCamera()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_upload_way
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setCancelable(): Boolean {
        return true
    }

}
