package com.component.sb.presenter.components.hotevent.score

/**
 * Column titles of the live score tables, one more than each score list: the first names the
 * logo column (not drawn), then the set score, each set or quarter, and the total.
 */
object ScoreConstant {
    val TENNIS_LABELS = listOf("", "S", "1", "2", "3", "4", "5", "G", "Σ")
    val VOLLEYBALL_LABELS = listOf("", "S", "1", "2", "3", "4", "5", "Σ")
    val BADMINTON_LABELS = listOf("", "S", "1", "2", "3", "Σ")
    val TABLE_TENNIS_LABELS = listOf("", "S", "1", "2", "3", "4", "5", "6", "7", "Σ")
    val BB_LABELS = listOf("", "1", "2", "3", "4", "FT", "OT")
}
