/*
 * Content-type function that ignores its item and returns null, so every row it types shares one
 * type.
 */
package com.component.sb.presenter.ui.home.notification

import com.component.sb.presenter.ui.home.model.MatchNotificationEnum

object NullContentType : (MatchNotificationEnum) -> Any? {
    override fun invoke(item: MatchNotificationEnum): Any? {
        return null
    }
}
