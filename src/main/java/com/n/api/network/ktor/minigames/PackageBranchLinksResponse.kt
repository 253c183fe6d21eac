/*
 * Wraps the optional list of name and link entries read from the JSON links field.
 */
package com.n.api.network.ktor.minigames

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageBranchLinksResponse(
    @SerializedName("links")
    var links: List<LinkRepsonse>? = null
)
