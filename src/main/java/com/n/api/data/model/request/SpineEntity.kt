/*
 * Request body carrying one nullable, mutable package id, sent as package_id.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpineEntity(
    @SerializedName("package_id")
    var packageId: String? = null
)
