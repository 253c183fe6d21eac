/*
 * Holds one bank account entry that Gson fills from JSON, plus an image field that is set
 * separately.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyBankData(
    @SerializedName("bank_account_name")
    var bankAccountName: String? = null,
    @SerializedName("bank_account_no")
    var bankAccountNo: String? = null,
    @SerializedName("bank_code")
    var bankCode: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("is_disable")
    var isDisable: Boolean? = null,
    @SerializedName("is_checked")
    var isChecked: Boolean? = null,
    @SerializedName("is_reject")
    var isReject: Boolean? = null,
    @SerializedName("bank_name")
    var bankName: String? = null
){
    /**
     * This is declared in the body, so it is not part of equals, hashCode, toString or copy.
     */
    var bankImage: String? = null
}
