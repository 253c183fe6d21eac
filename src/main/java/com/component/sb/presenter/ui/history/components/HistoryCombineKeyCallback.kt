/*
 * Adapts a two-argument key function into a per-index key callback by looking up items[index].
 */
package com.component.sb.presenter.ui.history.components

class HistoryCombineKeyCallback(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(value: Int): Any? {
        return key(value, items[value])
    }
}
