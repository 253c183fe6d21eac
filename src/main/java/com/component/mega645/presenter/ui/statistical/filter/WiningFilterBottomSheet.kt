/*
 * Shows a full-height modal bottom sheet that lists result filters, marks one as selected and lets
 * the user pick another or close the sheet. WiningFilterBottomSheet hosts the sheet, and
 * WinningFilterSheetContent draws the title, the rows and a close icon. The content keeps its own
 * saved selection index, seeded once from the caller's value. Choosing a different row calls the
 * caller's dismiss handler first and then reports the chosen filter.
 */
package com.component.mega645.presenter.ui.statistical.filter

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.component.mega645.R
import com.component.mega645.presenter.ui.common.BaseBottomSheet
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WiningFilterBottomSheet(
    selectedIndex: Int = 0,
    itemList: List<WiningStatsFilter> = emptyList(),
     onItemClick: (WiningStatsFilter) -> Unit = { },
     onDismiss: () -> Unit = { }
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    BaseBottomSheet(
        onDismiss,
        sheetState,
        onDismissOutSite = {
            onDismiss()
        }
    ) {
        // navigationBarsPadding keeps the rows and the close icon above the system navigation bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
        ) {

            // Picking a row first asks the caller to dismiss and then hands over the filter, so
            // the caller receives both events in that order.
            WinningFilterSheetContent(
                itemList = itemList,
                title = stringResource(R.string.filter_round_result),
                selectedIndex = selectedIndex,
                onItemClick = {
                    onDismiss()
                    onItemClick(it)
                },
                onDismiss = {
                    onDismiss()
                }
            )
        }
    }
}



@Composable
fun WinningFilterSheetContent(
    itemList: List<WiningStatsFilter>,
    title: String,
    selectedIndex: Int,
     onItemClick: (WiningStatsFilter) -> Unit = { },
    onDismiss: () -> Unit = { }
) {
    // rememberSaveable reads selectedIndex only on first composition and keeps the value across
    // configuration changes, so a later change to the parameter does not move the highlight. If
    // the index is out of range, such as -1 or itemList.size, no row is highlighted and any tap
    // counts as a change.
    val selectedIndexState = rememberSaveable { mutableIntStateOf(selectedIndex) }

    // The Box stacks the close icon over the top-end corner of the column, and the clip and
    // background give only the top corners a 12dp radius.
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = title,
                style = AppTypography.headingH5().copy(
                    color = ThemeColor.text.neutralInvertNormal.toColor()
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The 248dp minimum height keeps the sheet from shrinking when the list has few or no
            // rows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 248.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                itemList.forEachIndexed { index, item ->
                    val isSelected = index == selectedIndexState.intValue
                    // One flag drives both the selected styling and the icon, so only the
                    // highlighted row shows the icon.
                    RoundFilterItemContent(
                        winingStatsFilter = item,
                        selected = isSelected,
                        showIcon = isSelected,
                        onSelect = {
                            // Only notify when the selection actually changes
                            if (index != selectedIndexState.intValue) {
                                // Tapping the row that is already selected does nothing: no state
                                // change, no onItemClick, and so no dismiss. For example, with
                                // index 1 selected, tapping row 1 is ignored, while tapping row 2
                                // sets the state to 2 and reports that row's filter.
                                selectedIndexState.intValue = index
                                onItemClick(it)
                            }
                        }
                    )
                }
                // With spacedBy(12.dp), this spacer leaves 24dp below the last row, or 12dp when
                // the list is empty.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }

        // Dấu X đóng dialog
        GameAssetImage(
            assetName = "ic_close_dialog",
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onDismiss
                ),
            contentScale = ContentScale.FillBounds
        )
    }
}
