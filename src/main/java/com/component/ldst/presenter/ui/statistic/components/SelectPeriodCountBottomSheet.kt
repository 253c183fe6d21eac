/*
 * Shows a modal bottom sheet where the user picks one period count from a list. The outer
 * composable owns the sheet state and a coroutine scope, and it wraps the private content in
 * BaseBottomSheet. The content draws a header with a close icon, then one bordered row for each
 * list entry, marking the row whose value equals the current count. Tapping an unselected row
 * reports its value through onSelectPeriodCount, then hides the sheet with its animation, and only
 * then calls onDismiss. The close icon takes the same hide-then-dismiss path without reporting a
 * value.
 */
package com.component.ldst.presenter.ui.statistic.components

import app.theme.textNeutralNormalColorLdst
import androidx.compose.material3.ExperimentalMaterial3Api
import app.theme.neutralC0ColorLdst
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

import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BaseBottomSheet
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.Constant
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectPeriodCountBottomSheet(
    periodCount: Int,
    periodCountList: List<Int>,
    onSelectPeriodCount: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // hide() is a suspend function, so the click lambdas launch it in this composition-bound scope
    // instead of calling it directly.
    val coroutineScope = rememberCoroutineScope()
    BaseBottomSheet(onDismiss = onDismiss, sheetState = sheetState) {
        SelectPeriodCountBottomSheetContent(
            periodCount = periodCount,
            periodCountList = periodCountList,
            onSelectPeriodCount = { periodCount ->
                onSelectPeriodCount.invoke(periodCount)
                coroutineScope.launch {
                    sheetState.hide()
                    onDismiss.invoke()
                }
            },
            onDismiss = {
                coroutineScope.launch {
                    sheetState.hide()
                    onDismiss.invoke()
                }
            },
        )
    }
}

@Composable
private fun SelectPeriodCountBottomSheetContent(
    periodCount: Int,
    periodCountList: List<Int>,
    onSelectPeriodCount: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // A single interaction source is remembered across recompositions for the close icon's
    // unbounded ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Clip comes before background so the dark fill gets rounded top corners.
    // navigationBarsPadding keeps the last rows clear of the system navigation bar.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.neutral.c900.toColor())
            .padding(horizontal = 12.dp)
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
            // weight(1f) gives the title all the leftover width, which pushes the close icon to
            // the end of the row.
            Text(
                text = stringResource(R.string.select_period_count).uppercase(),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyLargeBold().copy(
                    color = ThemeColor.textNeutralNormalColorLdst()
                )
            )
            // Color.Unspecified draws the icon in the drawable's own colours rather than tinting
            // it.
            Icon(
                painter = painterResource(R.drawable.ic_ldst_close),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false, // Đặt radius cho hiệu ứng ripple
                        radius = 20.dp
                    )
                ) { onDismiss() },
                tint = Color.Unspecified
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        // Rows follow list order and the index is ignored. For the list [10, 20, 30] with
        // periodCount 20, only the second row is selected. Duplicate values would all show as
        // selected. If no value matches, no row is marked, and an empty list leaves only the
        // header and spacers.
        periodCountList.forEachIndexed { _, pC ->
            val selected = pC == periodCount
            SelectPeriodCountItemView(
                selected = selected,
                periodCount = pC,
                onSelectPeriodCount = onSelectPeriodCount
            )
            // Each row, including the last, is followed by 4dp, so with the 8dp below there is
            // 12dp under the final row.
            Spacer(modifier = Modifier.height(4.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun SelectPeriodCountBottomSheetContentPreview() {
    // The preview marks the first constant entry as selected and relies on the no-op default
    // callbacks.
    SelectPeriodCountBottomSheetContent(
        periodCount = Constant.PERIOD_COUNT_LIST.first(),
        periodCountList = Constant.PERIOD_COUNT_LIST,
    )
}

@Composable
private fun SelectPeriodCountItemView(
    selected: Boolean,
    periodCount: Int,
    onSelectPeriodCount: (Int) -> Unit
) {
    val radius = 2.dp
    // The clip comes before border and clickable, so the ripple stays inside the 2dp rounded
    // shape.
    val modifier = Modifier
        .heightIn(min = 48.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(radius))
    // When the row is selected, the border and the label text use the same secondary colour.
    val borderColor = if (selected) {
        ThemeColor.secondary.c500.toColor()
    } else {
        ThemeColor.border.thirtyNormal.toColor()
    }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val ripple = ripple(color = MaterialTheme.colorScheme.primary)
    // Padding is applied after clickable, so the inset area is tappable too. Only the start side
    // is padded, which leaves the check icon flush with the top-end corner.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(radius)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
            ) {
                // Tapping the already selected row does nothing, so no callback fires and the
                // sheet stays open.
                if (!selected) {
                    onSelectPeriodCount(periodCount)
                }
            }
            .padding(start = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The period_draw string is formatted with periodCount and centred vertically within the
        // row's 48dp minimum height.
        Text(
            modifier = Modifier.align(Alignment.CenterStart),
            text = stringResource(id = R.string.period_draw, periodCount),
            style = AppTypography.bodyMediumRegular().copy(
                color = if (selected) {
                    ThemeColor.secondary.c500.toColor()
                } else {
                    ThemeColor.neutralC0ColorLdst()
                }
            )
        )
        // The selection icon is drawn only on the matching row.
        if (selected) {
            Icon(
                modifier = Modifier.align(Alignment.TopEnd),
                painter = painterResource(id = R.drawable.ic_ldst_option_selected),
                tint = Color.Unspecified,
                contentDescription = null
            )
        }
    }
}
