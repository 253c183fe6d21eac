/*
 * Numbers the team fields so each number's string form can serve as a JSON key; fromNumber returns
 * null for unknown numbers.
 */
package com.component.sb.data.model.league.field

enum class TeamNumberFieldEnum(val number: Int) {
    SPORT_ID(0),
    TEAM_ID(1),
    TEAM_NAME(2),
    TEAM_LOGO(3);

    val key: String = number.toString()

    companion object {
        fun fromNumber(number: Int): TeamNumberFieldEnum? = entries.firstOrNull { it.number == number }
    }
}
