/*
 * Gson model holding one nullable key string read from JSON.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class KeyEncryptionResponse(
    @SerializedName("key")
    var key: String? = null,
)
