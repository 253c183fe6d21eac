/*
 * Shows a modal bottom sheet that lets the user pick one period count from a supplied list.
 * SelectPeriodCountBottomSheet holds the sheet state and a coroutine scope, and it wraps the
 * stateless content composable. The content draws a title row with a close icon and one row for
 * each list entry. Tapping an unselected row passes its count up through onSelectPeriodCount, then
 * the wrapper animates the sheet closed and only after that calls onDismiss. The current selection
 * is not stored here, so the caller must supply periodCount and update it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.component.lodemd5.presenter.ui.statistic.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.BaseBottomSheet
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.Constant
import kotlinx.coroutines.launch
import app.theme.ThemeUtils

@Composable
fun SelectPeriodCountBottomSheet(
    periodCount: Int,
    periodCountList: List<Int>,
    onSelectPeriodCount: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-open stop
    // in between.
    val bottomSheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // A scope is needed because hide() is a suspend function and the click callbacks that call it
    // are not.
    val coroutineScope = rememberCoroutineScope()

    // Dismiss requests from BaseBottomSheet go to onDismiss directly, without the hide() step that
    // the two callbacks below use.
    BaseBottomSheet(
        onDismissRequest = onDismiss,
        state = bottomSheetState
    ) {
        SelectPeriodCountBottomSheetContent(
            periodCount = periodCount,
            periodCountList = periodCountList,
            onSelectPeriodCount = { index ->
                onSelectPeriodCount(index)
                coroutineScope.launch {
                    // The selection is reported before the hide animation starts, so the caller
                    // sees the new count while the sheet is still sliding away; inside launch,
                    // onDismiss waits until hide() has returned.
                    bottomSheetState.hide()
                    onDismiss()
                }
            },
            onDismiss = {
                coroutineScope.launch {
                    // Same order as the selection path: the sheet finishes sliding out before the
                    // caller is told to dismiss it.
                    bottomSheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}

/**
 * Defaults to no-op callbacks, so it can render without a sheet, as the preview below does.
 */
@Composable
fun SelectPeriodCountBottomSheetContent(
    periodCount: Int,
    periodCountList: List<Int>,
    onSelectPeriodCount: (Int) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(color = Color(0xFF01102D))
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.heightIn(min = 28.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all remaining width, which keeps the close icon pinned at
            // the end of the row.
            Text(
                text = stringResource(R.string.select_period_count).uppercase(),
                modifier = Modifier
                    .weight(1f),
                style = AppTypography.headingH4()
                    .copy(
                        color = ThemeColor.text.secondaryNormal.toColor()
                    )
            )
            Icon(
                painter = painterResource(R.drawable.ic_ldmd5_close),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 20.dp),
                        onClick = onDismiss
                    ),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        // Each entry is compared by value with periodCount. For example, list [10, 20, 30] with
        // periodCount 20 marks only the second row. Duplicates of that value would all show as
        // selected, and a periodCount missing from the list selects none.
        periodCountList.forEach {
            SelectPeriodCountItemView(
                selected = it == periodCount,
                count = it,
                onSelect = onSelectPeriodCount
            )

            // This 4 dp gap follows every row, including the last, so with the 8 dp spacer below
            // there are 12 dp under the final row.
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
        }

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )
    }
}

@Preview
@Composable
private fun SelectPeriodCountBottomSheetContentPreview() {
    SelectPeriodCountBottomSheetContent(
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST,
    )
}

@Composable
private fun SelectPeriodCountItemView(
    selected: Boolean,
    count: Int,
    onSelect: (Int) -> Unit
) {

    // Padding is applied after clickable, so the ripple and border cover the full row width while
    // only the text is inset.
    Box(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = if (selected) ThemeColor.border.neutralActive.toColor()
                else ThemeColor.border.thirtyNormal.toColor(),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = {
                    if (!selected) {
                        // Tapping the row that is already selected does nothing, so the sheet
                        // stays open and neither the callback nor hide() runs.
                        onSelect(count)
                    }
                },
            )
            .padding(start = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.period_draw, count),
            modifier = Modifier
                .align(Alignment.CenterStart),
            style = AppTypography.bodyMediumBold()
                .copy(
                    color = if (selected) ThemeColor.primary.c500.toColor()
                    else ThemeUtils.neutralC0ColorLodemd5(ThemeColor)
                ),
        )

        // The check mark appears only on the selected row, aligned to the top-end corner of the
        // box.
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.ic_ldmd5_option_selected),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd),
                tint = Color.Unspecified
            )
        }
    }
}
