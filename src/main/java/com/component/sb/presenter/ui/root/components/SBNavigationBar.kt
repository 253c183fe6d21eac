/*
 * Draws a bottom navigation row with one tab per item, remembers which tab is selected by its list
 * index, and passes the tapped item's action to the caller. SBNavigationBar owns the selection
 * state and the container styling. It builds an SBNavTab for each item that has an icon path, and
 * a blank fixed-width slot for each item whose path is empty. SBNavTab picks its tint, label color
 * and icon file from the selected flag it receives. The preview lays out four items on the light
 * theme's neutral background.
 */
package com.component.sb.presenter.ui.root.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.selectedIconColor as primaryIconColor
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.root.Item
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.drawing.coloredShadow
import app.theme.normalIconColor
import app.theme.normalTextColor
import app.theme.subduedBackgroundColor
import app.theme.normalTextColor as mainLabelLabelText

@Preview
@Composable
fun PreviewSBNavBar() {
    val items = listOf(
        Item(AppStringKey.NavHome.key, "nav/ic_nav_home.svg", SBBottomBarAction.HOME),
        Item(AppStringKey.NavBList.key, "nav/ic_nav_blist.svg", SBBottomBarAction.HISTORY),
        Item(AppStringKey.NavChat.key, "nav/ic_nav_chat.svg", SBBottomBarAction.CHAT),
        Item(AppStringKey.NavMenu.key, "nav/ic_nav_menu.svg", SBBottomBarAction.PROFILE)
    )

    Box(Modifier.background(LightThemeColor.background.neutral.normal)) {
        // Passes LightThemeColor explicitly, so the colors default is built from it rather than
        // from LocalColorsManager.
        SBNavigationBar(navItems = items, manager = LightThemeColor)
    }

}

@Composable
fun SBNavigationBar(
    modifier: Modifier = Modifier,
    action: SBBottomBarAction = SBBottomBarAction.HOME,
    navItems: List<Item>,
    onNavItemClick: (SBBottomBarAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    colors: SBNavigationColors = SBNavigationColors(
        containerColor = manager.subduedBackgroundColor,
        iconColor = manager.normalIconColor,
        selectedIconColor = manager.primaryIconColor,
        contentColor = manager.mainLabelLabelText,
        selectedContentColor = manager.normalTextColor
    )
) {
    // Seeded with action.ordinal, which is later compared to list indexes, so the first
    // highlighted tab is whichever item sits at that index. Keying rememberSaveable on action
    // resets the selection when a different action arrives; otherwise the choice survives
    // recomposition and saved-state restore.
    var selectedItem by rememberSaveable(action) { mutableIntStateOf(action.ordinal) }

    // SpaceAround spreads tabs and placeholder slots evenly across the full width, with half-size
    // gaps at both ends.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colors.containerColor)
            // Faint shadow cast upwards above the bar
            .coloredShadow(
                RectangleShape,
                manager.fixed.dark.copy(alpha = 0.08f),
                12.dp,
                (-4).dp
            )
            .background(color = colors.containerColor)
            .padding(horizontal = 14.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // index counts every entry, placeholders included, so selection indexes line up with
        // navItems positions rather than with visible tabs.
        navItems.forEachIndexed { index, item ->
            if (item.iconPath.isEmpty()) {
                // A placeholder has no click handler, so it reserves at least 70dp in the row but
                // can never become selected.
                Box(modifier = Modifier.defaultMinSize(minWidth = 70.dp))
            } else {
                SBNavTab(
                    modifier = Modifier
                        .height(56.dp),
                    item = item,
                    path = item.iconPath,
                    selected = selectedItem == index,
                    colors = colors
                ) {
                    // The highlight moves before the callback runs. If item.action is null, the
                    // tab still becomes selected, but onNavItemClick is not called.
                    selectedItem = index
                    item.action?.let {
                        onNavItemClick(it)
                    }
                }
            }
        }
    }
}

@Composable
fun SBNavTab(
    modifier: Modifier = Modifier,
    item: Item,
    path: String,
    selected: Boolean,
    colors: SBNavigationColors,
    onClick: () -> Unit
) {
    // Both the tint and the label color follow selected. The icon swap turns nav/ic_nav_home.svg
    // into nav/ic_nav_home_selected.svg, and replace changes every ".svg" in the path, not just
    // the last one.
    val tabColor = if (selected) colors.selectedIconColor else colors.iconColor
    // Selected tabs use the "_selected" variant of the icon
    val selectedIconPath by remember(selected) { derivedStateOf { if (selected) path.replace(".svg", "_selected.svg") else path } }

    // The interaction source is remembered so it lives across recompositions. Because the ripple
    // is unbounded, it is not clipped to the tab's 56dp-high bounds.
    val mainModifier = modifier.then(
        Modifier.clickable(indication = ripple(bounded = false), interactionSource = remember { MutableInteractionSource() }, enabled = true) { onClick() }
    )
    Column(
        modifier = mainModifier,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageLoader(
            modifier = Modifier.Companion.size(28.dp),
            path = selectedIconPath,
            contentDescription = "",
            tint = tabColor,
        )
        // item.title is a localization key that is resolved here. In the preview it comes from
        // AppStringKey entries such as NavHome.key.
        Text(text = item.title.localized(), style = AppTypography.bodyXSmallRegular().copy(color = if (selected) colors.selectedContentColor else colors.contentColor))
    }
}
