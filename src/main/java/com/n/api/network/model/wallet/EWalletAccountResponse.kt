/*
 * Holds a wallet-accounts payload read by Gson: maintenance flags for momo and viettel, including
 * their sonic and lucky variants, plus the list of wallet account entries.
 */
package com.n.api.network.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null, and
 * callers must handle null apart from false.
 */
data class EWalletAccountResponse(
    @SerializedName("maintain_viettel")
    var maintainViettel: Boolean? = null,
    @SerializedName("maintain_momo")
    var maintainMomo: Boolean? = null,
    @SerializedName("maintain_momo_sonic")
    var maintainMomoSonic: Boolean? = null,
    @SerializedName("maintain_momo_lucky")
    var maintainMomoLucky: Boolean? = null,
    @SerializedName("maintain_viettel_sonic")
    var maintainViettelSonic: Boolean? = null,
    @SerializedName("maintain_viettel_lucky")
    var maintainViettelLucky: Boolean? = null,
    @SerializedName("ewallet_account")
    var ewalletAccount: ArrayList<EWalletAccountData>? = null,

    )
