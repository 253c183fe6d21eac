/*
 * Draws a bottom navigation bar: a vertical-gradient strip holding a rounded, shadowed, bordered
 * row of icon tabs. BottomNavigationBar walks navItems in list order and turns each one into
 * either a fixed-width spacer or a BottomTab. A tab is selected when its item's action equals the
 * current action, and tapping it passes that action to onAction. All colors come from the
 * ThemeManager, which defaults to LocalColorsManager.current.
 */
package com.component.sb.presenter.ui.root

import app.compose.modifiers.GradientType
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.compose.modifiers.drawBehindList
import app.drawing.shadowedModifier
import app.image.ui.ImageLoader
import app.theme.ThemeUtils.normalIconColor
import app.theme.ThemeUtils.selectedIconColor

import palette.ColorPalette.Transparent

import com.component.sb.extension.silentClickable
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.toColor

@Composable fun BottomNavigationBar(modifier: Modifier = Modifier, action: SBBottomBarAction = SBBottomBarAction.HOME, navItems: List<Item>, onAction: (SBBottomBarAction) -> Unit = {  }, manager: ThemeManager = LocalColorsManager.current) {

    val shape = RoundedCornerShape(12.dp)

    // silentClickable gets an empty handler, so taps on the strip outside the tabs run no action.
    // The gradient colors are passed end first, then start. The 8dp vertical padding leaves 72dp
    // of the 88dp height for the row.
    Box(modifier = modifier.height(88.dp).silentClickable {  }.drawBehindList(listOf(Pair(GradientType.VERTICAL, listOf(manager.component.bottomNavigationBackground.end, manager.component.bottomNavigationBackground.start)))).padding(horizontal = 12.dp, vertical = 8.dp), contentAlignment = Alignment.TopStart) {

        // The negative offsetY shifts the shadow upward, so it shows above the bar instead of
        // below it.
        Row(modifier = Modifier.defaultMinSize(minHeight = 64.dp).shadowedModifier(shape = shape, shadowColor = "33464646".toColor(), borderRadius = 24.dp, offsetY = (-8).dp).background(manager.background.neutral.subdued, shape).border(1.dp, manager.border.neutral.subdued, shape).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

            // Tabs use weight(1f), so they split the width left over after any spacers equally.
            navItems.forEach {

                // An empty iconPath produces an unclickable spacer at least 70dp wide. An item
                // with a non-empty path but a null action still draws a tab, but tapping it calls
                // nothing.
                if (it.iconPath.isEmpty()) {

                    Box(modifier = Modifier.defaultMinSize(minWidth = 70.dp))
                } else

                    BottomTab(modifier = Modifier.weight(1f), it.iconPath, action == it.action, {  it.action?.let { action -> onAction(action) } }, manager = manager)
            }
        }
    }
}

@Composable fun BottomTab(modifier: Modifier = Modifier, path: String, selected: Boolean, onClick: () -> Unit, manager: ThemeManager = LocalColorsManager.current) {

    // Only the icon tint comes from the theme. The selected fill and border colors are fixed.
    val iconColor = if (selected) selectedIconColor(manager) else normalIconColor(manager)
    val backgroundColor = if (selected) Color(0xFFD6F5FF) else Transparent
    val shape = RoundedCornerShape(12.dp)

    // The modifier order matters here. Padding comes before clip, so the rounded area is inset
    // 16dp on each side. Clip comes before clickable, so the ripple stays inside the rounded
    // shape.
    Box(modifier = modifier.padding(horizontal = 16.dp).clip(shape).clickable { onClick() }.background(backgroundColor, shape)
        .then(if (selected) Modifier.border(1.dp, Brush.linearGradient(listOf(Color(0xFFACE6FC), Color(0xFF52B0E3)), start = Offset(0f, 0f), end = Offset(0f, Float.POSITIVE_INFINITY)), shape) else Modifier)
        .padding(12.dp), contentAlignment = Alignment.Center) {
        ImageLoader(modifier = Modifier.size(28.dp), path = path, contentDescription = "", tint = iconColor)
    }
}

@Preview
@Composable fun PreviewBottomBar() {
    // No item here has an empty iconPath, so the preview shows no spacers. The default action HOME
    // selects the second item.
    val navItems = listOf(Item(title = "", iconPath = "common/ic_account.svg", action = SBBottomBarAction.PROFILE), Item(title = "", iconPath = "common/ic_home.svg", action = SBBottomBarAction.HOME),
        Item(title = "", iconPath = "common/ic_history.svg", action = SBBottomBarAction.HISTORY), Item(title = "", iconPath = "common/ic_chat.svg", action = SBBottomBarAction.CHAT))
    val manager = LightThemeColor

    Box(modifier = Modifier.background(manager.background.neutral.normal), contentAlignment = Alignment.TopStart) {
        BottomNavigationBar(navItems = navItems, manager = manager)
    }
}
