/*
 * Pairs a success flag with one LastDate object under the key rows.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName

data class LastDateResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("rows") val rows: LastDate
)
