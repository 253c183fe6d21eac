/*
 * Holds a system notice parsed by Gson; every field has a null default, so keys absent from the
 * JSON stay null.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

data class BackSystemResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("isPinned") val isPinned: Boolean? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("duration") val duration: Long? = null
)
