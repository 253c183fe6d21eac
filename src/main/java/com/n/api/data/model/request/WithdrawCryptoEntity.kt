/*
 * Data class for a crypto withdrawal request, mapped to JSON by Gson, in which every field is
 * optional and starts as null.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawCryptoEntity(
    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("ex_rate")
    var exRate: Double? = null,

    @SerializedName("network")
    var network: String? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("wallet_address")
    var walletAddress: String? = null,

    @SerializedName("phone_number")
    var phoneNumber: String? = null,


)
