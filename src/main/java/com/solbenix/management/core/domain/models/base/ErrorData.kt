/*
 * Maps the JSON key expired_at to a nullable Long, left null when the key is absent.
 */
package com.solbenix.management.core.domain.models.base

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ErrorData(
    @SerializedName("expired_at")
    var expiredAt: Long? = null
)
