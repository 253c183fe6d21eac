package com.component.sb.presenter.components.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

@Composable
fun HotEventTab(
    modifier: Modifier = Modifier,
    tabs: List<String> = listOf(
        AppStringKey.TabLive.key,
        AppStringKey.TabPreMatches.key
    ),
    index: Int = 0,
    onTabSelected: (HotEventType) -> Unit,
    themeManager: ThemeManager = LocalColorsManager.current,
) {

    // rememberSaveable keeps the selection across configuration changes, and is keyed on index, so
    // a later index value (the page shown) moves the selection to it.
    var selectedIndex by rememberSaveable(index) { mutableIntStateOf(index) }


    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The caller sees the mapped type before the local selection updates; any index other than
        // LIVE.ordinal, including a third tab, reports PRE_MATCHES.
        AnimatedTabs(tabs, selectedIndex, onTabSelected = { index ->
            // The first tab is the live tab, any other one maps to pre-matches
            onTabSelected(if (index == HotEventType.LIVE.ordinal) HotEventType.LIVE else HotEventType.PRE_MATCHES)
            selectedIndex = index
        }, colorsManager = themeManager)

    }
}


@Composable
fun LeagueEventTab(
    modifier: Modifier = Modifier,
    tabs: List<String> = listOf(
        AppStringKey.TabLive.key,
        AppStringKey.TabPreMatches.key
    ),
    index: Int = 0,
    onTabSelected: (Int) -> Unit,
    themeManager: ThemeManager = LocalColorsManager.current,
) {
    var selectedIndex by rememberSaveable { mutableIntStateOf(index) }


    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // remember is keyed on onTabSelected, so this wrapper calls the latest one it received
        // and reports the raw tab index unchanged.
        AnimatedTabs(tabs, selectedIndex, onTabSelected = remember(onTabSelected) {
            { index: Int ->
                onTabSelected(index)
                selectedIndex = index
            }
        }, colorsManager = themeManager)

    }
}


@Composable
@Preview
private fun HotEventTabPreview() {
    Column(
        Modifier
            .background(LightThemeColor.background.neutral.subdued),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws one tab row per theme so every palette appears in the preview.
        ThemeUtils.getThemesIterator().forEach {
            HotEventTab(onTabSelected = {

            }, themeManager = it)
        }

    }
}

/**
 * HotEventTab as the hot list calls it: the shown page as [currentPage], a tap as
 * [onSelectedAction], the theme as [colorManager].
 */
@Composable
fun HotEventTab(
    modifier: Modifier = Modifier,
    currentPage: Int = 0,
    onSelectedAction: (HotEventType) -> Unit,
    colorManager: ThemeManager = LocalColorsManager.current,
) = HotEventTab(
    modifier = modifier,
    index = currentPage,
    onTabSelected = onSelectedAction,
    themeManager = colorManager,
)

/** LeagueEventTab as the league detail calls it: the theme as [manager]. */
@Composable
fun LeagueEventTab(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    onTabSelected: (Int) -> Unit,
    manager: ThemeManager,
) = LeagueEventTab(modifier = modifier, tabs = tabs, onTabSelected = onTabSelected, themeManager = manager)
