/*
 * Holds a list of Serializable Item records with id, title, icon, order number, status and
 * creation date.
 */
package com.sw.textvideo.core.creativity.bean

import java.io.Serializable

class AiMethodBean {

    class Item : Serializable {
        var id = 0
        var title: String = ""
        var icon: String = ""
        var orderNum: Int = 0
        var status: Int = 0
        var createDate: String = ""
    }

    var data: ArrayList<Item> = arrayListOf()
}
