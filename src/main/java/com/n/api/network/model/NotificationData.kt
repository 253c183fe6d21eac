/*
 * Holds one notification as parsed by Gson, with each property filled from the JSON key named in
 * its SerializedName annotation and left null when that key is missing.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep tells the code shrinker to retain this class and its members, so Gson can still find the
 * fields by reflection.
 */
@Keep
data class NotificationData(
    @SerializedName("_id")  var id: String? = null,
    @SerializedName("title")  var title: String? = null,
    @SerializedName("content")  var content: String? = null,
    @SerializedName("created_time")  var createdTime: String? = null,
    @SerializedName("type")  var type: String? = null,
    @SerializedName("status")  var status: String? = null,
    @SerializedName("data_detail")  var dataDetail: String? = null,
    @SerializedName("sub_type")  var subType: String? = null,
    @SerializedName("read_status")  var readStatus: Boolean? = null,
    @SerializedName("user_id")  var userId: Int? = null
) {
    /**
     * True only when readStatus is exactly true, so a null or false status both count as unread.
     */
    val isRead: Boolean get() = readStatus == true
}
