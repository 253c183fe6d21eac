/*
 * Gson model holding the integer amount nested under a response's data key.
 */
package com.n.api.network.model.account

import com.google.gson.annotations.SerializedName

data class GiftCodeRedeemData(
    @SerializedName("amount") var amount: Int? = null
)
