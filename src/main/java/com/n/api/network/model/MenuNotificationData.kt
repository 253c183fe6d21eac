package com.n.api.network.model

import androidx.annotation.Keep
import extensions.orZero

import com.google.gson.annotations.SerializedName

import java.util.UUID


@Keep
data class MenuNotificationData(
    var id: String = UUID.randomUUID().toString(),
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("methods")
    var methods: ArrayList<String> = arrayListOf(),
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("total_new")
    var totalNew: Int? = null,
    @SerializedName("is_active")
    var isActive: Boolean? = null,
    val iconPath: String = ""
) {
    /**
     * Below 100 the raw count is returned, e.g. 42 gives "42"; from 100 up, e.g. 150, it gives
     * "99+".
     */
    fun toUnReadNumber(): String {
        if (totalNew.orZero() < 100) {
            return totalNew.toString()
        } else {
            return "99+"
        }
    }
}
