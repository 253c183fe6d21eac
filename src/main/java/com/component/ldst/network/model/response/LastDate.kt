/*
 * Wraps a single date string read from the JSON key date.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName

data class LastDate(
    @SerializedName("date")
    val date: String
)
