/*
 * Response body Gson fills by reflection; account stays null when omitted.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountResponse(
    @SerializedName("account")
    var account: AccountData? = null,
)
