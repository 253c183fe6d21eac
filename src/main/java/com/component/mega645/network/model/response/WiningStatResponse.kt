/*
 * Gson-mapped pair giving a number together with its count.
 */
package com.component.mega645.network.model.response

import com.google.gson.annotations.SerializedName

data class WiningStatResponse(
    @SerializedName("number") val number: Int,
    @SerializedName("count") val count: Int
)
