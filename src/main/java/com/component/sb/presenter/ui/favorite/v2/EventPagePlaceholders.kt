/*
 * Two placeholders for the favourite events page, neither holding state: ShimmerHotEventList shows
 * three shimmering rows while events load, and NoMatchFound shows the empty widget with the
 * localized event-empty text.
 */
package com.component.sb.presenter.ui.favorite.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.extension.shimmerBackground
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.views.WidgetEmptyView

/** The favourite events' loading placeholder: a few shimmering rows. */
@Composable
fun ShimmerHotEventList() {
    val manager = LocalColorsManager.current
    // The colours handed to shimmerBackground: the normal shade between two subdued ones.
    val colors = listOf(manager.background.neutral.subdued, manager.background.neutral.normal, manager.background.neutral.subdued)
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(3) {
            // Each row is full width and 96 dp high, 8 dp apart, inside 12 dp of padding; the
            // false flag goes to shimmerBackground as it stands.
            Spacer(modifier = shimmerBackground(Modifier.fillMaxWidth().height(96.dp), false, colors))
        }
    }
}

/** Shown when no favourite event is found. */
@Composable
fun NoMatchFound() {
    WidgetEmptyView(description = localized(AppStringKey.EventEmpty))
}
