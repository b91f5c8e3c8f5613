/*
 * Puts the text confirmed in OptimizeContentDialog into the activity's text content field,
 * replacing what was there.
 */
package com.sw.textvideo.core.creativity.create.photos

import com.sw.textvideo.core.creativity.optimize.OptimizeContentDialog

internal class OptimizeContentListener(

    private val activity: CreativityPhotosToVideoActivity,

    ) : OptimizeContentDialog.Listener {

    override fun onConfirm(lyric: String) {
        activity.binding.etTextContent.setText(lyric)
    }
}
