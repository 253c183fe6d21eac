/*
 * Holds one bet record that Gson decodes, with each property filled from the JSON key named in its
 * SerializedName annotation.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

/**
 * beOption and beAmount read the JSON keys betOption and betAmount; winAmount is nullable, while
 * beAmount is a plain Long.
 */
data class Be(
    @SerializedName("status")
    val status: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("betOption")
    val beOption: String?,
    @SerializedName("betAmount")
    val beAmount: Long,
    @SerializedName("winAmount")
    val winAmount: Long?,
    @SerializedName("createdAt")
    val createdAt: String
)
