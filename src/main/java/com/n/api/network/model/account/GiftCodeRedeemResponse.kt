/*
 * Gson response envelope with string code, message and status plus a nested amount payload, and
 * every field may be null.
 */
package com.n.api.network.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftCodeRedeemResponse(
    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("data") var data: GiftCodeRedeemData? = null
)
