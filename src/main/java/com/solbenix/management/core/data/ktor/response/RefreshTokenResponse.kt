/*
 * Response body whose "account" key Gson maps to RefreshTokenData, null when absent.
 */
package com.solbenix.management.core.data.ktor.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenResponse(
    @SerializedName("account")
    var account: RefreshTokenData? = null,
)
