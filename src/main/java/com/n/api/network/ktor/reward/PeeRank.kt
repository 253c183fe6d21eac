/*
 * Holds one Gson-mapped record pairing a nullable id string with a nullable numeric grade.
 */
package com.n.api.network.ktor.reward

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PeeRank(
    @SerializedName("id") var id: String? = null,
    @SerializedName("grade") var grade: Double? = null
)
