/*
 * Builds a bottom sheet for confirming a set of chosen numbers. It has a header with a countdown,
 * the picked numbers, two amount boxes, a numeric keypad, and a confirm button pinned to the
 * bottom. The public composable owns the amount text (showAmount) and passes it down. Keypad input
 * travels from KeyboardNumber into ConfirmNumberBeContent, which converts total-mode input back to
 * a per-number value. It then reaches the wrapper lambda, which updates showAmount before
 * forwarding onAmountChange. The inner content owns which amount box is active, and the previews
 * feed it mock data.
 */
package com.component.ldst.presenter.ui.home.placebe

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.ConfirmButton
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.home.components.KeyboardNumberView
import com.component.ldst.presenter.ui.home.model.BeNumber
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.Utils
import com.component.ldst.utils.convertNumberFormatToDouble
import com.component.ldst.utils.formatFloatToString
import com.component.ldst.utils.formatNumber
import com.component.ldst.utils.normalizeDecimal

/**
 * Preview of the success state: showBeSuccess is true, so the bottom button reads "ok" and stays
 * enabled even though timeLeft is locked at 3.
 */
@Preview
@Composable
private fun BeSuccessBottomSheetContentPreview() {
    val mockNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40)
    // item is null here, so the starting amount comes from the mock detail's minAmount.
    ConfirmNumberBottomSheetContent(
        isLoading = false,
        amount = 0,
        showBeSuccess = true,
        lotteryNo = "20250709-0529",
        timeLeft = 3,
        selectedNumbers = mockNumbers,
        beNumbers = listOf(),
        detail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        item = null,
    )
}

/**
 * Stacks three layers in one Box: the animated content, a 56dp button bar aligned to the bottom,
 * and a centred progress spinner shown while isLoading. The amount parameter is passed down as
 * maxAmount and is also the value onConfirm receives. The amount typed by the user lives only in
 * showAmount and reaches the caller through onAmountChange.
 */
@Composable
fun ConfirmNumberBottomSheetContent(
    isLoading: Boolean,
    amount: Long,
    showBeSuccess: Boolean,
    lotteryNo: String,
    timeLeft: Int,
    selectedNumbers: List<Int>,
    beNumbers: List<BeNumber>,
    detail: LotteryDetail?,
    item: TicketDisplayItem?,
    onDismiss: () -> Unit = {},
    onRemoveNumber: (Int) -> Unit = {},
    onConfirm: (Long) -> Unit = {},
    onClear: (String) -> Unit = {},
    onAmountChange: (String) -> Unit = {},
    onBeNumberClick: (BeNumber) -> Unit = {},
) {
    // Amounts are kept in thousands while editing
    var showAmount by remember {
        // Computed once, because remember has no keys, so later changes to item or detail do not
        // reset the text. For example, with no item and detail.minAmount = 10000.0, this gives
        // "10.0". With detail null, the fallback of 1000.0 gives "1.0".
        mutableStateOf(
            if (item != null) (item.amountOne / 1000).toString()
            else ((detail?.minAmount?.toDouble() ?: 1000.0) / 1000).toString()
        )
    }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.neutral.c900.toColor())
            .navigationBarsPadding()
    ) {
        // Cross-fades over 500ms whenever showBeSuccess flips. The 68dp bottom padding keeps the
        // scrolling content clear of the 56dp button bar drawn over it.
        AnimatedContent(
            targetState = showBeSuccess,
            modifier = Modifier.padding(bottom = 68.dp),
            transitionSpec = { fadeIn(tween(500)) togetherWith fadeOut(tween(500)) },
        ) {
            if (it) BeSuccessContent() else
            ConfirmNumberBeContent(
                lotteryNo = lotteryNo,
                amount = showAmount,
                timeLeft = timeLeft,
                maxAmount = amount,
                selectedNumbers = selectedNumbers,
                beNumbers = beNumbers,
                detail = detail,
                onBack = onDismiss,
                onRemoveNumber = onRemoveNumber,
                onAmountChange = {
                    showAmount = it
                    onAmountChange(it)
                },
                onClear = onClear,
            )
        }
        // Aligned to the bottom of the same Box, so the button bar overlays the content rather
        // than following it in a column.
        Box(
            Modifier
                .height(56.dp)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            // A 1dp divider pinned to the top edge of the button bar.
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(ThemeColor.border.thirtyNormal.toColor())
            )
            // && binds tighter than ||, so the success state is always enabled. Otherwise the
            // button needs an amount above zero, more than 5 seconds left and no request in
            // flight. For example, timeLeft = 5 disables it, matching the lock shown in the
            // header.
            ConfirmButton(
                Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                if (showBeSuccess) R.string.ok else R.string.confirm_be,
                showAmount.convertNumberFormatToDouble() > 0.0 && timeLeft > 5 && !isLoading || showBeSuccess,
            ) {
                // The same button either closes the sheet after success or submits the amount
                // parameter.
                if (showBeSuccess) {
                    onDismiss()
                } else {
                    onConfirm(amount)
                }
            }
        }

        // Centred on top of everything, so the spinner draws over the content while loading. Input
        // is not blocked by this composable itself.
        AnimatedVisibility(
            visible = isLoading,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500)),
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Lays out the header, the picked numbers, the detail view, two amount boxes and the keypad in one
 * vertical scroll. isAmountPerOne decides whether the keypad edits the per-number amount or a
 * total derived through detail.payNumber. String.format is called without a Locale, which is what
 * the lint suppression covers.
 */
@SuppressLint("DefaultLocale")
@Composable
private fun ConfirmNumberBeContent(
    lotteryNo: String,
    amount: String,
    timeLeft: Int,
    maxAmount: Long,
    selectedNumbers: List<Int>,
    beNumbers: List<BeNumber>,
    detail: LotteryDetail?,
    onBack: () -> Unit = {},
    onRemoveNumber: (Int) -> Unit = {},
    onAmountChange: (String) -> Unit = {},
    onClear: (String) -> Unit = {},
) {
    // true: the keyboard edits the amount per number, false: the total amount
    var isAmountPerOne by remember { mutableStateOf(true) }
    // A null detail counts as not parlay. This changes the left label and stops the total from
    // multiplying by beNumbers.size.
    val isParlay = detail?.isParlay == true
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.ldst_lottery_header),
                    style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.secondaryNormal.toColor()),
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = lotteryNo,
                    style = AppTypography.bodySmallBold().copy(color = ThemeColor.secondary.c500.toColor())
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Same 5-second threshold the confirm button uses to disable itself.
                val isLocked = timeLeft <= 5
                // Splits seconds into minutes and seconds. For example, 80 becomes m = 1 and s =
                // 20.
                val m = timeLeft / 60
                val s = timeLeft % 60

                if (isLocked) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_ldst_lock_be),
                        contentDescription = null
                    )
                }

                // Zero-padded to two digits, so 80 seconds shows "01 : 20" and 3 seconds shows "00
                // : 03", in red because it is locked.
                Text(
                    text = String.format("%02d", m) + " : " + String.format("%02d", s),
                    style = AppTypography.bodyLargeBold().copy(
                        color = if (isLocked) ThemeColor.text.statusNegative.toColor()
                        else ThemeColor.text.secondaryNormal.toColor()
                    )
                )

                Spacer(Modifier.width(8.dp))
            }

            // The unbounded ripple lets the press effect extend past the 20dp icon. Tapping it
            // calls onBack, which the parent wires to onDismiss.
            Icon(
                painter = painterResource(R.drawable.ic_ldst_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 20.dp),
                        onClick = onBack
                    ),
                tint = Color.Unspecified
            )
        }

        // The name line and picked-number list are skipped entirely when detail is null. The
        // detail view below still receives the null detail.
        if (detail != null) {
            Text(
                text = detail.name + " - " + stringResource(
                    R.string.ldst_rate,
                    detail.rate.formatFloatToString()
                ),
                modifier = Modifier.padding(start = 12.dp),
                style = AppTypography.bodyMediumBold().copy(color = ThemeColor.text.primaryNormal.toColor())
            )
            Spacer(Modifier.height(8.dp))
            PickedNumberView(
                buildAnnotatedString {
                    withStyle(
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeColor.text.secondaryNormal.toColor()).toSpanStyle()
                    ) {
                        append(stringResource(R.string.selected_numbers_colon))
                    }
                    withStyle(
                        style = AppTypography.bodySmallBold()
                            .copy(color = ThemeColor.text.secondaryNormal.toColor()).toSpanStyle()
                    ) {
                        // Shows the count against the limit. For example, 8 selected numbers give
                        // " 8/" followed by detail.maxTickets.
                        append(" " + selectedNumbers.size + "/" + detail.maxTickets)
                    }
                },
                detail,
                selectedNumbers,
                onRemoveNumber
            )
        }
        Spacer(Modifier.height(12.dp))
        // maxAmount is the caller's amount parameter, and onClear is forwarded unchanged.
        ConfirmNumberDetailsView(selectedNumbers, beNumbers, detail, maxAmount, onClear)
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left box: shows the per-number amount. Its clear action calls onClear with an empty
            // string, then sets the amount to "0" through the parent wrapper. Tapping the box
            // makes it the keypad target and also calls onClear, with the empty string that
            // InputAmountPerOneView always passes.
            InputAmountPerOneView(
                modifier = Modifier
                    .heightIn(min = 46.dp)
                    .padding(start = 12.dp),
                isFocused = isAmountPerOne,
                amount = amount,
                labelRes = if (isParlay) R.string.ldst_be_amount_parlay else R.string.ldst_total_be_money_per_one,
                onClear = {
                    onClear("")
                    onAmountChange("0")
                },
                onClick = {
                    isAmountPerOne = true
                    onClear(it)
                }
            )
            Spacer(Modifier.width(6.dp))
            Icon(
                painter = painterResource(R.drawable.ic_ldst_exchange),
                contentDescription = null,
                modifier = Modifier.clickable { },
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(6.dp))
            // Right box: a derived total, computed as amount × (1 for parlay, else beNumbers.size)
            // × payNumber. For example, amount "10", two beNumbers and payNumber 3 give "60.0". A
            // null detail makes it 0.0. Clearing and tapping behave like the left box, except
            // tapping moves keypad focus here.
            InputAmountPerOneView(
                modifier = Modifier
                    .heightIn(min = 46.dp)
                    .padding(end = 12.dp),
                isFocused = !isAmountPerOne,
                amount = (amount.normalizeDecimal().toFloat()
                        * (if (isParlay) 1 else beNumbers.size)
                        * (detail?.payNumber ?: 0)).toString(),
                labelRes = R.string.ldst_available_balance,
                onClear = {
                    onClear("")
                    onAmountChange("0")
                },
                onClick = {
                    isAmountPerOne = false
                    onClear(it)
                }
            )
        }
        Spacer(Modifier.height(8.dp))
        // In total mode the keypad shows the same total as the right box. For example, amount
        // "10" with one beNumber and payNumber 3 gives "30.0".
        val totalFactor = (if (isParlay) 1 else beNumbers.size) * (detail?.payNumber ?: 0)
        val keyboardAmount = if (isAmountPerOne) {
            amount
        } else {
            (amount.convertNumberFormatToDouble() * totalFactor).toString()
        }
        // Reformats through a Double, so raw text such as "10.0" displays in the formatNumber
        // style. In total mode keyboardAmount comes from Double.toString, which never ends in a
        // dot.
        var displayAmount = keyboardAmount.convertNumberFormatToDouble().formatNumber()
        // Keep a trailing dot visible while a decimal is being typed
        if (keyboardAmount.endsWith(".")) {
            displayAmount = displayAmount + "."
        }
        // The keypad edits the formatted display string, not the raw amount. Each result is sent
        // back through onAmountChange, which recomposes this view with the new amount.
        KeyboardNumber(displayAmount) {
            if (isAmountPerOne) {
                onAmountChange(it)
            } else if (totalFactor != 0) {
                // Converts a typed total back to a per-number amount. For example, typing "60"
                // with one beNumber and payNumber 3 stores "20.0". The keypad then re-derives
                // 20 × 3 = 60 for display.
                onAmountChange((it.convertNumberFormatToDouble() / totalFactor).toString())
            }
        }
    }
}

/**
 * Declared on RowScope so weight(1f) can split the row evenly between the two amount boxes. The
 * label comes from labelRes.
 */
@Composable
private fun RowScope.InputAmountPerOneView(
    modifier: Modifier,
    isFocused: Boolean,
    amount: String,
    @StringRes labelRes: Int,
    onClear: () -> Unit = {},
    onClick: (String) -> Unit = {},
) {
    // Animates the border between the active and normal colours whenever isFocused changes. This
    // marks which box the keypad edits.
    val borderColor by animateColorAsState(
        if (isFocused) ThemeColor.border.neutralActive.toColor() else ThemeColor.border.thirtyNormal.toColor()
    )
    // clickable comes before padding, so the whole padded box responds to taps. onClick always
    // receives an empty string.
    Column(
        modifier = modifier
            .weight(1f)
            .border(1.dp, borderColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = { onClick("") }
            )
            .padding(horizontal = 12.dp)
            .padding(top = 6.dp, bottom = 2.dp)
            .height(56.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(labelRes),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.secondaryNormal.toColor())
            )
            // The close icon has its own clickable. A tap on it runs onClear instead of the box's
            // onClick.
            Icon(
                painter = painterResource(R.drawable.ic_ldst_close),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 20.dp),
                        onClick = onClear
                    ),
                tint = Color.Unspecified
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Same formatting as the keypad display. A trailing dot is re-appended because parsing
            // to a Double drops it. For example, "12." would otherwise show as 12.
            Text(
                text = if (amount.endsWith(".")) {
                    amount.convertNumberFormatToDouble().formatNumber() + "."
                } else {
                    amount.convertNumberFormatToDouble().formatNumber()
                },
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumBold().copy(color = ThemeColor.text.primaryNormal.toColor())
            )
            // The fixed "K" suffix reflects that amounts are held in thousands.
            Text(
                text = "K",
                style = AppTypography.bodyMediumBold().copy(color = ThemeColor.text.secondaryNormal.toColor())
            )
        }
    }
}

/**
 * timeLeft = 3 is at or below 5, so this preview shows the lock icon, a red timer and a disabled
 * confirm button.
 */
@Preview
@Composable
private fun ConfirmNumberBottomSheetContentTwoRowsPreview() {
    val mockNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40)
    ConfirmNumberBottomSheetContent(
        isLoading = false,
        amount = 0,
        showBeSuccess = false,
        lotteryNo = "20250709-0529",
        timeLeft = 3,
        selectedNumbers = mockNumbers,
        beNumbers = listOf(),
        detail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        item = null,
    )
}

/**
 * The two BeNumber entries make the right box multiply the per-number amount by 2, unless the mock
 * detail is parlay.
 */
@Preview
@Composable
private fun ConfirmNumberSpecialBottomSheetContentPreview() {
    val mockNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40)
    ConfirmNumberBottomSheetContent(
        isLoading = false,
        amount = 0,
        showBeSuccess = false,
        lotteryNo = "20250709-0529",
        timeLeft = 3,
        selectedNumbers = mockNumbers,
        beNumbers = listOf(
            BeNumber("30", "1", 1f, 1),
            BeNumber("32", "1", 1f, 1),
        ),
        detail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        item = null,
    )
}

/**
 * timeLeft = 80 shows "01 : 20" unlocked, so the confirm button is enabled when the starting
 * amount is above zero.
 */
@Preview
@Composable
private fun ConfirmNumberBottomSheetContentPreview() {
    val mockNumbers = listOf(30, 32, 35)
    ConfirmNumberBottomSheetContent(
        isLoading = false,
        amount = 0,
        showBeSuccess = false,
        lotteryNo = "20250709-0529",
        timeLeft = 80,
        selectedNumbers = mockNumbers,
        beNumbers = listOf(),
        detail = MockData.MOCK_LOTTERY_TWO_NUMBER,
        item = null,
    )
}

/**
 * Turns keypad events into a new full string for value and hands it to onValueChange. The first
 * lambda receives typed text, the second adds a decimal point, and the third removes the last
 * character.
 */
@Composable
private fun KeyboardNumber(
    value: String,
    onValueChange: (String) -> Unit = {},
) {
    KeyboardNumberView(
        {
            // A lone "0" is replaced rather than extended, so typing "5" gives "5", not "05". Any
            // other value is extended only when Utils.canAppendNumber allows it.
            if (value == "0") {
                onValueChange(it)
            } else {
                if (Utils.canAppendNumber(value, it)) {
                    onValueChange(value + it)
                }
            }
        },
        {
            // Adds a dot at most once. For example, "12" becomes "12.", while "12.5" is left
            // unchanged.
            if (!value.contains(".")) {
                onValueChange(value + ".")
            }
        },
        {
            // Deleting from a single character falls back to "0", so the value never becomes
            // empty. For example, "125" becomes "12" and "7" becomes "0".
            if (value.length > 1) {
                onValueChange(value.dropLast(1))
            } else {
                onValueChange("0")
            }
        }
    )
}
