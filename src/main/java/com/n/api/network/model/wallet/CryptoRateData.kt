/*
 * Holds a currency-pair rate record that Gson fills from JSON keys matching each field. Every
 * field is nullable and defaults to null, so a missing key stays null.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CryptoRateData(
    @SerializedName("fromCurrency")
    var fromCurrency: String? = null,
    @SerializedName("toCurrency")
    var toCurrency: String? = null,
    @SerializedName("originPrice")
    var originPrice: Double? = null,
    @SerializedName("buyPrice")
    var buyPrice: Double? = null,
    @SerializedName("sellPrice")
    var sellPrice: Double? = null,
    @SerializedName("updateTime")
    var updateTime: Long? = null,
)
