/*
 * Groups a telecom's name with its card options; either may be null.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardTelecomData(
    @SerializedName("name") var name: String? = null,
    @SerializedName("carddata") var carddata: ArrayList<CardData>? = null,
)
