/*
 * Turns an item-based content-type function into one that takes an index into items.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

class BeHistoryItemContentWrapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
