/*
 * A shared callback that maps every item, including null, to null.
 */
package com.component.sb.presenter.ui.league.v2.setting

object NullItemKeyCallback : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
