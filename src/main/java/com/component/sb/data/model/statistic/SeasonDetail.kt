/*
 * Holds one season's details: competition id, integer flags, a nested Nation and time strings.
 */
package com.component.sb.data.model.statistic

import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails if any key is missing.
 */
@Serializable
data class SeasonDetail (
    val id: String,
    val name: String,
    val name_vi: String,
    val competition_id: String,
    val logo: String,
    val has_player_stats: Int,
    val has_table: Int,
    val has_team_stats: Int,
    val is_current: Int,
    val has_bracket: Int,
    val year: String,
    val nation: Nation,
    val start_time: String,
    val end_time: String,
)
