/*
 * Wraps a response in a success flag, a payload of generic type T, and optional attrs strings.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * attrs defaults to null, so kotlinx decoding still succeeds when the JSON omits that key.
 */
@Serializable
data class BaseResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("rows") val rows: T,
    @SerializedName("attrs") val attrs: List<String>? = null
)
