/*
 * Numeric sport codes for scores. The reverse lookup returns null for unknown codes such as 7.
 */
package com.component.sb.data.model.event.score

enum class ScoreSportType(val value: Int) {
    SOCCER(1),
    BASKETBALL(2),
    VOLLEYBALL(3),
    TENNIS(4),
    TABLE_TENNIS(5),
    BADMINTON(6);

    companion object {
        fun fromValue(value: Int): ScoreSportType? {
            return entries.find { it.value == value }
        }
    }
}
