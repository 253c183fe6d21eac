/*
 * Gson maps a package's id, name and Int rate; absent keys leave fields null.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PackageApplied(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("rate") var rate: Int? = null,
)
