/*
 * Wraps the single date string found under a response's rows key.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class LastDate (
    @SerializedName("date") val date: String
)
