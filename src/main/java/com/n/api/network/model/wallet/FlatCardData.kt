/*
 * Holds a card value with an optional rate that scales what is received.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import extensions.orZero

@Keep
data class FlatCardData(
    val status: Int?,
    val rate: Double?,
    val value: Double
) {
    fun toReceiveValue(): Double {
        // When rate.orZero() is not above zero, value is returned unchanged. For example, value
        // 100 with rate 0.8 gives 80.
        return if (rate.orZero() > 0) {
            value * rate.orZero()
        } else value
    }
}
