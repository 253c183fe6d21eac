/*
 * Wraps a filter-click handler as a plain function object, sending each call to one of two
 * handlers. The stored index, shared reference and selection callback go to the chosen handler
 * unchanged.
 */
package com.component.mega645.presenter.ui.statistical.filter

import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter
import kotlin.jvm.internal.Ref

// Kind 0 handles a mega645 filter, any other kind a mega655 filter.
class FilterItemCallback(
    val index: Int,
    val ref: Ref.ObjectRef<*>,
    val onSelect: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // The argument is cast here, so a value of another type throws ClassCastException.
            0 -> ignoreWiningFilterClick(
                index,
                ref,
                onSelect,
                it as WiningStatsFilter
            )

            else -> {
                // The same cast rule applies, using the mega655 filter type.
                com.component.mega655.presenter.ui.statistical.filter.selectFilterItem(
                    index,
                    ref,
                    onSelect,
                    it as com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter
                )
            }
        }
    }
}
