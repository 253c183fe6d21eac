/*
 * Renders a collapsible cash-out history section for a history card, drawn only when the item has
 * cash-outs. One remembered boolean drives the whole section. Tapping the header row or its arrow
 * icon flips it, which animates the arrow's rotation and shows or hides a list with one
 * HistoryCashOutItem per cash-out. Colors come from the given ThemeManager, which defaults to the
 * composition-local one.
 */
package com.component.sb.presenter.components.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils.subduedBorderColor as dividerColor
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun ColumnScope.CashOutView(item: HistoryCardDisplayItem, manager: ThemeManager = LocalColorsManager.current) {
    // The expansion flag starts collapsed, and remember keeps it across recompositions. It is
    // created before the emptiness check so the remembered call comes first on every composition.
    val state = remember { mutableStateOf(false) }
    // With an empty cashOuts list nothing is emitted at all, not even the divider.
    if (item.cashOuts.isNotEmpty()) {
        HorizontalDivider(
            color = dividerColor(manager)
        )
        // Expanding animates the arrow from 0 to 90 degrees, and collapsing animates it back to 0.
        val angle: Float by animateFloatAsState(
            targetValue = if (state.value) 90f else 0f,
            label = "rotation1",
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable {
                state.value = !state.value
            }
        ) {
            Text(
                text = "Lịch sử bán vé cược",
                style = AppTypography.bodySmallBold().copy(
                    color = manager.text.status.warning
                ),
            )
            // The icon has its own click handler that flips the same flag as the row, so tapping
            // the arrow toggles the list just as tapping the label does.
            IconCircle(
                modifier = Modifier.rotate(angle),
                svgResId = "common/ic_arrow_right.svg",
                size = 20.dp,
                borderColor = manager.icon.neutral.active,
                iconSize = 16.dp,
                onClick = {
                    state.value = !state.value
                },
                manager = manager
            )
        }
        AnimatedVisibility(
            visible = state.value,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This lambda parameter shadows the outer item and holds one cash-out entry.
                item.cashOuts.forEach { item ->
                    HistoryCashOutItem(item, manager)
                }
            }
        }
    }
}
