/*
 * Wraps a list of Player entries under "docs", alongside a count from the response.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Players(
	@SerializedName("docs") val docs: List<Player>,
	@SerializedName("count") val count: Int
)
