/*
 * Error callback taking a ResponseThrowable; its empty body discards the error.
 */
package com.sw.textvideo.core.creativity.create

import com.sw.basiclib.http.ResponseThrowable

inline val getLimitCountError: (ResponseThrowable) -> Unit
    inline get() = {

    }
