/*
 * Models a paged response of work records, with the records, total and size inside data.
 */
package com.sw.textvideo.core.creativity.record

data class CreativityRecordListDescBean(
    val `data`: Record
) {
    data class Record(
        val records: ArrayList<Item>,
        val total: Int,
        val size: Int
    )

    /**
     * isShowDelete, isSelect and title are mutable and have defaults; the adapter reads them for
     * the row's title and select icon.
     */
    data class Item(
        val id: Int,
        val userId: Int,
        val status: Int,
        val imgUrl: String,
        val videoUrl: String,
        val videoSize: Int,
        val createDate: String,
        val featureType: Int,
        var isShowDelete: Boolean = false,
        var isSelect: Boolean=false,
        var title: String = "",
    )
}
