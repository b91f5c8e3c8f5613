package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.creativity.create.tag.CreativityFeatureTagIdBean

//返回值类型token
class CreativityCreateViewModelGetModuleIdByTemplateIdResultFinal :
    TypeToken<BodyResult<CreativityFeatureTagIdBean>>() {}
