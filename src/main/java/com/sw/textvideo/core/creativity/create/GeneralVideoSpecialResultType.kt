/*
 * Gson type token for a BodyResult with an untyped Any payload.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult

class GeneralVideoSpecialResultType : TypeToken<BodyResult<Any>>()
