/*
 * Turns a per-item content-type function into a per-index one by looking up the entry at that
 * index in the held list.
 */
package com.component.sb.presenter.ui.home.notification

import com.component.sb.presenter.ui.home.model.MatchNotificationEnum

class ItemContentTypeByIndex(
    private val contentType: (MatchNotificationEnum) -> Any?,
    private val items: List<MatchNotificationEnum>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
