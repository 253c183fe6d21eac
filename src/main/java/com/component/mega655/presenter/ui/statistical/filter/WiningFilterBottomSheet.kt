/*
 * Shows a modal bottom sheet that lists round-result filters, marks the current one, and lets the
 * user pick a filter or close the sheet. WiningFilterBottomSheet wraps WinningFilterSheetContent
 * in BaseBottomSheet at full height. It turns a pick into a dismiss followed by the item callback.
 * WinningFilterSheetContent keeps the highlighted index in saveable state, seeded from
 * selectedIndex. Tapping the row that is already highlighted does nothing, and the close icon over
 * the top-right corner uses the same dismiss path.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.component.mega655.presenter.ui.statistical.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.mega655.R
import com.component.mega655.presenter.ui.common.BaseBottomSheet
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

/**
 * Every parameter has a default, so this can be called with no arguments; an empty itemList gives
 * a sheet with only the title, the close icon and blank space.
 */
@Composable
fun WiningFilterBottomSheet(
    selectedIndex: Int = 0,
    itemList: List<WiningStatsFilter> = emptyList(),
    onItemClick: (WiningStatsFilter) -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    // skipPartiallyExpanded = true opens the sheet straight to its full height instead of stopping
    // at a half-expanded state.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
    // Both dismiss hooks of BaseBottomSheet are routed to the same onDismiss callback.
    BaseBottomSheet(
        onDismissOutSite = onDismiss,
        sheetState = sheetState,
        onDismissRequest = { onDismiss() },
        content = {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
            ) {
                // On a pick, onDismiss runs before onItemClick, so the caller is asked to close
                // the sheet before it receives the new filter.
                WinningFilterSheetContent(
                    itemList = itemList,
                    title = stringResource(R.string.filter_round_result),
                    selectedIndex = selectedIndex,
                    onItemClick = {
                        onDismiss()
                        onItemClick(it)
                    },
                    onDismiss = { onDismiss() }
                )
            }
        }
    )
}

@Composable
fun WinningFilterSheetContent(
    itemList: List<WiningStatsFilter>,
    title: String,
    selectedIndex: Int,
    onItemClick: (WiningStatsFilter) -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    // selectedIndex only seeds this value on first composition; rememberSaveable keeps the stored
    // index, so later changes to the argument are ignored while the content stays composed.
    val selectedIndexState = rememberSaveable { mutableIntStateOf(selectedIndex) }
    // Remembered so the close icon's unbounded ripple keeps one interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The Box lets the close icon overlay the Column; clip comes before background so the fill
    // follows the rounded top corners.
    Box(
        modifier =
            Modifier
                .padding(top = 5.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(color = ThemeColor.background.neutralNormal.toColor())
    ) {
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style =
                    AppTypography.headingH4().copy(
                        color =
                            ThemeUtils.neutralNormalTextColorMega655(
                                ThemeColor
                            )
                    )
            )
            Spacer(modifier = Modifier.height(12.dp))
            // minHeight 248.dp stops the sheet from shrinking with short lists, and verticalScroll
            // lets longer lists scroll inside it. Two rows still take at least 248.dp.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 248.dp)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Selection is matched by position, so an out-of-range index, such as 5 with two
                // items, highlights no row.
                itemList.forEachIndexed { index, item ->
                    val isSelected = (index == selectedIndexState.intValue)
                    // Tapping the highlighted row returns early. Otherwise the highlight moves to
                    // this index and onItemClick gets the value that RoundFilterItemContent passes
                    // to onClick.
                    RoundFilterItemContent(
                        filter = item,
                        tint = ThemeColor.icon.primaryNormal.toColor(),
                        showIcon = isSelected,
                        selected = isSelected,
                        onClick = {
                            if (index == selectedIndexState.intValue) return@RoundFilterItemContent
                            selectedIndexState.intValue = index
                            onItemClick(it)
                        }
                    )
                }
                // With spacedBy(12.dp), a non-empty list ends with 12.dp plus this 15.dp after the
                // last row.
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
        // This icon is declared after the Column, so it is drawn on top of it. Its click calls
        // onDismiss directly and leaves the selection unchanged.
        GameAssetImage(
            "ic_close_dialog_power",
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(20.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = 20.dp),
                        onClick = onDismiss
                    ),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * This preview shows two filters with the first one highlighted; the callbacks keep their no-op
 * defaults.
 */
@Preview
@Composable
private fun PreviewWinningFilterSheetContent() {
    WinningFilterSheetContent(
        itemList =
            listOf(
                WiningStatsFilter.PreviousRound10,
                WiningStatsFilter.PreviousRound20
            ),
        title = "Test test",
        selectedIndex = 0,
    )
}
