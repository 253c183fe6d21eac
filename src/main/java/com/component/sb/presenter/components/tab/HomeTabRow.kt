/*
 * Builds a home-screen header with a tab strip on the left and a small labelled switch on the
 * right, over a subdued background with a shadow underneath. HomeTabLayout lays out the header and
 * passes tab taps and switch changes to the caller's callbacks. HomeTabRow keeps the selected
 * index in its own saved state, styles each label and badge from it, and reports taps through
 * onTabChanged. The switch is controlled: its position comes only from the checked argument, so it
 * moves on screen only when the caller passes a new value. Each tab is a (label, count) pair, and
 * a count above zero shows a badge.
 */
package com.component.sb.presenter.components.tab

import palette.ColorPalette
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.launch
import app.theme.backgroundRoundedCorner
import app.theme.backgroundSubduedWithDefaults
import app.theme.negativeStatusTextColor
import app.theme.normalIconColor
import app.theme.normalTextColor
import app.theme.subduedTextColor as unselectedTextColor
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp

/**
 * Lays out the full header. The tab strip takes a width scaled from the screen width, and the
 * switch with its label sits at the far end. Tab taps go to onTabChanged. A tap on the switch or
 * on its label goes to onCheckedChange with the value opposite to checked.
 */
@Composable
fun HomeTabLayout(
    checked: Boolean = false,
    tabs: List<Pair<String, Int>> = listOf(),
    onTabChanged: (Int) -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {},
    colorsManager: ThemeManager = LocalColorsManager.current
) {
    val configuration = LocalConfiguration.current
    // The tab width scales linearly with the screen width. A 390 dp screen gives 242 dp, and a 360
    // dp screen gives about 223.4 dp. The value is remembered without keys, so it stays as first
    // computed for as long as this call stays in composition.
    val containerWidth = remember { (configuration.screenWidthDp * 242f / 390f).dp }
    // The outer row is 44 dp tall, the same height as each tab, and casts a 16 dp shadow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .bottomShadow(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .backgroundSubduedWithDefaults(colorsManager),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.width(containerWidth),
                contentAlignment = Alignment.TopStart
            ) {
                HomeTabRow(
                    modifier = Modifier.fillMaxWidth(),
                    onTabChanged = onTabChanged,
                    tabs = tabs,
                    colorsManager = colorsManager
                )
            }
            // The weighted spacer takes all leftover width, which pushes the switch group to the
            // end of the row.
            Spacer(Modifier.weight(1f))
            // This lambda is keyed on checked so it always sends the opposite of the current
            // value. Without that key, it would keep sending the negation of the first value it
            // saw.
            val onSwitchChange = remember(checked, onCheckedChange) {
                ({ onCheckedChange(!checked) })
            }
            // Passes on the value the Switch itself reports, rather than flipping checked.
            val repSwitchState = remember(onCheckedChange) {
                ({ value: Boolean ->
                    onCheckedChange.invoke(value)
                })
            }
            val switchColors = SwitchDefaults.colors(
                checkedThumbColor = colorsManager.icon.status.positive,
                checkedTrackColor = ColorPalette.transparent,
                checkedBorderColor = colorsManager.border.status.positive,
                uncheckedThumbColor = colorsManager.normalIconColor,
                uncheckedTrackColor = ColorPalette.transparent,
                uncheckedBorderColor = colorsManager.border.neutral.normal
            )
            // The whole group is clickable and flips the switch through onSwitchChange. This gives
            // a tap target larger than the shrunken switch.
            Row(
                modifier = Modifier
                    .clickable(onClick = {
                        onSwitchChange()
                    })
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The switch is drawn at half scale and placed in a 28 by 16 dp layout box. Its
                // track is transparent in both states, so only the thumb and border colours show
                // the state.
                Switch(
                    checked = checked,
                    onCheckedChange = repSwitchState,
                    modifier = Modifier
                        .scale(scale = 0.5f)
                        .pointerInput(Unit) { }
                        .size(width = 28.dp, height = 16.dp),
                    colors = switchColors
                )
                // The label text is looked up through the localization key, not fixed in code.
                Text(
                    text = localized(AppStringKey.BPlay.key),
                    style = AppTypography.bodySmallRegular().copy(color = colorsManager.normalTextColor)
                )
            }
        }

    }
}

/**
 * Draws the tabs with an indicator under the selected one and a count badge where the count is
 * positive. The selection lives here, so the parent only hears about changes through onTabChanged
 * and cannot set the selection.
 */
@Composable
fun HomeTabRow(
    modifier: Modifier = Modifier,
    onTabChanged: (Int) -> Unit = {},
    tabs: List<Pair<String, Int>> = listOf(),
    colorsManager: ThemeManager = LocalColorsManager.current
) {
    // Starts at the first tab and survives recreation through rememberSaveable. It is not reset
    // when the tabs list changes.
    var selectedTabIndex by rememberSaveable {
        mutableStateOf(0)
    }
    val unselectedTextStyle =
        AppTypography.bodyMediumRegular().copy(color = colorsManager.unselectedTextColor)
    val selectedTextStyle =
        AppTypography.bodyMediumRegular().copy(color = colorsManager.normalTextColor)
    // The scope is used to launch the selection update and the callback from a tap.
    val scope = rememberCoroutineScope()
    // The indicator is drawn only while the selected index has a tab position, so an empty tab list,
    // or one shorter than the saved index, shows no indicator.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        containerColor = ColorPalette.transparent,
        indicator = { tabPositions ->
            val currentTabPosition = remember(selectedTabIndex, tabPositions) { tabPositions.getOrNull(selectedTabIndex) } ?: return@TabRow
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier
                    .size(
                        width = 32.dp,
                        height = 2.dp
                    )
                    .tabIndicatorOffset(currentTabPosition),
                color = colorsManager.negativeStatusTextColor
            )
        },
        divider = { }
    ) {
        // Tabs appear in list order, and the position in the list is the index reported to
        // onTabChanged.
        tabs.forEachIndexed { index, tab ->
            val tabStyle = remember(selectedTabIndex, colorsManager) {
                // Remembered per tab and keyed on the selection and theme, so a tab's style
                // updates when either of them changes.
                if (selectedTabIndex == index) selectedTextStyle else unselectedTextStyle
            }
            // Each tab box is a fixed 40 dp wide and 44 dp tall.
            Box(
                modifier = Modifier
                    .clickable(onClick = remember(onTabChanged, index) {
                        {
                            scope.launch {
                                // The selection is set before the callback runs, so the row
                                // highlights the tab whether or not the caller reacts.
                                selectedTabIndex = index
                                onTabChanged(index)
                            }
                        }
                    })
                    .width(40.dp)
                    .height(44.dp)
                    .padding(0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A badge appears only for counts above zero. A count of 120 shows "120", while 0
                // or a negative count shows nothing.
                if (tab.second > 0) {
                    // The badge sits at the top end of the box, shifted 10 dp to the right, so it
                    // can reach past the 40 dp tab width.
                    Text(
                        text = tab.second.toString(),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(
                                x = 10.dp,
                                y = 0.dp
                            )
                            .backgroundRoundedCorner(
                                backgroundColor = if (selectedTabIndex == index) {
                                    // The selected tab's badge uses the negative status icon
                                    // colour.
                                    colorsManager.icon.status.negative
                                } else {
                                    // Badges on unselected tabs use the disabled neutral icon
                                    // colour.
                                    colorsManager.icon.neutral.disabled
                                }
                            )
                            .padding(vertical = 2.dp, horizontal = 4.dp),
                        style = AppTypography.captionSmallRegular().copy(color = colorsManager.fixed.white)
                    )
                }
                // The label is centred and kept to one line.
                Text(
                    text = tab.first,
                    modifier = Modifier.align(Alignment.Center),
                    maxLines = 1,
                    style = tabStyle
                )
            }
        }

    }
}

/**
 * Renders the header with the light theme, the switch off and three tabs, each with a count above
 * zero, so all three show badges.
 */
@Composable
@Preview(showBackground = true)
fun PreviewHomeTabRowExample() {
    val selectedTab = remember { mutableStateOf(0) }
    HomeTabLayout(
        checked = false,
        tabs = listOf(
            Pair("Trực tiếp", 120),
            Pair("Hôm nay", 248),
            Pair("Trận sớm", 248)
        ),
        onTabChanged = { selectedTab.value = it },
        colorsManager = LightThemeColor
    )
}

/** A shadow of [elevation] under the tab row. */
private fun Modifier.bottomShadow(elevation: Dp): Modifier = shadow(elevation)

/**
 * HomeTabLayout as the home screen calls it: the tabs as [items], the parlay switch as [enablePL]
 * and [onSwitchChanged], a tab tap as [onTabSelected], the theme as [theme].
 */
@Composable
fun HomeTabLayout(
    items: List<Pair<String, Int>> = listOf(),
    enablePL: Boolean = false,
    onTabSelected: (Int) -> Unit = {},
    onSwitchChanged: (Boolean) -> Unit = {},
    theme: ThemeManager = LocalColorsManager.current,
) = HomeTabLayout(
    checked = enablePL,
    tabs = items,
    onTabChanged = onTabSelected,
    onCheckedChange = onSwitchChanged,
    colorsManager = theme,
)
