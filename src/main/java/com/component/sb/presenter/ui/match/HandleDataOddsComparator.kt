/*
 * Comparator over sections cast to OddSection, keyed on whether each key's string is in the
 * favorite set.
 */
package com.component.sb.presenter.ui.match

import com.component.sb.presenter.ui.match.model.OddSection

// Orders favorite odd sections first
class HandleDataOddsComparator<T>(
    private val favoriteOdds: Set<String>
) : Comparator<T> {
    /**
     * Negation turns a favorite into false, and false sorts before true, so favorites come first.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            !(favoriteOdds.contains((o1 as OddSection).key.toString())),
            !(favoriteOdds.contains((o2 as OddSection).key.toString()))
        )
    }
}
