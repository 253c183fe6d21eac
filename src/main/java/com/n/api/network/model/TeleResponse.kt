/*
 * Gson wrapper for a single nullable url read from the JSON key "url".
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeleResponse(
    @field:SerializedName("url")
    var url: String? = null
)
