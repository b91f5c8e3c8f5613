package com.sw.textvideo.core.creativity.create

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.main.mine.bean.UserPointBean

//返回值类型token
class CreativityCreateViewModelGetUserPointResultFinal :
    TypeToken<BodyResult<UserPointBean>>() {}
