/*
 * Holds the production and staging API and websocket host names parsed from a JSON response; every
 * field is nullable.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Marked for kotlinx serialization while also carrying Gson key names such as prod_api.
 */
@Serializable
data class HostResponse(
    @SerializedName("prod_api") val prodHost: String? = null,
    @SerializedName("prod_wss") val prodWssHost: String? = null,
    @SerializedName("staging_api") val stagHost: String? = null,
    @SerializedName("staging_wss") val stagWssHost: String? = null
)
