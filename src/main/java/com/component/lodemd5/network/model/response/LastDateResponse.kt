/*
 * Gson model pairing a success flag with one LastDate object under rows.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class LastDateResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("rows") val rows: LastDate

)
