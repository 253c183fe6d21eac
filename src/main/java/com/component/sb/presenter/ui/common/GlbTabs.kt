/*
 * Builds rounded tab rows in Compose. Each title in a list becomes an equally weighted DSButton,
 * and its variant, text colour, background colours and icon tint switch on whether its index
 * equals selectedIndex. GlbTabs draws the row over a blurred themed background, clipped to a 48dp
 * strip with fully rounded ends. GlbTabsAuthenticate draws the same row with no background, icons
 * or fixed height, and uses other text colours. GlbTabsContent stacks GlbTabs, a spacer and the
 * content lambda at selectedIndex. Titles, icons, actions and contents are matched by position,
 * and missing entries are skipped. Selection is not stored here, so the caller's actions must pass
 * back a new selectedIndex.
 */
package com.component.sb.presenter.ui.common

import app.ui.common.ButtonVariant
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import app.ui.common.DSButton
import com.component.sb.local.LocalColorsManager
import app.theme.ThemeUtils as CardMatchUtils
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * Only the selected tab gets the filled PILL variant; every other tab is GHOST.
 */
private fun buttonStyle(selected: Boolean): ButtonVariant =
    if (selected) ButtonVariant.PILL else ButtonVariant.GHOST

/**
 * Only the selected tab gets a colour; the rest pass an empty list to DSButton.
 */
private fun gradientColors(manager: ThemeManager, selected: Boolean): List<Color> =
    if (selected) listOf(manager.background.neutral.subdued) else emptyList()

private fun iconColor(manager: ThemeManager, selected: Boolean): Color =
    if (selected) manager.icon.primary.accent else manager.icon.neutral.subdued

/**
 * Both states share the bold body style and differ only in text colour.
 */
@Composable
private fun tabStyle(manager: ThemeManager, selected: Boolean): TextStyle =
    AppTypography.bodyMediumBold().copy(
        color = if (selected) manager.text.primary.accent else manager.text.neutral.subdued
    )

/**
 * Selected text takes ThemeUtils.normalTextColor, while unselected text takes the inverted neutral
 * colour.
 */
@Composable
private fun authenticateStyle(manager: ThemeManager, selected: Boolean): TextStyle =
    AppTypography.bodyMediumBold().copy(
        color = if (selected) ThemeUtils.normalTextColor(manager) else manager.text.neutralInvert.normal
    )

@Composable
fun GlbTabs(
    modifier: Modifier,
    manager: ThemeManager = LocalColorsManager.current,
    selectedIndex: Int = 0,
    titles: List<String> = emptyList(),
    icons: List<String> = emptyList(),
    actions: List<() -> Unit> = emptyList()

) {
    // RoundedCornerShape(50) is 50 percent of the smaller side, so the 48dp height gives
    // semicircular ends; the clip also keeps the inner blur within that shape.
    Box(
        modifier = modifier.then(Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(50))),
        contentAlignment = Alignment.TopStart
    ) {
        // The blurred background is emitted first, so the Row below draws on top of it.
        Box(
            modifier = ThemeUtils.backgroundNormalWithDefaults(manager, Modifier.fillMaxSize())
                .blur(8.dp)  // increase for stronger effect
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp), // padding to separate tabs from edges
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // If selectedIndex is outside the titles range, for example -1 or 3 with three titles,
            // no tab shows as selected.
            titles.forEachIndexed { index, title ->
                val isSelected = selectedIndex == index
                val style = tabStyle(manager = manager, selected = isSelected)
                // weight(1f) gives each tab an equal share of the row, so three titles each take a
                // third; a tab with no matching action entry does nothing when clicked.
                DSButton(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = style,
                    buttonStyle = buttonStyle(isSelected),
                    colors = gradientColors(manager, isSelected),
                    leadingIcon = icons.getOrElse(index) { null }?.let { icon ->
                        {
                            // This only runs when icons has an entry at this index, so a shorter
                            // icons list leaves the later tabs without an icon.
                            ImageLoader(
                                modifier = Modifier.size(20.dp),
                                imageUrl = icon,
                                colorFilter = iconColor(manager, isSelected)
                            )
                        }
                    },
                    onClick = {
                        actions.getOrNull(index)
                            ?.invoke()
                    },
                )
            }
        }
    }
}

@Composable
fun GlbTabsAuthenticate(
    modifier: Modifier,
    manager: ThemeManager = LocalColorsManager.current,
    selectedIndex: Int = 0,
    titles: List<String> = emptyList(),
    actions: List<() -> Unit> = emptyList()

) {
    // Unlike GlbTabs, there is no clip, height or background here, and fillMaxWidth is added after
    // the caller's modifier.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp), // padding to separate tabs from edges
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            titles.forEachIndexed { index, title ->
                val isSelected = selectedIndex == index
                val style = authenticateStyle(manager = manager, selected = isSelected)
                DSButton(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = style,
                    buttonStyle = buttonStyle(isSelected),
                    colors = gradientColors(manager, isSelected),
                    onClick = {
                        actions.getOrNull(index)
                            ?.invoke()
                    },
                )
            }
        }
    }
}


@Composable
fun GlbTabsContent(
    modifier: Modifier = Modifier,
    manager: ThemeManager = LocalColorsManager.current,
    selectedIndex: Int = 0,
    spacing: Dp = 20.dp,
    titles: List<String> = emptyList(),
    icons: List<String> = emptyList(),
    actions: List<() -> Unit> = emptyList(),
    contents: List<@Composable (() -> Unit)> = emptyList(),

    ) {
    // The background is built on a fresh Modifier, so the caller's modifier styles only the tab
    // row, not this Column.
    Column(
        modifier = CardMatchUtils.backgroundSubduedWithDefaults(manager, Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These arguments are positional, so they must follow GlbTabs' parameter order.
        GlbTabs(
            modifier,
            manager,
            selectedIndex,
            titles,
            icons,
            actions
        )
        Spacer(modifier = Modifier.size(spacing))
        // The same selectedIndex picks the content; an out-of-range index shows nothing below the
        // spacer.
        contents.getOrNull(selectedIndex)?.invoke()
    }
}
