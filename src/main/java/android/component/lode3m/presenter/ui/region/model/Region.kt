/*
 * Maps each Region to a string resource and to a lowercase code, and parses codes back, with North
 * as the fallback.
 */
package android.component.lode3m.presenter.ui.region.model

import android.component.lode3m.R

val Region.nameRes: Int
    get() = when (this) {
        Region.Middle -> R.string.middle
        Region.South -> R.string.south
        else -> R.string.north
    }

/**
 * Matching is exact and case-sensitive, so "bac", "", "Nam" and any other string all give North.
 */
fun String.toRegion(): Region {
    return when {
        this == "trung" -> Region.Middle
        this == "nam" -> Region.South
        else -> Region.North
    }
}

fun Region.toRegionString(): String {
    return when (this) {
        Region.Middle -> "trung"
        Region.South -> "nam"
        Region.North -> "bac"
    }
}
