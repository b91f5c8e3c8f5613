/*
 * Gson TypeToken subclass that keeps the BodyResult<Any> generic type readable at runtime.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult

class GeneralVideoByFirstImgResultType : TypeToken<BodyResult<Any>>()
