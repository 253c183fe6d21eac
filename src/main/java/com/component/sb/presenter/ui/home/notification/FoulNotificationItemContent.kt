/*
 * Draws the foul-section row at a given index by passing that list entry and the theme manager to
 * NotificationItem.
 */
package com.component.sb.presenter.ui.home.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.ui.home.model.MatchNotificationEnum
import com.component.sb.theme.ThemeManager

class FoulNotificationItemContent(
    private val items: List<MatchNotificationEnum>,
    private val colorManager: ThemeManager
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope, index: Int
    ) {
        // The trailing callback ignores both of its arguments and does nothing.
        NotificationItem(
            items[index],
            true,
            colorManager
        ) { _, _ -> }
    }
}
