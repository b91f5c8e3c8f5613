package com.sw.textvideo.interface_

/**
 * Two-button dialog result: confirm or cancel.
 */
interface OppositeListener {
    fun onConfirm()
    fun onCancel()
}
