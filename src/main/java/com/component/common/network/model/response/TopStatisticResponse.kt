/*
 * Identifies one entry in a top list by member id and full name.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

data class TopStatisticResponse(
    @SerializedName("memberId")
    val memberId: String,
    @SerializedName("fullName")
    val fullName: String
)
