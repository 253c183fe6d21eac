/*
 * Renders a horizontal, scrollable row of pill-shaped statistic tabs, one per list entry, and
 * tracks which one is selected. Each tab compares its position with the local selected index to
 * choose animated text and background colors. A tap stores the new index first and then reports it
 * through onTabSelected, so callers learn of changes but cannot set the selection. The preview
 * draws the bar once for each theme manager from ThemeUtils.
 */
package com.component.sb.presenter.ui.league.v2.statistic

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils
import app.theme.normalTextColor
import app.theme.highlightBackgroundColor as selectedBackgroundColor
import app.theme.subduedBackgroundColor

/**
 * A horizontally scrollable filter tab bar for statistics.
 *
 * This composable displays a list of statistics tabs using a `LazyRow` and
 * allows the user to select one. Tab selection is delegated via the [onTabSelected] callback.
 *
 * The selected tab index is kept with `rememberSaveable`.
 *
 * @param items List of available [PlayerStatisticEnum] tabs to display.
 * @param height Height of each tab.
 * @param onTabSelected Callback when a new tab is selected by the user.
 * @param colorManager Color theme manager.
 */
@Composable
fun TabStatisticFilter(
    items: List<PlayerStatisticEnum>,
    height: Dp = 32.dp,
    onTabSelected: (Int) -> Unit,
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Remembered so every tab's clip reuses the same shape instance across recompositions.
    val shape = remember { RoundedCornerShape(24.dp) }
    // Starts at 0, so the first tab shows as selected before any tap, without onTabSelected being
    // called for it. If items later has no entry at the stored index, no tab matches and all
    // render unselected.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // index is the position in items and is both compared with selectedTabIndex and passed to
        // onTabSelected; tapping the third tab sends 2.
        itemsIndexed(items) { index, item ->
            val textColor by animateColorAsState(
                targetValue = if (selectedTabIndex == index)
                    colorManager.fixed.white
                else
                    colorManager.normalTextColor,
                animationSpec = tween(300)
            )
           // Both colors depend only on whether this index equals selectedTabIndex, so moving from
           // tab 0 to tab 2 fades tab 0 to the subdued colors and tab 2 to the highlight colors
           // together over 300 ms.
           val backgroundColor by animateColorAsState(
                targetValue = if (selectedTabIndex == index)
                    colorManager.selectedBackgroundColor
                else
                    colorManager.subduedBackgroundColor,
                animationSpec = tween(300)
            )

            // The modifier order matters: clip comes before clickable and background so the ripple
            // and fill follow the rounded shape, and padding comes last so it insets the text
            // inside the colored area.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(height)
                    .clip(shape)
                    .clickable(onClick = remember(index, onTabSelected) {
                        {
                            // Local state changes before the callback runs, so the highlight moves
                            // even if the caller ignores the event. The lambda is keyed on index
                            // and onTabSelected, so a new callback from the caller replaces the
                            // old one.
                            selectedTabIndex = index
                            onTabSelected(index)
                        }
                    })
                    .background(backgroundColor)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                Text(
                    text = item.title.localized(),
                    style = AppTypography.bodySmallRegular().copy(color = textColor, textAlign = TextAlign.Center),
                )
            }
        }
    }
}

/// Previews


@Preview
@Composable
private fun TabSportSearchPreview() {
    Column(
        modifier = Modifier
            .background(color = LightThemeColor.background.neutral.normal)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) { 
        ThemeUtils.getThemesIterator().forEach {
            TabStatisticFilter(items = PlayerStatisticEnum.entries,
                onTabSelected = remember { {} },
                colorManager = it
            )
        }}
}
