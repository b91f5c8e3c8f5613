/*
 * Captures BodyResult<Any> as a TypeToken, so Gson can parse that generic reply.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult

class GeneralVideoByCopyMovementResultFinal : TypeToken<BodyResult<Any>>() {
}
