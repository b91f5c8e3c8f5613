package com.sw.textvideo.core.user.bean

/**
 * chat/getChatPraise: the store-review offer (nothing reads its fields yet).
 */
class ChatPraiseBean
