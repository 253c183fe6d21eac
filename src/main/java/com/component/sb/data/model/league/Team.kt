/*
 * Team record parsed from JSON: id, team id, name, logo URL.
 */
package com.component.sb.data.model.league

data class Team(
    val id: Int,
    val teamId: Long,
    val name: String,
    val logoUrl: String,
)
