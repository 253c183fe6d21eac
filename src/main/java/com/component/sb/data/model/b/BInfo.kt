/*
 * Stake bounds, payout cap and odds; only displayOdds may be null.
 */
package com.component.sb.data.model.b

data class BInfo(
  val minStake: Double,
  val maxStake: Double,
  val maxPayout: Double,
  val displayOdds: String? = null,
  val decimalOdds: String,
)
