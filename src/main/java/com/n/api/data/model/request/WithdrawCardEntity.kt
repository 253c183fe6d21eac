/*
 * Card withdrawal request: card status, amount unit and number as Ints, plus telcom code and
 * phone, all nullable.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawCardEntity (
    @SerializedName("card_status")
    var cardStatus: Int? = null,
    @SerializedName("card_amount_unit")
    var cardAmountUnit: Int? = null,
    @SerializedName("card_number")
    var cardNumber: Int? = null,
    @SerializedName("to_telcom_code")
    var toTelcomCode : String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null
)
