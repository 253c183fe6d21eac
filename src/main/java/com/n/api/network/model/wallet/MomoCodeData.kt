/*
 * Wraps one nullable code read from the JSON key "code", and @Keep retains it under shrinking.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MomoCodeData(
    @SerializedName("code")
    var code: String? = null,
) {

}
