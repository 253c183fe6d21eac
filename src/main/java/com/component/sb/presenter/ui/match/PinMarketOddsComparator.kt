/*
 * PinMarketUpdater applies this comparator to each group of sections, keyed on whether a section's
 * key string is in the pinned set.
 */
package com.component.sb.presenter.ui.match

import com.component.sb.presenter.ui.match.model.OddSection

// Orders pinned odd sections first
class PinMarketOddsComparator<T>(
    private val favoriteOdds: Set<String>
) : Comparator<T> {
    /**
     * Pinned keys negate to false, which sorts first, and ties keep their order under the stable
     * sortedWith.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            !(favoriteOdds.contains((o1 as OddSection).key.toString())),
            !(favoriteOdds.contains((o2 as OddSection).key.toString()))
        )
    }
}
