/*
 * Holds asset bundle constants and turns per-BeType counts into whole-number percentages.
 */
package com.component.baucua.utils

import com.component.baucua.data.model.BeType

object Utils {
    const val BC_ASSET_VERSION = 1
    const val BC_ASSET_FOLDER = "baucua"
    const val BC_ASSET_URL = "https://cdn.example/minigames/bundle/baucua_asset.zip"

    /**
     * Floors each share to an int, then adds one point to the entries with the largest fractional
     * parts until the total reaches 100. With counts 1, 1, 1 each share floors to 33 and diff is
     * 1; the remainders tie, the sort keeps map order, so the first entry ends at 34. Empty input
     * returns an empty map, and all-zero counts return all zeros.
     */
    fun calculateRatios(counts: Map<BeType, Int>): Map<BeType, Int> {
        val total = counts.values.sum().toDouble()

        val percentages = counts.mapValues { (_, value) ->
            (value / total) * 100
        }

        val mutable = percentages.mapValues { it.value.toInt() }.toMutableMap()
        val diff = 100 - mutable.values.sum()

        // Hand the points lost to rounding down to the entries with the largest remainders
        if (diff > 0 && total > 0) {
            val remainders =
                percentages.mapValues { (_, value) -> value - value.toInt() }.toList()
                    .sortedByDescending { it.second }

            for (i in 0 until diff) {
                val type = remainders[i].first
                mutable[type] = mutable.getValue(type) + 1
            }
        }

        return mutable
    }
}
