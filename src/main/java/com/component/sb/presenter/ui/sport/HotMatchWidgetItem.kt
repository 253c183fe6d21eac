/*
 * Shows the hot-match widget as a lazy-list item and passes it the theme manager this wrapper was
 * built with.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.widget.hot.HotMatchWidget
import com.component.sb.theme.ThemeManager

class HotMatchWidgetItem(
    private val colorManager: ThemeManager
) {
    @Composable
    fun LazyItemScope.Content() {
        HotMatchWidget(manager = colorManager)
    }
}
