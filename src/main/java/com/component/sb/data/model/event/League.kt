/*
 * Immutable league record with its matches and display flags; both order fields default to 999 and
 * the string fields to empty.
 */
package com.component.sb.data.model.event

data class League(
    val id: Int,
    val sportId: Int,
    val name: String,
    val matches: List<Match>,
    val type: String = "",
    val isFavorite: Boolean = false,
    val isHotMatch: Boolean = false,
    val isOddPartL: Boolean = false,
    val isCashOut: Boolean = false,
    val logo: String = "",
    val leagueOrder: Int = 999,
    val leaguePriorityOrder: Int = 999,
)
