/*
 * Wraps a single nullable gift code for a request body.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class GiftCodeEntity(
    val code: String? = null
)
