/*
 * Gson fills these four account properties from JSON; balance stays a String, so any arithmetic
 * needs parsing.
 */
package com.component.sb.data.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountInfo(
  @SerializedName("cust_login")
  val custLogin: String,
  @SerializedName("currency")
  val currency: String,
  @SerializedName("balance")
  val balance: String,
  @SerializedName("status")
  val status: String,
)
