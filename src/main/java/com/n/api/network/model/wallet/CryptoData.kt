/*
 * Gson model that holds a string list with maintain and withdraw flags. Absent keys keep their
 * defaults, an empty list and false.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CryptoData(
    @SerializedName("data")
    var data: ArrayList<String>? = arrayListOf(),
    @SerializedName("maintain")
    var maintain: Boolean = false,
    @SerializedName("withdraw")
    var withdraw: Boolean = false
)
