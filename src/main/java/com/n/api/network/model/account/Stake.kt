/*
 * Gson model wrapping a single nullable stake amount as a double.
 */
package com.n.api.network.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Stake(
    @SerializedName("stake") var stake: Double? = null
)
