/*
 * Stake and match-count bounds, with odds strings keyed by selection ID.
 */
package com.component.sb.data.model.b

import androidx.annotation.Keep

@Keep
data class BPLInfo(
  val minStake: Double,
  val maxStake: Double,
  val minMatches: Int,
  val maxMatches: Int,
  val selectionIdOdds: Map<String, String>,
)
