/*
 * Gson type token holding BodyResult<CreativityIndexListDescBean>, so Gson can parse the
 * template-by-feature-type response body.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean

class TemplateByFeatureTypeResultType :
    TypeToken<BodyResult<CreativityIndexListDescBean>>() {
}
