/*
 * Wraps a single jackpot amount, which may be null.
 */
package com.component.taixiujp.data.model

data class JackpotAmounts(val jackpot: Long?)
