/*
 * Bank withdrawal request with an amount plus bank code, name, number and phone, all nullable and
 * mutable.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawBankEntity(
    @SerializedName("amount_withdraw")
    var amountWithdraw: Long? = null,
    @SerializedName("to_bank_code")
    var toBankCode: String? = null,
    @SerializedName("to_bank_name")
    var toBankName: String? = null,
    @SerializedName("to_bank_no")
    var toBankNo: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
)
