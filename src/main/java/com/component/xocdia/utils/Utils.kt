/*
 * Turns result counts into whole percentages that sum to 100, and gives the share of OneRed and
 * ThreeRed results.
 */
package com.component.xocdia.utils

import com.component.xocdia.data.model.BeType

object Utils {
    fun calculateRatios(counts: Map<BeType, Int>): Map<BeType, Int> {
        val totalHistory = counts.values.sum().toDouble()
        val ratios = counts.mapValues { (_, count) ->
            (count.toDouble() / totalHistory) * 100
        }

        val rawRatio = ratios.mapValues { it.value.toInt() }.toMutableMap()
        val remains = 100 - rawRatio.values.sum()
        if (remains > 0) {
            val fractions = ratios.mapValues { it.value - it.value.toInt() }
                .toList()
                .sortedByDescending { it.second }

            // Largest fractions go first: counts 1, 1, 1 give 33.33 each and floors that sum to
            // 99, so the first tied key in map order gets 34.
            for (i in 0 until remains) {
                // With an empty map, fractions is empty and the caught index error leaves the
                // result empty.
                runCatching {
                    val key = fractions[i].first
                    rawRatio[key] = rawRatio.getValue(key) + 1
                }
            }
        }
        return rawRatio
    }

    fun calculateWhite(histories: List<BeType>): Int {
        if (histories.isEmpty()) return 50

        val count = histories.count { it == BeType.OneRed || it == BeType.ThreeRed }
        // Integer division truncates, so 2 of 3 gives 66.
        return (count * 100) / histories.size
    }
}
