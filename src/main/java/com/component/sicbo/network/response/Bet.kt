/*
 * Gson model for one bet; the Kotlin properties beOption and beAmount read the JSON keys betOption
 * and betAmount.
 */
package com.component.sicbo.network.response

import com.google.gson.annotations.SerializedName

data class Bet(
  @SerializedName("status") val status: String,
  @SerializedName("id") val id: String,
  @SerializedName("betOption") val beOption: String,
  @SerializedName("betAmount") val beAmount:
  @JvmSuppressWildcards
  Long,
  @SerializedName("winAmount") val winAmount:
  @JvmSuppressWildcards
  Long? = null,
  @SerializedName("createdAt") val createdAt: String,
)
