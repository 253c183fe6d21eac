/*
 * Holds optional production and staging API hosts, each left null when its key is absent.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HostResponse(
    @SerializedName("prod_api")
    val prodHost: String? = null,
    @SerializedName("staging_api")
    val stagHost: String? = null
)
