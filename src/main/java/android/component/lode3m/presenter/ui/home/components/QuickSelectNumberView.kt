/*
 * Builds a quick-select panel with a row of balls numbered 0 to 9 that sets the filter numbers.
 * Below the row it shows either a hint asking for more filter numbers or a list of checkable
 * number ranges. QuickSelectNumberView keeps only toast state of its own; the filter and selected
 * numbers come from the caller, and each tap is passed back through a callback, so the panel
 * changes only when the caller supplies new lists. Ball taps go to onNumberChange, and range rows
 * go to onFilterClick or onClear.
 */
package android.component.lode3m.presenter.ui.home.components

import android.annotation.SuppressLint
import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.CheckboxButton
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.presenter.ui.root.components.ToastView
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.MockData
import android.component.lode3m.utils.Utils
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.drawing.dropShadow

@Composable
fun QuickSelectNumberView(
    quickFilterNumbers: List<Int>,
    selectedNumbers: List<Int>,
    lotteryDetail: LD3MLotteryDetail,
    onNumberClick: (Int) -> Unit = {},
    onFilterClick: (List<Int>) -> Unit = {},
    onQuickSelect: (Int) -> Unit = {},
    onClear: () -> Unit = {},
    onNumberChange: (Int) -> Unit = {},
) {
    // Together with toast and toastJob, this is the only state the panel holds; everything else is
    // derived from the parameters on each recomposition.
    var errorVisible by remember { mutableStateOf(false) }
    var toast by remember { mutableStateOf<ErrorToast?>(null) }
    var toastJob by remember { mutableStateOf<Job?>(null) }
    // Fades the toast in or out over 400 ms instead of removing it, so the ToastView stays in the
    // layout and only its alpha changes.
    val errorAlpha by animateFloatAsState(
        targetValue = if (errorVisible) 1f else 0f,
        animationSpec = tween(400), label = "errorAlpha"
    )
    val scope = rememberCoroutineScope()
    // Shows the toast and restarts the timer that hides it again
    val showToast: (ErrorToast) -> Unit = remember(scope) {
        { error ->
            toast = error
            errorVisible = true
            toastJob?.cancel()
            toastJob = scope.launch {
                delay(2000)
                errorVisible = false
            }
        }
    }

    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // Ball taps are routed to onNumberChange, not onNumberClick, so the caller decides how
            // the filter list changes when a ball is pressed.
            SelectFilterNumbers(detail = lotteryDetail,
                list = quickFilterNumbers,
                onNumberClick = onNumberChange)

            // Declared after the ball row inside the same Box, so it is drawn on top of the row,
            // centred, and covers it while errorAlpha is above 0.
            ToastView(
                Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .alpha(errorAlpha)
                    .align(Alignment.Center),
                toast
            )

        }
        // Uses exact equality, not "at least". For example, if maxNumbersPerTicket is 3, the range
        // list appears only when exactly 2 filter numbers are chosen, and the hint shows for 0, 1
        // or 3 or more.
        AnimatedContent(targetState = quickFilterNumbers.size == (lotteryDetail.maxNumbersPerTicket - 1),
            transitionSpec = {
                fadeIn(animationSpec = tween(600)) togetherWith fadeOut(animationSpec = tween(600))
            }
        ) { isFilled ->
            if (isFilled) {
                SelectNumbersView(quickFilterNumbers = quickFilterNumbers,
                    selectedNumbers = selectedNumbers,
                    lotteryDetail = lotteryDetail,
                    onNumberClick = onNumberClick,
                    onFilterClick = onFilterClick,
                    onQuickSelect = onQuickSelect,
                    onClear = onClear
                )
            } else {
                // Passes the same count, maxNumbersPerTicket - 1, that the switch above checks, so
                // the hint asks for the number of filter numbers that unlocks the range list.
                RequiredFillNumbersView(lotteryDetail.maxNumbersPerTicket - 1)
            }
        }
    }
}
/**
 * Preview of a three-number lottery with two filter numbers, which shows the order badges on balls
 * 1 and 3.
 */
@Preview
@Composable
private fun QuickSelectThreeNumberViewPreview() {
    QuickSelectNumberView(
        quickFilterNumbers = listOf(1, 3),
        selectedNumbers = listOf(),
        lotteryDetail = MockData.MOCK_LOTTERY_THREE_NUMBER
    )
}
/**
 * Preview of a two-number lottery with one filter number; badges are never shown for this kind of
 * lottery.
 */
@Preview
@Composable
private fun QuickSelectNumberViewPreview() {
    QuickSelectNumberView(
        quickFilterNumbers = listOf(1),
        selectedNumbers = listOf(),
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}


@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun RequiredFillNumbersView(number: Int) {
    // The constraints are read in pixels to place the gradient: its centre sits at the bottom
    // middle, and its radius is half the available width.
    BoxWithConstraints {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .background(
                    brush = Brush.radialGradient(
                        listOf(
                            Color(0xFF494949),
                            Color(0xFF2F2F2F)
                        ),
                        center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()),
                        radius = constraints.maxWidth / 2f
                    ),
                    alpha = 0.15f
                )
                .border(1.dp, Color(0xFF383838), RoundedCornerShape(4.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.img_quick_select),
                contentDescription = null
            )
            // The select_at_least string is formatted with the count, so the text follows
            // maxNumbersPerTicket.
            Text(
                stringResource(R.string.select_at_least, number),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.primary.c500.toColor())
            )

        }
    }
}
/**
 * Fixes the ball row to balls 0 through 9; each ball's index is also the number it shows and
 * reports on tap.
 */
private const val MAX_BALLS_PER_ROW = 10
@Composable
private fun SelectFilterNumbers(
    detail: LD3MLotteryDetail,
    list: List<Int>,
    onNumberClick: (Int) -> Unit
) {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.08f),
                        Color.White.copy(alpha = 0.15f)
                    )
                ),
                shape = RoundedCornerShape(4.dp)
            )
            .background(Color.Black.copy(
                alpha = 0.3f
            ))
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,

    ) {
        // Each ball starts with an empty badge, and only three-number lotteries with at least one
        // filter number can give it text.
        repeat(MAX_BALLS_PER_ROW) { index ->
            var describe = ""
            if (detail.isThreeNumber && list.isNotEmpty()) {
                // Equal first and second entries mean the same digit was picked twice. Only the
                // ball matching the first entry gets "*". For a one-element list, getOrNull(1) is
                // null, so this branch is not taken.
                if (list.getOrNull(0) == list.getOrNull(1)) {
                    if (index == list.first()) describe = "*"

                } else {
                    // The badge is the 1-based position of the ball's first occurrence in the
                    // list. For example, with list [4, 7], ball 4 shows "1", ball 7 shows "2", and
                    // balls not in the list fall back to the empty describe.
                    val i = list.indexOf(index).let {
                        if (it >= 0) it + 1 else describe
                    }
                    describe = "$i"
                }
            }
            // Highlighting follows list membership alone and does not depend on the lottery type.
            val selected = list.contains(index)
            NumberView(selected = selected, number = index, text = describe) {
                onNumberClick(index)
            }
        }
    }
}



@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun SelectNumbersView(
    quickFilterNumbers: List<Int>,
    selectedNumbers: List<Int>,
    lotteryDetail: LD3MLotteryDetail,
    onNumberClick: (Int) -> Unit,
    onFilterClick: (List<Int>) -> Unit,
    onQuickSelect: (Int) -> Unit,
    onClear: () -> Unit
) {
    // Each inner list is one selectable range, and its first number is what links it to
    // selectedNumbers.
    val filterNumbers: List<List<Int>?> =
        Utils.getFilterNumbers(quickFilterNumbers, lotteryDetail)
    BoxWithConstraints {
        Column() {
            // A range counts as checked when selectedNumbers contains its first number. A null or
            // empty range is tested against 0 instead.
            filterNumbers.forEach { valueList ->
                val contains: Boolean =
                    if (selectedNumbers.contains(
                            valueList?.getOrNull(0) ?: 0
                        )
                    ) {
                        true
                    } else {
                        false
                    }
                Row {
                    // The click toggles the row: tapping a checked row calls onClear, and tapping
                    // an unchecked one sends the whole range to onFilterClick.
                    SelectRowView(
                        items = valueList!!.map { it.toString() },
                        contains,
                        { if (contains) onClear() else onFilterClick(valueList) }
                    )
                }
            }
        }
    }
}


@Composable
private fun RowScope.SelectRowView(
    items: List<String>,
    checked: Boolean,
    onClick: () -> Unit
) {
    Row (modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        CheckboxButton(checked = checked, onClick = onClick)

        Spacer(modifier = Modifier.width(6.dp))
        // Only the two ends of the range are shown. For example, items "10" through "19" render as
        // "10 -> 19", and an empty list renders as " -> ".
        Text(
            text = "${items.firstOrNull() ?: ""} -> ${items.lastOrNull() ?: ""}",
            style = AppTypography.bodySmallRegular().copy(color = ThemeColor.neutral.c100.toColor()),
            textAlign = TextAlign.Center
        )
    }
}
@Composable
private fun NumberView(
    selected: Boolean,
    number: Int,
    text: String,
    onClick: () -> Unit,
) {
    // The outer 32 dp box is larger than the 24 dp ball, which leaves room in the top-end corner
    // for the badge.
    Box(modifier = Modifier
        .size(32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping comes before clickable, so the ripple stays inside the rounded 24 dp shape. The
        // border and gradient are added only when the ball is selected.
        Box(modifier = Modifier
            .size(24.dp)
            .align(Alignment.Center)
            .clip(RoundedCornerShape(8.dp))
            .then(if (selected) Modifier.border(
                width = 1.dp,
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0f)
                    )
                )
            )
                .background(brush = Brush.linearGradient(
                    listOf(
                        Color(0xff7a59ec),
                        Color(0xff5e39e8),
                        Color(0xff5e39e8),
                        Color(0xff7a59ec)
                    ),
                    start = Offset.Infinite.copy(x = Float.POSITIVE_INFINITY, y = 0f),
                    end = Offset.Zero.copy(x = 0f, y = Float.POSITIVE_INFINITY)
                ))
            else Modifier)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = onClick
            ), contentAlignment = Alignment.Center) {
            AnimatedVisibility(visible = selected) {
                Box(modifier = Modifier.align(Alignment.Center))
            }
            Text(
                number.toString(),
                style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutral.c100.toColor())
            )
        }

        // Badges appear only when SelectFilterNumbers gave this ball text, which means a
        // three-number lottery and a ball that is in the filter list.
        if (text.isNotEmpty())
            // Added after the ball, so it is drawn over the ball's top-end corner. The drop shadow
            // is applied before clipping so it is not cut off by the circle.
            Box(modifier = Modifier
                .size(12.dp)
                .dropShadow(CircleShape, Color(0x33000000), 4.dp, 4.dp)
                .clip(CircleShape)
                .background(Color(0xFFF0F0F0))
                .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                // The font size and line height are set explicitly so a one-character badge fits
                // inside the 12 dp circle.
                Text(
                    text,
                    style = AppTypography.bodyXSmallBold().copy(
                        color = ThemeColor.neutral.c900.toColor(),
                        fontSize = 8.sp,
                        lineHeight = 10.sp
                    )
                )
            }
    }

}
