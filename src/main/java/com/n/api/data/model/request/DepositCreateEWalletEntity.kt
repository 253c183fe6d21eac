/*
 * Holds an e-wallet deposit's amount and type under fixed JSON keys; both default to null.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepositCreateEWalletEntity(
    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("type")
    var type: String? = null
)
