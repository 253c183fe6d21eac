/*
 * Holds the production and staging API host strings, both optional.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Gson reads the prod_api and staging_api keys, while kotlinx serialization ignores SerializedName
 * and uses the property names.
 */
@Serializable
data class HostResponse(
    @SerializedName("prod_api")
    val prodHost: String? = null,
    @SerializedName("staging_api")
    val stagHost: String? = null
)
