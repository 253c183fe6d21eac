/*
 * A key function that returns null for every item it is given.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

object BeHistoryItemDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
