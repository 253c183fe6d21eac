/*
 * Renders a horizontal row of icon-and-label tabs and tracks which one is selected. EventDetailTab
 * keeps the selected index in remembered state, gives each TabWithIconItem a selected flag, and on
 * a tap updates that state before passing the index to onSelect. TabWithIconItem animates its
 * background between a theme-derived selected color and a palette unselected color, with icon and
 * text tinted in the theme's fixed white. A preview draws the tab row once for each available
 * theme.
 */
package com.component.sb.presenter.components.tab

import palette.ColorPalette
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import app.theme.backgroundNormalWithDefaults as themeBackground
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

import colors.ColorHelpers
import app.image.ui.ImageLoader

@Composable
fun EventDetailTab(
    height: Dp = 40.dp,
    tabs : List<TabMatchDetailEnum> = TabMatchDetailEnum.entries,
    selectedIndex: Int = 0,
    manager: ThemeManager = LocalColorsManager.current,
    onSelect: (Int) -> Unit = {}
) {
    // The state is seeded from selectedIndex only on first composition, so after that the row owns
    // its selection and later selectedIndex values do not reset it.
    val selectedTab = remember { mutableIntStateOf(selectedIndex) }

    // The tabs are spaced 8dp apart and centered as a group rather than stretched to fill the
    // width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is matched by position, so with three tabs a tap on index 2 sets the state to
        // 2, only that item gets selected = true, and then onSelect(2) runs.
        tabs.forEachIndexed { index, tab ->
            TabWithIconItem(
                label = tab.text.localized(),
                iconPath = tab.icon,
                selected = selectedTab.intValue == index,
                onClick = {
                    selectedTab.intValue = index
                    onSelect(index)
                },
                manager = manager
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTabWithIconItem() {
    val selectedTab = remember { mutableIntStateOf(0) }
    // Each theme gets its own column, so the light and dark variants can be compared side by side.
    themes.forEach { manager ->
        Column(
            modifier = manager.themeBackground(Modifier),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            EventDetailTab(manager = manager)
        }
    }
}

/**
 * The RowScope receiver means this item can only be placed inside a Row.
 */
@Composable
fun RowScope.TabWithIconItem(
    modifier: Modifier = Modifier,
    label: String,
    iconPath: String,
    selected: Boolean,
    onClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // When selected flips, the color fades to its new target over 300 ms instead of switching at
    // once.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) ColorHelpers.tabSelectedColor(manager) else ColorPalette.unselected,
        animationSpec = tween(
            durationMillis = 300
        )
    )

    // Clipping before clickable keeps the touch ripple inside the rounded shape, and padding comes
    // after background so the color also fills the padded area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Radius.tab))
            .height(24.dp)
            .clickable(onClick = onClick)
            .background(backgroundColor , RoundedCornerShape(Radius.tab))
            .padding(horizontal = 13.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageLoader(
            modifier = Modifier.size(16.dp),
            url = iconPath,
            tint = manager.fixed.white
        )
        Text(
            text = label,
            style = AppTypography.bodySmallRegular().copy(
                color = manager.fixed.white
            )
        )
    }
}
