/*
 * Gson type token for a BodyResult whose payload is parsed as a CategoryReduceScoreBean.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.creativity.bean.CategoryReduceScoreBean

class GetCreateVideoPointResultType() : TypeToken<BodyResult<CategoryReduceScoreBean>>()
