/*
 * Describes one event as Gson parses it from JSON, and every property is nullable with a null
 * default, so a key missing from the JSON leaves its property null.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

/**
 * Times, prize and commissionPercent stay raw strings and are not parsed here; the JSON key
 * numofCommissionTickets differs in case from numOfCommissionTickets, so only the annotation links
 * them.
 */
data class EventMetaData(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("prize") val prize: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("updatedOn") val updatedOn: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("branch") val branch: String? = null,
    @SerializedName("prizeType") val prizeType: String? = null,
    @SerializedName("dateSteps") val dateSteps: String? = null,
    @SerializedName("initTotalPrize") val initTotalPrize: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("maxTimePerDay") val maxTimePerDay: Int? = null,
    @SerializedName("numofCommissionTickets") val numOfCommissionTickets: Int? = null,
    @SerializedName("commissionPercent") val commissionPercent: String? = null,
    @SerializedName("validate") val validate: Boolean? = null,
)
