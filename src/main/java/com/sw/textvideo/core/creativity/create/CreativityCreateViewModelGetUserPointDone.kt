package com.sw.textvideo.core.creativity.create

//数据加载完成--重复操作
val CreativityCreateViewModelGetUserPointDone: () -> Unit = {}
