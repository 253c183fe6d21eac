/*
 * Key function that ignores its item and always returns null, so no explicit key is given.
 */
package com.component.sb.presenter.ui.league.v2.team

object TeamItemsNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
