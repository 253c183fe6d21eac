/*
 * Holds one Gson-parsed host entry: a base URL, an image URL and links, defaulting to empty rather
 * than null.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

data class HostResponseItem(
    @SerializedName("baseUrl")
    val baseUrl: String = "",

    @SerializedName("imageUrl")
    val imageUrl: String = "",

    @SerializedName("links")
    val links: List<String> = emptyList()
)
