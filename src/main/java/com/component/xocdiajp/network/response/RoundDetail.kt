/*
 * Maps one JSON round-detail object to a Kotlin value through Gson, binding each property to its
 * exact JSON key with @SerializedName so that Kotlin names can be renamed without breaking
 * parsing.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, but Gson builds the object by reflection without
 * running this constructor, so a key missing from the JSON leaves that property null despite its
 * type. Three jackpot fields share the JackpotAmounts type; start and end times come as numbers,
 * while createdAt and updatedAt stay strings.
 */
data class RoundDetail(
    @SerializedName("jackpot")
    val jackpot: Jackpot,

    @SerializedName("id")
    val id: String,

    @SerializedName("number")
    val number: Int,

    @SerializedName("gameId")
    val gameId: String,

    @SerializedName("gameName")
    val gameName: String,

    @SerializedName("tableId")
    val tableId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("result")
    val result: String,

    @SerializedName("startTime")
    val startTime: Long,

    @SerializedName("endTime")
    val endTime: Long,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String,

    @SerializedName("jackpotAmounts")
    val jackpotAmounts: JackpotAmounts,

    @SerializedName("jackpotProgressiveAmounts")
    val jackpotProgressiveAmounts: JackpotAmounts,

    @SerializedName("jackpotResultAmounts")
    val jackpotResultAmounts: JackpotAmounts,

    @SerializedName("players")
    val players: Players
)
