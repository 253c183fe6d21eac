/*
 * Builds the header of the play-mode screen: PlayModeTab places TopSection and a bottom-aligned
 * TabSection in one Box, passing its callbacks and theme straight down. TabSection shows one of
 * two rows of TabItem pills, picked by SearchState: `tabs` with counts when collapsed, plain
 * `items` when expanded. Each row keeps its own saved selection index. A tap updates that index
 * and then reports it through onSelect, so the index always refers to whichever list the current
 * state shows.
 */
package com.component.sb.presenter.components.tab

import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.data.model.PlayMode
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.tab.model.SearchState
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.drawing.dropShadow

/**
 * Holds no state of its own. The numbered callbacks map to TopSection by position: first is
 * search, second is date filter, third is mode, fourth is search back, fifth is details, sixth is
 * favorite, seventh is settings and eighth is league favorite.
 */
@Composable
fun PlayModeTab(
    modifier: Modifier = Modifier,
    tabs: List<Pair<String, Int>> = emptyList(),
    items: List<String> = emptyList(),
    mode: PlayMode = PlayMode.NEWBIE,
    sessionId: Long? = null,
    selectedSet: Set<String> = emptySet(),
    state: SearchState = SearchState.Collapse,
    searchText: String = "",
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
    onThirdAction: () -> Unit = {},
    onFourthAction: () -> Unit = {},
    onFifthAction: () -> Unit = {},
    onSearchTextChange: (String) -> Unit = {},
    onTabSelect: (Int) -> Unit = {},
    onSixthAction: () -> Unit = {},
    onSeventhAction: () -> Unit = {},
    onEighthAction: () -> Unit = {},
    themeManager: ThemeManager = LocalColorsManager.current,
) {
    // The Box is at least 120dp tall and grows to its tallest child, so TopSection and TabSection
    // can overlap.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.background)
            .defaultMinSize(minHeight = 120.dp)
    ) {

        // sessionId is passed on as the selected date and selectedSet as the favorite leagues.
        TopSection(
            playMode = mode,
            text = searchText,
            selectedDate = sessionId,
            favoriteLeagues = selectedSet,
            searchState = state,
            onValueChanged = onSearchTextChange,
            onSearchClick = onFirstAction,
            onModeClick = onThirdAction,
            onSearchBack = onFourthAction,
            onFilterDate = onSecondAction,
            onDetailsClick = onFifthAction,
            colorManager = themeManager,
            onFavoriteClick = onSixthAction,
            onSettingsClick = onSeventhAction,
            onLeagueFavoriteClick = onEighthAction
        )

        // Composed after TopSection, so it draws on top of it wherever the two overlap.
        TabSection(
            modifier = Modifier.align(Alignment.BottomCenter),
            state = state,
            tabs = tabs,
            items = items,
            onSelect = onTabSelect,
            themeManager = themeManager
        )
    }
}

/**
 * Renders three headers for every SearchState. NEWBIE is the default mode, so the first and third
 * calls show the same mode.
 */
@Preview
@Composable
fun PreviewPlayModeTab() {
    val themeColor = LightThemeColor
    // Each pair is a label and a count. A count above zero is shown after the label as "(n)".
    val tabs = listOf(
        Pair("Trực tiếp", 31),
        Pair("Hôm nay", 142),
        Pair("Trận sớm", 420),
    )
    // Labels for the expanded row. TabSection gives these a count of 0, so no count text appears.
    val items = listOf(
        "Trận đấu", "Gia\u0309i \u0111\u00e2\u0301u",
    )
    Column(
        modifier = Modifier
            .background(Color.White.copy(0.3f)),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SearchState.entries.forEach { state ->


            PlayModeTab(
                tabs = tabs,
                items = items,
                state = state,
                themeManager = themeColor
            )
            PlayModeTab(
                tabs = tabs,
                mode = PlayMode.PRO,
                items = items,
                state = state,
                themeManager = themeColor
            )
            PlayModeTab(
                tabs = tabs,
                mode = PlayMode.NEWBIE,
                items = items,
                state = state,
                themeManager = themeColor
            )
        }
    }
}

// ---- TabItem -----------------------------------------------------
@Composable
fun TabItem(
    modifier: Modifier = Modifier,
    label: String,
    count: Int,
    selected: Boolean,
    onClick: () -> Unit = {},
    themeManager: ThemeManager = LocalColorsManager.current
) {
    // Clipping comes before clickable so the ripple stays inside the pill. Padding comes last so
    // it sits inside the border. RoundedCornerShape(50) rounds the corners by 50 percent, which
    // makes the ends fully round.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = if (selected)
                    themeManager.border.secondary.normal
                else
                    ThemeUtils.subduedBorderColor(themeManager),
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.Center
    ) {
        Text(
            text = label,
            style = AppTypography.bodySmallBold().copy(
                color = ThemeUtils.normalTextColor(themeManager)
            ),
        )
        // Zero or negative counts hide both the spacer and the count text.
        if (count > 0) {
            Spacer(Modifier.width(4.dp))
            Text(
                text = "($count)",
                maxLines = 1,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeUtils.normalTextColor(themeManager),
                ),
            )
        }
    }
}

/**
 * Default theme is LightThemeColor, not LocalColorsManager as in the other composables, so callers
 * should pass themeManager explicitly.
 */
@Composable
fun TabSection(
    modifier: Modifier = Modifier,
    state: SearchState = SearchState.Collapse,
    tabs: List<Pair<String, Int>> = emptyList(),
    items: List<String> = emptyList(),
    onSelect: (Int) -> Unit = {},
    themeManager: ThemeManager = LightThemeColor,
) {
    // Starts at 1, so the second tab is highlighted first without onSelect being called. With
    // fewer than two tabs, nothing is highlighted until a tap.
    val selectedTab = rememberSaveable { mutableIntStateOf(1) }
    // Kept apart from selectedTab, so switching between Collapse and Expand restores each row's
    // last choice while this composable stays in composition.
    val selectedItem = rememberSaveable { mutableIntStateOf(0) }
    val shape = RoundedCornerShape(Radius.tab)

    Box(
        modifier = modifier
            .padding(horizontal = 12.dp)
    ) {
        // dropShadow is applied before background so the shadow is drawn under the filled shape.
        // The final padding insets the pills from the rounded edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 52.dp)
                .dropShadow(
                    shape = shape,
                    color = themeManager.background.background.dropShadow,
                    blur = 16.dp,
                    offsetY = 8.dp,
                )
                .background(themeManager.background.neutral.subdued, shape)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (state) {
                SearchState.Collapse -> {
                    // Each pill gets weight 1f, so all tabs share the row width equally; with
                    // three tabs each takes a third of the space left after the 4dp gaps.
                    tabs.forEachIndexed { index, stop ->
                        TabItem(
                            modifier = Modifier.weight(1f),
                            label = stop.first,
                            count = stop.second,
                            selected = selectedTab.intValue == index,
                            onClick = {
                                selectedTab.intValue = index
                                onSelect.invoke(index)
                            },
                            themeManager = themeManager
                        )
                    }
                }

                // Expanded rows never show counts, because count is fixed at 0.
                SearchState.Expand -> {
                    items.forEachIndexed { index, item ->
                        TabItem(
                            modifier = Modifier.weight(1f),
                            label = item,
                            count = 0,
                            selected = selectedItem.intValue == index,
                            onClick = {
                                selectedItem.intValue = index
                                onSelect.invoke(index)
                            },
                            themeManager = themeManager
                        )
                    }
                }
            }
        }
    }
}
