/*
 * Builds ScoreItem rows from OddData for a three-column score grid.
 */
@file:JvmName("ScoreItemKt")

package com.component.sb.utils

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.odd.OddData

// Splits score odds into home-win, draw and away-win columns, each sorted by score
 fun splitToColumns(data: List<OddData>, oddStyleSetting: OddStyleSetting): Triple<List<ScoreItem>, List<ScoreItem>, List<ScoreItem>> {
    // Keys are the score digits read as one number, so 1-0 (10), 2-0 (20) and 2-1 (21) sort in
    // that order. A later item with the same key replaces the earlier one.
    val stepWin = sortedMapOf<Int, ScoreItem>()
    val equal = sortedMapOf<Int, ScoreItem>()
    val stepLost = sortedMapOf<Int, ScoreItem>()

    data.forEachIndexed { _, item ->
        val score = item.p.replace(":", "-")
        val odd = item.oh.value(oddStyleSetting)

        // p needs a ':' or '-' separator, because destructuring takes two parts. A non-numeric
        // side becomes -1.
        val (home, away) = score.split("-").map { it.toIntOrNull() ?: -1 }
        val key = "$home$away".toIntOrNull() ?: (home * 10 + away)

        when {
            home > away -> stepWin[key] = ScoreItem(score, odd,  item)
            home == away -> {
                // A 9-9 draw is labelled "AOS" instead of its score.
                if (home == 9){
                    equal[key] = ScoreItem("AOS", odd,  item)
                }else{
                    equal[key] = ScoreItem(score, odd,  item)
                }
            }
            home < away -> stepLost[key] = ScoreItem(score, odd,  item)
        }
    }

    return Triple(
        stepWin.values.toList(),
        equal.values.toList(),
        stepLost.values.toList(),
    )
}
