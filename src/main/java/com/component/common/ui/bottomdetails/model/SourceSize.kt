/*
 * Gson model holding two integers read from JSON keys w and h.
 */
package com.component.common.ui.bottomdetails.model

import com.google.gson.annotations.SerializedName

data class SourceSize(
    @SerializedName("w") val w: Int,
    @SerializedName("h") val h: Int
)
