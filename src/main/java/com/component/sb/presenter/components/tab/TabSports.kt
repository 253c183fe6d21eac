/*
 * Draws a horizontally scrollable row of sport tabs, each a column with an icon, an optional small
 * badge icon and a localized title. The selected position lives in saveable state inside the
 * composable, and both the indicator and each tab's colors and text style read it. Every size and
 * the font size are multiplied by the factor from getRatioWidth, so the whole row grows or shrinks
 * with that factor. A click stores the new position and then reports the tab and its position
 * through onTabChanged. The preview stacks one row per theme from ThemeUtils.
 */
package com.component.sb.presenter.components.tab

import palette.ColorPalette
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.sb.extension.getRatioWidth
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.tab.model.TabSportEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.launch
import app.image.ui.ImageLoader
import app.theme.ThemeUtils

/**
 * The default colors are built from colorManager, so passing another theme manager recolors the
 * row unless colors is also given. Positions count within source, and source defaults to every
 * TabSportEnum entry in declaration order.
 */
@Composable
fun TabSports(
    modifier: Modifier = Modifier,
    onTabChanged: (model: TabSportEnum, index: Int) -> Unit = { _, _ -> },
    source: List<TabSportEnum> = TabSportEnum.entries,
    selectedTabIndex: Int = 0,
    textStyle: TextStyle = AppTypography.bodyXSmallRegular(),
    colorManager: ThemeManager = LocalColorsManager.current,
    colors: TabSportsColors = TabSportsColors(
        containerColor = ColorPalette.containerColor,
        contentColor = colorManager.text.neutral.subdued,
        indicatorColor = colorManager.icon.neutral.subdued,
        selectedContentColor = colorManager.text.neutral.normal,
        iconColor = colorManager.text.neutral.muted,
        selectedIconColor = colorManager.text.neutral.accent,
    ),
) {
    // selectedTabIndex only seeds this state on first composition, and the saved value is restored
    // after recreation; later changes to the parameter are not read here, so the highlight follows
    // clicks only.
    var selectedTabState by rememberSaveable { mutableIntStateOf(selectedTabIndex) }
    val ratioWidth = getRatioWidth()
    // These remember blocks have no keys, so each size is fixed from the ratio at first
    // composition. For example, 40.dp at a ratio of 1.25 gives a minimum tab width of 50.dp, and
    // 58.dp gives a height of 72.5.dp.
    val minTabWidth = remember { 40.dp * ratioWidth }
    val tabHeight = remember { 58.dp * ratioWidth }
    val horizontalSpacing = remember { 8.dp * ratioWidth }
    val iconSize = remember { 24.dp * ratioWidth }
    val subIconSize = remember { 10.dp * ratioWidth }
    val verticalSpacing = remember { 4.dp * ratioWidth }
    // This is rebuilt when colorManager, textStyle or colors change. For example, 12.sp at a
    // ratio of 1.25 gives 13.75.sp.
    val textStyleUnselected = remember(colorManager, textStyle, colors) {
        // The two styles differ only in color: both get the same scaled font size, so switching
        // tabs does not change the text's measured width.
        textStyle.copy(
            color = colors.contentColor,
            fontSize = textStyle.fontSize * ratioWidth
        )
    }
    // This is the same rule as the unselected style: it is rebuilt when its keys change.
    val textStyleSelected = remember(colorManager, textStyle, colors) {
        textStyle.copy(
            color = colors.selectedContentColor,
            fontSize = textStyle.fontSize * ratioWidth
        )
    }
    // This scope is used only by the click handlers, which launch on it so the state change and
    // callback run outside the click dispatch itself.
    val scope = rememberCoroutineScope()

    // COMPOSE
    PrimaryScrollableTabRow(
        selectedTabIndex = selectedTabState,
        modifier = modifier,
        containerColor = colors.containerColor,
        edgePadding = 0.dp,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier.tabIndicatorOffset(selectedTabState),
                width = Dp.Unspecified,
                color = colors.indicatorColor,
            )
        },
        divider = {
            HorizontalDivider(thickness = 3.dp, color = colorManager.border.neutral.focus)
        },
        minTabWidth = minTabWidth,
        tabs = {
            source.forEachIndexed { index, tabSport ->
                Column(
                    modifier = Modifier
                        .clickable(
                            onClick = remember<() -> Unit>(index, tabSport, onTabChanged) {
                                {
                                    // The lambda is rebuilt when the index, tabSport or
                                    // onTabChanged at this position changes.
                                    // The state is set before onTabChanged, so the row already
                                    // shows the new tab. Both run in a coroutine of this
                                    // composable's scope and are dropped if it leaves composition
                                    // first.
                                    scope.launch {
                                        // The index is the position in source, not the enum's
                                        // ordinal. For example, with source holding two chosen
                                        // entries, a click on the second sets 1 and reports 1,
                                        // whatever that entry's place in TabSportEnum.
                                        selectedTabState = index
                                        onTabChanged(tabSport, index)
                                    }
                                }
                            }
                        )
                        .height(tabHeight)
                        .padding(horizontal = horizontalSpacing, vertical = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(
                        space = verticalSpacing,
                        alignment = Alignment.CenterVertically
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The badge is laid over the icon inside this box: the icon fills the box, and
                    // the badge is pinned to the bottom-end corner, inset by 2.dp times the ratio.
                    // The icon's tint switches to selectedIconColor when this tab's position
                    // equals the selected state.
                    Box(
                        modifier = Modifier.size(iconSize),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        //ICON
                        ImageLoader(
                            modifier = Modifier.size(iconSize),
                            url = tabSport.icon,
                            contentScale = ContentScale.Fit,
                            colorFilter = if (selectedTabState == index) colors.selectedIconColor else colors.iconColor
                        )
                        //SUBICON
                        androidx.compose.animation.AnimatedVisibility(
                            visible = (tabSport.subIcon ?: "").isNotEmpty(),
                            modifier = Modifier
                                .padding(2.dp * ratioWidth)
                                .align(Alignment.BottomEnd)
                        ) {
                            // The badge is shown only when subIcon is neither null nor empty; the
                            // same null-to-empty fallback feeds the url, and a change in subIcon
                            // fades the badge in or out.
                            ImageLoader(
                                modifier = Modifier.size(subIconSize),
                                url = tabSport.subIcon ?: ""
                            )
                        }
                    }

                    //TITLE
                    Text(
                        text = tabSport.titleKey.localized(),
                        maxLines = 1,
                        style = if (selectedTabState == index) textStyleSelected else textStyleUnselected,
                    )
                }
            }
        }
    )
}

// MARK: - Preview
@Composable
@Preview(showBackground = true)
fun TabSportsPreview() {
    var index by remember { mutableStateOf(0) }
    // The rows are stacked from the top, full width, so every theme can be compared in one
    // preview.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row here is a separate TabSports call with its own saveable selection, so a click
        // in one theme's row leaves the other rows' highlights unchanged.
        ThemeUtils.getThemesIterator().forEach { themeManager ->
            TabSports(
                onTabChanged = { item, position ->
                    index = position
                },
                source = TabSportEnum.entries,
                colorManager = themeManager,
            )
        }
    }

}
