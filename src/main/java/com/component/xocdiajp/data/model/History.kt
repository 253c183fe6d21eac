/*
 * Holds one entry: round id, round number, optional result and multipliers.
 */
package com.component.xocdiajp.data.model

data class History(
	val roundId : String,
	val roundNumber : Long,
	val result : BeType?,
	val multipliers : List<Multiplier>
)
