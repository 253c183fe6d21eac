/*
 * Carries a table's round-history reply: the table, its user, player count, balance, current round
 * number, linked chat room and past rounds; the JSON keys history and user_uuid fill histories and
 * userUuid.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

data class HistoriesResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("tableId") val tableId: String,
    @SerializedName("user") val user: String?,
    @SerializedName("user_uuid") val userUuid: String?,
    @SerializedName("history") val histories: List<HistoryResponse>,
    @SerializedName("players") val players: Int,
    @SerializedName("balance") val balance: Double,
    @SerializedName("roundNumber") val roundNumber: Long,
    @SerializedName("chatRoomId") val chatRoomId: String,
)
