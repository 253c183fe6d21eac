/*
 * A function object that returns null for every argument.
 */
package com.component.sb.presenter.ui.history

object HistoryListNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
