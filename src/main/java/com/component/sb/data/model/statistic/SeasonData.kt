/*
 * Holds one competition season as decoded by kotlinx.serialization, keeping times and the year as
 * strings and the has_/is_ flags as integers.
 */
package com.component.sb.data.model.statistic

import kotlinx.serialization.Serializable

@Serializable
data class SeasonData(
    val id: String,
    val name: String,
    val start_time: String,
    val end_time: String,
    val year: String,
    val has_player_stats: Int,
    val has_table: Int,
    val has_team_stats: Int,
    val is_current: Int,
    val competition_id: String,
)
