/*
 * Gson-mapped model of the is_removed flag and a redirect_url.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppAvailableResponse(
    @SerializedName("is_removed")
    var isRemoved: Boolean? = null,
    @SerializedName("redirect_url")
    var redirectUrl: String? = null
) {
    /**
     * The no-arg constructor leaves both fields null.
     */
    constructor() : this(null, null)
}
