/*
 * Renders a horizontally scrolling row of pill-shaped market group tabs, plus a round filter
 * button placed first when there are more than four groups; that button opens a bottom sheet over
 * the same list. The selection is held in saveable state twice, as a tab index and as a group id.
 * The id is what carries the selection across changes to the list, and an effect rebuilds the
 * index from it each time items changes. A tap on a tab or a pick in the sheet updates both values
 * and then reports the group id through onTabSelected, while reorder actions from the sheet go
 * straight to onFilterAction.
 */
package com.component.sb.presenter.ui.match.component

import app.theme.normalTextColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import app.theme.backgroundNormalWithDefaults as backgroundNormal
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.match.model.MarketGroup
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * The selectedGroupId parameter only seeds the saved state on first composition or restore, since
 * the rememberSaveable below has no keys; later values passed by the caller are not read.
 */
@Composable
fun TabOddGroup(
    items: List<MarketGroup>,
    selectedGroupId: Int? = null,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    height: Dp = 28.dp,
    onTabSelected: (Int) -> Unit,
    onFilterAction: (Int, Int) -> Unit = { _, _ -> },
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    val shape = remember {
        RoundedCornerShape(24.dp)
    }

    // This starts at 0 and is corrected only when the effect below runs after composition, so the
    // first frame highlights the first tab whatever the saved id is.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }

    // This shadows the parameter of the same name, so everything below reads the saved id; a null
    // parameter falls back to MarketGroup.MAIN_GROUP's id.
    val selectedGroupId = rememberSaveable {
        mutableIntStateOf(
            selectedGroupId ?: MarketGroup.MAIN_GROUP.id
        )
    }
    val isShowFilterBottomSheet = rememberSaveable {
        mutableStateOf(false)
    }

    // Example: with items whose ids are 5 and 7 and a saved id of 7, the index becomes 1. If 7 is
    // no longer in the list, the index drops to 0 but the saved id stays 7 and onTabSelected is
    // not called. An empty list also closes the sheet.
    LaunchedEffect(items) {
        val index = items.indexOfFirst { it.id == selectedGroupId.intValue }
        selectedTabIndex.intValue = if (index == -1) 0 else index

        if (items.isEmpty()) {
            isShowFilterBottomSheet.value = false
        }
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = startPadding,
            end = endPadding
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The filter button is only offered when there are more than four groups
        if (items.size > 4) {
            // Adding this item does not shift tab indices, because itemsIndexed below numbers only
            // the items list.
            item {
                val interactionSource = remember { MutableInteractionSource() }
                val indication = ripple(
                    color = MaterialTheme.colorScheme.primary,
                )
                Box(
                    modifier = colorManager.backgroundNormal(
                        Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                    )
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = remember(isShowFilterBottomSheet) {
                                {
                                    // The button only raises the flag; the sheet itself is
                                    // composed at the end of this function.
                                    isShowFilterBottomSheet.value = true
                                }
                            },
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    ImageLoader(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(16.dp),
                        url = "match/ic_filter.svg",
                        tint = colorManager.icon.neutral.normal
                    )
                }
            }
        }

        // Whether a tab is selected is decided by its position, not its id, which is why the
        // effect above must turn the saved id back into an index.
        itemsIndexed(items) { index, item ->
            val isSelected = selectedTabIndex.intValue == index

            // Both colours fade over 300 ms whenever a tab gains or loses selection.
            val textColor by animateColorAsState(
                if (isSelected) colorManager.fixed.white else colorManager.normalTextColor(),
                animationSpec = tween(300),
            )

            val backgroundColor by animateColorAsState(
                if (isSelected) ComposeNodeHelper.selectedTabBackgroundColor(colorManager) else ComposeNodeHelper.unselectedTabBackgroundColor(
                    colorManager
                ),
                animationSpec = tween(300),
            )

            Box(
                modifier = Modifier
                    .height(height)
                    .clip(shape)
                    .clickable(
                        onClick = remember(item, onTabSelected) {
                            {
                                // Local state is set before the callback, so the highlight moves
                                // even if the caller ignores the event.
                                selectedTabIndex.intValue = index
                                selectedGroupId.intValue = item.id
                                onTabSelected(item.id)
                            }
                        },
                    )
                    .background(backgroundColor)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A null title becomes an empty string before localization, so the tab still lays
                // out.
                Text(
                    text = (item.title ?: "").localized(),
                    style = AppTypography.bodySmallRegular()
                        .copy(color = textColor, textAlign = TextAlign.Center),
                )
            }
        }
    }

    // The sheet exists only while the flag is true; it gets the current index and the same items,
    // and its picks update state exactly as a tab tap does.
    if (isShowFilterBottomSheet.value) {
        FilterBottomSheet(
            selectedTabIndex = selectedTabIndex.intValue,
            onTabSelected = remember(selectedTabIndex, selectedGroupId, onTabSelected) {
                { index, item ->
                    selectedTabIndex.intValue = index
                    selectedGroupId.intValue = item.id
                    onTabSelected(item.id)
                }
            },
            onUpdateOrder = onFilterAction,
            onDismissRequest = remember(isShowFilterBottomSheet) { { isShowFilterBottomSheet.value = false } },
            items = items
        )
    }
}

/**
 * Shows one tab row per theme from ThemeUtils, each fed every MarketGroup entry, on a fixed light
 * background.
 */
@Preview
@Composable
private fun TabOddGroupPreview() {
    Column(
        modifier = Modifier
            .background( LightThemeColor.background.neutral.subdued)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ThemeUtils
            .getThemesIterator().forEach { theme ->
                TabOddGroup(
                    items = MarketGroup.entries,
                    onTabSelected = {

                    },
                    colorManager = theme
                )
            }

    }
}
