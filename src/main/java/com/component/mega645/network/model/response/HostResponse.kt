/*
 * Carries production and staging API host strings plus a list of links, each nullable and
 * defaulting to null when absent.
 */
package com.component.mega645.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HostResponse(
    @SerializedName("prod_api")
    val prodHost: String? = null,
    @SerializedName("staging_api")
    val stagHost: String? = null,
    @SerializedName("links")
    val links: List<String>? = null
)
