/*
 * Confirm handler for WordNoPassDialog that does nothing when confirmed.
 */
package com.sw.textvideo.core.creativity.create.photos

import com.sw.textvideo.core.creativity.dialog.WordNoPassDialog

internal class CheckDataListener : WordNoPassDialog.Listener {
    override fun onConfirm() {}
}
