/*
 * Gson-mapped response carrying one nullable aff_id string, protected from shrinking by @Keep.
 */
package com.n.api.network.model.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CheckIpResponse(

    @SerializedName("aff_id")
    var affId: String? = null
)
