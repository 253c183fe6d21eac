package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankMetadataResponse (
    @SerializedName("bank_code")
    var bankCode: String? = null,
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("status_add")
    var statusAdd: Int? = null,
    @SerializedName("smartpay_code")
    var smartpayCode: String? = null,

){
    fun logo(path : String): String {
        return "$path/$smartpayCode.svg"
    }

    /**
     * Account name, number and id come from data, or null when data is null; isDisable and isChecked
     * are always set to false.
     */
    fun toMyBank(data: MyBankData?): MyBankData {
        return MyBankData(
            bankAccountName = data?.bankAccountName,
            bankAccountNo = data?.bankAccountNo,
            bankCode = bankCode,
            id = data?.id,
            isDisable = false,
            isChecked = false,
            bankName = bankName
        )
    }
}
