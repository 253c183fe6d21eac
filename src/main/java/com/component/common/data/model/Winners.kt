/*
 * Groups a round id and a total winner count with the list of winners.
 */
package com.component.common.data.model

data class Winners(
    val roundId: String,
    val totalWinner: Int,
    val winners: List<Winner>,
)
