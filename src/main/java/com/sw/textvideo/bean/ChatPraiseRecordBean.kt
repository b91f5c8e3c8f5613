package com.sw.textvideo.bean

/**
 * The user's store-review reward record; list.type > 0 means the reward was already used.
 */
class ChatPraiseRecordBean {
    var list: Record? = null

    class Record {
        var type = 0
    }
}
