/*
 * Wraps HotMatchWidget as a callable lazy-list item and hands it the ThemeManager held by the
 * class.
 */
package com.component.sb.presenter.ui.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.widget.hot.HotMatchWidget
import com.component.sb.theme.ThemeManager

class EmptyViewHotMatchItem (private val colorManager: ThemeManager) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        HotMatchWidget(manager = colorManager)
    }
}
