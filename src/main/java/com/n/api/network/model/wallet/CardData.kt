/*
 * Gson model of a card's status, fee rate and face values.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardData(
    @SerializedName("status")  var status: Int?          = null,
    @SerializedName("rate")   var rate: Double?         = null,
    @SerializedName("value")   var value: ArrayList<Double>? = null) {

    /**
     * Returns 1 - rate only when 0 < rate < 1, so 0.8 gives about 0.2; a null or out-of-range rate
     * gives 0.0.
     */
    fun chargeFee(): Double {
        val rate = rate ?: 0.0
        val fee = (1 - rate)
        return if (0 < rate && rate < 1) fee else 0.0
    }

    /**
     * A null status does not count as maintenance.
     */
    fun isMaintenance() = status == 0
}
