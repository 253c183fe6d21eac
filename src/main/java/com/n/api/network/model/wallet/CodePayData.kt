/*
 * Holds one record that Gson parses from JSON: bank account details, a code, an amount, QR data
 * and timestamps kept as raw strings. Every field is nullable and defaults to null.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CodePayData(

    @SerializedName("id")
    var id: Double? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("expired_at")
    var expiredAt: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("bank_account_no")
    var bankAccountNo: String? = null,
    @SerializedName("bank_account_name")
    var bankAccountName: String? = null,
    @SerializedName("bank_code")
    var bankCode: String? = null,
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("br_code")
    var brCode: String? = null,
    @SerializedName("unique_id")
    var uniqueId: String? = null,
    @SerializedName("failed")
    var failed: Int? = null,
    @SerializedName("invoice_id")
    var invoiceId: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("fake_name")
    var fakeName: String? = null,
    @SerializedName("qr_code_data")
    var qrCodeData: String? = null
)
