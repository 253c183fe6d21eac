/*
 * Turns an item-based key function into one that takes an index, by reading items at that index.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

class BeHistoryItemKeyWrapper(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
