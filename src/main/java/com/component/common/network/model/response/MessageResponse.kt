/*
 * Describes one chat message as Gson reads it from a network response, with an optional nested
 * statistics badge for the message.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON stay null; isPinned is read from
 * either the isPinned or the pinned key, and id comes from uuid.
 */
data class MessageResponse(
    @SerializedName("uuid")
    val id: String? = null,
    @SerializedName(value = "isPinned", alternate = ["pinned"])
    val isPinned: Boolean? = null,
    @SerializedName("senderFullName")
    val senderFullName: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("statisticBadge")
    val statisticBadge: StatisticBadgeResponse? = null
)
