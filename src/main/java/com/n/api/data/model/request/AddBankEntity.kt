/*
 * Bank account fields for a request; each defaults to null.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class AddBankEntity(
    val bank_code: String? = null,
    val bank_account_name: String? = null,
    val bank_account_no: String? = null
)
