package com.sw.basiclib.http

/**
 * A decrypted server answer (the string in DataResult.data): resultCode 1 is success, resultBody
 * the payload. Kotlin vals, so callers can smart-cast resultBody after a null check.
 */
class Result<T>(val resultCode: Int = 0, val resultMsg: String? = null, val resultBody: T? = null)
