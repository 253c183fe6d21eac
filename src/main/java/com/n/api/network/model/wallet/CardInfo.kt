/*
 * Holds a card's serial and pincode as nullable, Gson-mapped fields.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardInfo(
    @SerializedName("serial") var serial: String? = null,
    @SerializedName("pincode") var pincode: String? = null,
)
