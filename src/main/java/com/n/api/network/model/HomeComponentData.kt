/*
 * Gson model of one home component, holding a component name, one path string and an integer
 * position, all nullable.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeComponentData(
    @SerializedName("component")
    var component: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("position")
    var position: Int? = null
)
