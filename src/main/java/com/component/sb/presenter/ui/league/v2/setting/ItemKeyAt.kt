/*
 * Turns a per-item key callback into a lookup by index over a list.
 */
package com.component.sb.presenter.ui.league.v2.setting

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }

}
