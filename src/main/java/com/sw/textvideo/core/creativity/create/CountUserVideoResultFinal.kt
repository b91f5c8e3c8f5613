/*
 * Subclasses TypeToken to capture BodyResult<UserPointBean>, so Gson can parse that generic type.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.main.mine.bean.UserPointBean

class CountUserVideoResultFinal : TypeToken<BodyResult<UserPointBean>>() {
}
