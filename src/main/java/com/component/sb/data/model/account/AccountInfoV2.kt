/*
 * Same four properties as AccountInfo, but Gson reads them from JSON keys "1" through "4", in
 * order.
 */
package com.component.sb.data.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountInfoV2(
  @SerializedName("1")
  val custLogin: String,
  @SerializedName("2")
  val currency: String,
  @SerializedName("3")
  val balance: String,
  @SerializedName("4")
  val status: String,
)
