/*
 * Holds one component entry that Gson fills from JSON; every field is nullable and defaults to
 * null.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

data class NewsComponentData(
    @SerializedName("component")
    val component : String? = null,
    @SerializedName("path")
    val path : List<String>? = null,
    @SerializedName("position")
    val position : Int? = null,
    @SerializedName("label")
    val label : String? = null,

)
