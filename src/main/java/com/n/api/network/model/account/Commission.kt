/*
 * Gson model holding one nullable commission amount, kept through code shrinking.
 */
package com.n.api.network.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Commission(
    @SerializedName("commission")
    var commission: Double? = null
)
