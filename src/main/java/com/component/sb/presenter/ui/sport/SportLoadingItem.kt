/*
 * Lazy list item placeholder that only draws the shared widget loading view.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.components.views.WidgetLoadingView

@Composable
fun LazyItemScope.SportLoadingItem() {
    WidgetLoadingView()
}
