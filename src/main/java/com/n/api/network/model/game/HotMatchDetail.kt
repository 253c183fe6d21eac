/*
 * Gson model for one match's markets, teams, logos, start and game time, and live flag, read from
 * JSON keys that are numbers rather than words. Every field is nullable and defaults to null, so a
 * key missing from the payload leaves that field null rather than failing.
 */
package com.n.api.network.model.game

import com.google.gson.annotations.SerializedName

data class HotMatchDetail(
    @SerializedName("1")
    val markets: List<MarketResponse>? = null,
    @SerializedName("3")
    val leagueId: Int? = null,
    @SerializedName("4")
    val eventId: String? = null,
    @SerializedName("5")
    val startDate: String? = null,
    @SerializedName("6")
    val startTime: Long? = null,
    @SerializedName("15")
    val sportTypeId: Int? = null,
    @SerializedName("19")
    val homeTeam: String? = null,
    @SerializedName("20")
    val awayTeam: String? = null,
    @SerializedName("21")
    val homeLogo: String? = null,
    @SerializedName("22")
    val awayLogo: String? = null,
    @SerializedName("28")
    val isLive: Boolean? = null,
    @SerializedName("30")
    val gamePart: Int? = null,
    @SerializedName("31")
    val gameTime: Long? = null
)
