/*
 * Gson fills this model from JSON. Every parameter has a default, so Kotlin emits a no-argument
 * constructor, and keys absent from the JSON keep null or empty lists.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName

data class TimeLeftResponse(
    @SerializedName("id") val gameId: Int? = null,
    @SerializedName("timeleft") val timeLeft: Int? = null,
    @SerializedName("next") val next: String? = null,
    @SerializedName("current") val current: String? = null,
    @SerializedName("result") val result: List<RecordResponse> = listOf(),
    @SerializedName("last") val last: List<String> = listOf()
)
