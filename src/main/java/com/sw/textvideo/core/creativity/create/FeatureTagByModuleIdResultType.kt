/*
 * Gson type token holding BodyResult<CreativityListFeatureTagBean>, so Gson can parse the
 * feature-tag response body.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.creativity.create.tag.CreativityListFeatureTagBean

class FeatureTagByModuleIdResultType :
    TypeToken<BodyResult<CreativityListFeatureTagBean>>() {
}
