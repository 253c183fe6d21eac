/*
 * Carries the fields of a card deposit request, each nullable and defaulting to null, with JSON
 * keys set by @SerializedName.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepositCardEntity(
    @SerializedName("card_amount")
    var cardAmount: Long? = null,

    @SerializedName("card_code")
    var cardCode: String? = null,

    @SerializedName("card_provider")
    var cardProvider: String? = null,

    @SerializedName("card_serial")
    var cardSerial: String? = null,

    @SerializedName("card_status")
    var cardStatus: Long? = null,

    @SerializedName("to_telcom_code")
    var toTelcomCode: String? = null
)
