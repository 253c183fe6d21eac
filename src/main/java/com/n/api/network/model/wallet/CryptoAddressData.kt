/*
 * Holds an address and network pair parsed by Gson. Either value may be null.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CryptoAddressData(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("network")
    var network: String? = null
)
