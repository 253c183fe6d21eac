/*
 * Maps the JSON keys KDG, BNB, USDT and ETH to string lists. An absent key leaves an empty list,
 * but an explicit null sets null.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CryptoListData(
    @SerializedName("KDG")
    var KDG: ArrayList<String>? = arrayListOf(),
    @SerializedName("BNB")
    var BNB: ArrayList<String>? = arrayListOf(),
    @SerializedName("USDT")
    var USDT: ArrayList<String>? = arrayListOf(),
    @SerializedName("ETH")
    var ETH: ArrayList<String>? = arrayListOf()
)
