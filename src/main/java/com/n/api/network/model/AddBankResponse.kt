package com.n.api.network.model

import androidx.annotation.Keep

@Keep
data class AddBankResponse(
    var bank_id: String? = null,
    var bank_name: String? = null,
    var bank_code: String? = null,
    var bank_account_no: String? = null,
    var bank_account_name: String? = null
) {
    constructor() : this(null, null, null, null, null)

    /**
     * bank_code maps to bankCode and bank_id to id; the positional false values fill parameters five
     * and six.
     */
    fun toMyBank(brandId: String?): MyBankData =
        MyBankData(
            bankAccountName = bank_account_name,
            bankAccountNo = bank_account_no,
            bankCode = bank_code,
            id = bank_id,
            false,
            false,
            bankName = brandId
        )
}
