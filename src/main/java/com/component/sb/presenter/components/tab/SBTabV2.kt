/*
 * Shows a tab bar through AnimatedTabs that keeps its own selected index in saveable state, so the
 * choice survives recomposition and saved-state restore. Each tap updates that index, then reports
 * it to the caller. The preview stacks one bar per theme.
 */
package com.component.sb.presenter.components.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

@Composable
fun SBTabV2(
    tabs: List<String> = listOf("Trận đấu", "Giải đấu"),
    selectedIndex: Int = 0,
    itemSpacing: Dp = 32.dp,
    onTabSelected: (Int) -> Unit,
    manager: ThemeManager = LocalColorsManager.current
) {
    // selectedIndex seeds the state only on first composition; later changes to that argument do
    // not move the selection, because the remembered value takes precedence.
    val currentIndex = rememberSaveable { mutableIntStateOf(selectedIndex) }

    // The local index changes before onTabSelected runs, so the highlight follows a tap even if
    // the caller does nothing.
    AnimatedTabs(
        tabs = tabs,
        selectedIndex = currentIndex.intValue,
        tabHeight = itemSpacing,
        onTabSelected = {
            currentIndex.intValue = it
            onTabSelected(it)
        },
        colorsManager = manager
    )
}

@Preview
@Composable
private fun TabPreview() {
    Column(
        modifier = Modifier
            .background(LightThemeColor.background.neutral.subdued)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each manager gets its own SBTabV2 with the default two tabs.
        ThemeUtils.getThemesIterator().forEach { manager ->
            SBTabV2(
                onTabSelected = {},
                manager = manager
            )
        }
    }
}
