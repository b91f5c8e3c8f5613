/*
 * Exposes an empty no-argument callback; invoking it has no effect.
 */
package com.sw.textvideo.core.creativity.create

inline val getLimitCountDone: () -> Unit
    inline get() = {

    }
