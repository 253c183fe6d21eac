/*
 * Describes an e-wallet account read from JSON, plus per-port maintenance flags from which the
 * port to use is chosen.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EWalletAccountData(
    @SerializedName("wallet_name")
    var walletName: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("account_no")
    var accountNo: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("qr_code")
    var qrCode: String? = null,
    @SerializedName("note")
    var note: String? = null,
) {
    var image: String? = null
    var isMaintainSonic: Boolean = false
    var isMaintainLucky: Boolean = false
    var isMaintain: Boolean = false
    /**
     * Prefers SONIC unless it is under maintenance, then LUCKY, and gives null when both are;
     * isMaintain plays no part.
     */
    fun toWalletPort(): EWalletPort? {
        if(!isMaintainSonic ) return EWalletPort.SONIC
        else if (!isMaintainLucky) return EWalletPort.LUCKY
        else{
            return null
        }
    }

    /**
     * True only when both ports are under maintenance, the same case in which toWalletPort returns
     * null.
     */
    val isMaintainSonicLucky: Boolean
        get() = isMaintainLucky && isMaintainSonic
}
