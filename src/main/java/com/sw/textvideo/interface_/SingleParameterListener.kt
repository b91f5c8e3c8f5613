package com.sw.textvideo.interface_

/**
 * One-button dialog result carrying one value.
 */
interface SingleParameterListener<T> {
    fun onResult(t: T)
}
