/*
 * Carries a payment-code payload read from JSON: QR content, receiving account, provider
 * transaction id, expiry text, initial amount and a processed flag.
 */
package com.n.api.network.model.wallet

import com.google.gson.annotations.SerializedName

data class EWalletCodePayData(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("qr_code")
    var qrCode: String? = null,
    @SerializedName("account_no")
    var accountNo: String? = null,
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("provider_trans_id")
    var providerTransId: String? = null,
    @SerializedName("expired")
    var expired: String? = null,
    @SerializedName("desc_code")
    var descCode: String? = null,
    @SerializedName("init_amount")
    var initAmount: Int? = null,
    @SerializedName("processed")
    var processed: Boolean? = null,
) {
    /**
     * This property is declared in the class body, so it is left out of equals, hashCode, copy and
     * toString. It starts false whatever the expired string says.
     */
    var isExpired: Boolean = false
}
