/*
 * Groups StandingGroup entries under a type label and an integer round.
 */
package com.component.sb.data.model.statistic.standing

data class StandingType(
    val type: String,
    val round: Int,
    val groups: List<StandingGroup>
)
