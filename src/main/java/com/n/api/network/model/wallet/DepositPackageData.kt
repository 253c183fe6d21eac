/*
 * Wraps one nullable JSON flag marking a first-time deposit; a missing key leaves it null.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepositPackageData(
    @SerializedName("is_first_time_deposit")
    var isFirstTimeDeposit: Boolean? = null,
) {

}
