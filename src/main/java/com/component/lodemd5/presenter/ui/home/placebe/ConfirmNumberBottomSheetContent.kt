/*
 * Builds the bottom sheet that confirms a bet on the chosen numbers. It shows a header with the
 * lottery number and countdown, the picked numbers, per-number details, an amount field and a
 * numeric keypad, plus a confirm button, a loading overlay and a success panel.
 * ConfirmNumberBottomSheetContent keeps the shared amount-per-number text as local state, passes
 * it down to ConfirmNumberBeContent, and forwards each change to the caller. The keypad edits
 * either that shared amount or the amount of the BeNumber flagged isEditing, and KeyboardNumber
 * turns each key press into the next string. The confirm button works only with a positive amount,
 * a countdown above five and no load in progress, or in the success state, where it dismisses
 * instead.
 */
package com.component.lodemd5.presenter.ui.home.placebe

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.sp

import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.ConfirmButton
import com.component.lodemd5.presenter.ui.home.components.KeyboardNumberView
import com.component.lodemd5.presenter.ui.home.model.BeNumber
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.Utils
import com.component.lodemd5.utils.convertNumberFormatToDouble
import com.component.lodemd5.utils.formatFloatToString
import com.component.lodemd5.utils.formatNumber

import app.theme.ThemeUtils

/**
 * Lays out the form shown before success: header, picked numbers for single or multi mode,
 * per-number details, amount field and keypad. It holds no state of its own, so every edit goes
 * out through the callbacks and the shared amount comes back as inputAmountPerOne. DefaultLocale
 * is suppressed because String.format is called without a Locale.
 */
@SuppressLint("DefaultLocale")
@Composable
private fun ConfirmNumberBeContent(
    isMulti: Boolean,
    lotteryNo: String,
    inputAmountPerOne: String,
    minutes: Int,
    selectedNumbers: List<Int>,
    selectedSpecialDoubleOdds: List<DoubleOdd>,
    beNumbers: List<BeNumber>,
    openedLottery: LDMD5LotteryDetail?,
    openedPickOptionBeLottery: SubLotteryCategory?,
    onDismiss: () -> Unit = {},
    onRemoveNumber: (Int) -> Unit = {},
    onChangeTypeBe: (DoubleOdd) -> Unit = {},
    updateAmountPerOne: (String) -> Unit = {},
    updateAmountOnNumberBe: (BeNumber) -> Unit = {},
    onClickAmountViewOnNumber: (String) -> Unit = {},
) {
    // When no number is being edited, the keyboard edits the shared amount per number
    val isEmptyAmountOnNumberBe = beNumbers.none { it.isEditing }

    // The column scrolls so the keypad stays reachable when many numbers are picked and the
    // content is taller than the sheet.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Header: lottery number, countdown and close button
        Row(
            Modifier
                .heightIn(min = 40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.ldmd5_lottery_header),
                style = AppTypography.bodyLargeItalic().copy(
                    color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor),
                    lineHeight = 20.sp
                )
            )
            // Weight 1 lets the lottery number take the free width, which pushes the countdown and
            // close icon to the end of the row.
            Text(
                text = lotteryNo,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                style = AppTypography.bodyLargeBold().copy(
                    color = Color(0xFF97CF24),
                    lineHeight = 20.sp
                )
            )

            // Countdown
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At five or below the countdown shows a lock icon and the negative text color.
                // Over the same range the confirm button in ConfirmNumberBottomSheetContent is
                // disabled.
                if (minutes <= 5) {
                    Image(
                        painterResource(R.drawable.ic_ldmd5_lock_be),
                        contentDescription = null
                    )
                }
                // The value is split as a count of seconds, so 80 gives minute 1 and second 20,
                // shown as "01 : 20", and 3 gives "00 : 03".
                val minute = minutes / 60
                val second = minutes % 60

                Text(
                    text = String.format("%02d", minute) + " : " + String.format("%02d", second),
                    style = AppTypography.bodyLargeBold().copy(
                        color = if (minutes <= 5) ThemeColor.text.statusNegative.toColor() else ThemeColor.text.primaryNormal.toColor()
                    )
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            // Closing only calls onDismiss and changes no state here.
            Icon(
                painterResource(R.drawable.ic_ldmd5_close),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(false, 20.dp),
                        onClick = onDismiss
                    ),
                tint = Color.Unspecified
            )
        }

        // Multi mode shows the sub category with its numbers and double-odd types, while single
        // mode shows the lottery name, rate and picked numbers. When the object for the active
        // mode is null, this section is skipped and the rest of the form still shows.
        if (isMulti) {
            if (openedPickOptionBeLottery != null) {
                PickedSubCategoryView(
                    openedPickOptionBeLottery,
                    selectedNumbers,
                    selectedSpecialDoubleOdds,
                    onRemoveNumber,
                    onChangeTypeBe
                )
            }
        } else {
            if (openedLottery != null) {
                Text(
                    text = openedLottery.name + " - " +
                        stringResource(R.string.ldmd5_rate, openedLottery.rate.formatFloatToString()),
                    style = AppTypography.bodyMediumBold().copy(
                        color = ThemeColor.text.secondaryNormal.toColor(),
                        lineHeight = 20.sp
                    ),
                )
                Spacer(modifier = Modifier.height(12.dp))
                val messageNote = buildAnnotatedString {
                    withStyle(
                        AppTypography
                            .bodySmallRegular()
                            .copy(color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor))
                            .toSpanStyle()
                    ) {
                        append(stringResource(R.string.selected_numbers_colon))
                    }
                    withStyle(
                        AppTypography
                            .bodySmallBold()
                            .copy(color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor))
                            .toSpanStyle()
                    ) {
                        // The counter compares picked numbers with the allowed count, so three
                        // numbers with maxTickets 10 gives " 3/10". The leading space separates it
                        // from the regular-weight label.
                        append(" " + selectedNumbers.size + "/" + openedLottery.maxTickets)
                    }
                }
                PickedNumberView(
                    messageNote,
                    openedLottery,
                    selectedNumbers,
                    onRemoveNumber
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Amount on number view
        val currentOpenedPickOptionBeLottery = openedPickOptionBeLottery?.lotteries?.getOrNull(1)
            ?: openedLottery
        // In multi mode the details use the sub category's second lottery and receive its first
        // lottery as messageAmount. With no sub category or no second entry, openedLottery is used
        // instead and messageAmount is null.
        val messageAmount = openedPickOptionBeLottery?.lotteries?.getOrNull(0)
        ConfirmNumberDetailsView(
            selectedNumbers,
            selectedSpecialDoubleOdds,
            beNumbers,
            currentOpenedPickOptionBeLottery,
            messageAmount,
            onClickAmountViewOnNumber
        )

        // The amount field gets the highlighted border only while no number is being edited. Its
        // label switches to the parlay text when openedLottery is a parlay, and a null lottery
        // gets the per-number label.
        Spacer(modifier = Modifier.height(12.dp))

        // Input per one view
        InputAmountPerOneView(
            modifier = Modifier
                .heightIn(min = 46.dp),
            showInputPerOne = isEmptyAmountOnNumberBe,
            inputAmountPerOne = inputAmountPerOne,
            label = if (openedLottery?.isParlay == true) {
                R.string.ldmd5_be_amount_parlay
            } else {
                R.string.ldmd5_be_amount_per_number
            },
            onClear = remember(updateAmountPerOne, onClickAmountViewOnNumber) {
                {
                    // Sends an empty string to onClickAmountViewOnNumber, the same value a tap on
                    // the field sends, then resets the shared amount to "0".
                    onClickAmountViewOnNumber("")
                    updateAmountPerOne("0")
                }
            },
            onSelect = onClickAmountViewOnNumber
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The keypad edits the shared amount, or otherwise the amount of the first BeNumber with
        // isEditing set. If that lookup finds nothing, the keypad starts from an empty string.
        KeyboardNumber(
            inputType = if (isEmptyAmountOnNumberBe) inputAmountPerOne
            else beNumbers.firstOrNull { it.isEditing }?.amount ?: "",
            updateInput = remember(isEmptyAmountOnNumberBe, updateAmountPerOne, beNumbers, updateAmountOnNumberBe) {
                { amount: String ->
                    if (isEmptyAmountOnNumberBe) {
                        updateAmountPerOne(amount)
                    } else {
                        // Only the first editing entry is updated, as a copy carrying the new
                        // amount, and the value appears only once the caller passes an updated
                        // beNumbers list back. The remember keys include beNumbers and
                        // isEmptyAmountOnNumberBe so the lambda always looks up the entry
                        // currently being edited.
                        beNumbers.firstOrNull { s -> s.isEditing }
                            ?.let { beNumber -> updateAmountOnNumberBe.invoke(beNumber.copy(amount = amount)) }
                    }
                }
            }
        )
    }
}


/**
 * Shows the form, or the success panel once isSuccess is true, with the fixed button bar and
 * loading overlay on top. It keeps amountPerOne locally so the amount field and the button's
 * enabled state react without waiting for the caller.
 */
@Composable
fun ConfirmNumberBottomSheetContent(
    isMulti: Boolean,
    isLoading: Boolean,
    isSuccess: Boolean,
    lotteryNo: String,
    minutes: Int,
    selectedNumbers: List<Int>,
    selectedSpecialDoubleOdds: List<DoubleOdd>,
    beNumbers: List<BeNumber>,
    openedLottery: LDMD5LotteryDetail?,
    openedPickOptionBeLottery: SubLotteryCategory?,
    onDismiss: () -> Unit = {},
    onRemoveNumber: (Int) -> Unit = {},
    onChangeTypeBe: (DoubleOdd) -> Unit = {},
    onConfirm: () -> Unit = {},
    updateAmountPerOne: (String) -> Unit = {},
    onClickAmountViewOnNumber: (String) -> Unit = {},
    updateAmountOnNumberBe: (BeNumber) -> Unit = {},
) {
    var amountPerOne by remember {
        // The starting amount is minAmount divided by 1000 with integer division, matching the "K"
        // suffix on the field. So minAmount 5000 gives "5", 1500 gives "1", and a null lottery
        // gives "1". remember has no keys, so a later change of openedLottery does not reset it.
        mutableStateOf(((openedLottery?.minAmount ?: 1000L) / 1000).toString())
    }

    Box(
        Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color(0xFF01102D))
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The success panel replaces the form with a fade. The 68dp bottom padding
        // keeps the content clear of the 56dp button bar.
        AnimatedContent(
            targetState = isSuccess,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 68.dp),
            transitionSpec = {
                fadeIn(animationSpec = tween(500)).togetherWith(fadeOut(animationSpec = tween(500)))
            }
        ) { success ->
            if (success) BeSuccessContent() else {
                // The updateAmountPerOne passed here writes the local state first, so the field
                // and button enablement update in this composition, then forwards the value to the
                // caller.
                ConfirmNumberBeContent(
                    isMulti = isMulti,
                    lotteryNo = lotteryNo,
                    inputAmountPerOne = amountPerOne,
                    minutes = minutes,
                    selectedNumbers = selectedNumbers,
                    selectedSpecialDoubleOdds = selectedSpecialDoubleOdds,
                    beNumbers = beNumbers,
                    openedLottery = openedLottery,
                    openedPickOptionBeLottery = openedPickOptionBeLottery,
                    onDismiss = onDismiss,
                    onRemoveNumber = onRemoveNumber,
                    onChangeTypeBe = onChangeTypeBe,
                    updateAmountPerOne = {
                        amountPerOne = it
                        updateAmountPerOne(it)
                    },
                    updateAmountOnNumberBe = updateAmountOnNumberBe,
                    onClickAmountViewOnNumber = onClickAmountViewOnNumber
                )
            }
        }

        // A 56dp bar pinned to the bottom of the sheet and kept outside the animated content, so
        // the button stays in place across the form-to-success fade.
        Box(
            modifier = Modifier
                .height(56.dp)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            // A 1dp divider along the top edge of the bar.
            Box(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(ThemeColor.border.thirtyNormal.toColor())
            )
            // Because && binds tighter than ||, the button is enabled when the amount parses above
            // zero, the countdown is above five and nothing is loading, or whenever isSuccess is
            // true. An amount of "0" with 80 left stays disabled, and in the success state the
            // label becomes OK.
            ConfirmButton(
                Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                if (isSuccess) R.string.ok else R.string.confirm_be,
                amountPerOne.convertNumberFormatToDouble() > 0.0 && minutes > 5 && !isLoading || isSuccess,
                remember(isSuccess, onDismiss, onConfirm) {
                    {
                        // In the success state the button closes the sheet; otherwise it calls
                        // onConfirm.
                        if (isSuccess) {
                            onDismiss()
                        } else {
                            onConfirm()
                        }
                    }
                }
            )
        }

        // The overlay is declared last in the Box, so the loading card is drawn over both the form
        // and the button bar while isLoading is true. It fades in and out over 500ms.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.Center),
            visible = isLoading,
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500))
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .width(174.dp)
                    .height(114.dp)
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
                Image(
                    painterResource(R.drawable.progress_ldmd5),
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                )
                // The loading text is a literal, not a string resource.
                Text(
                    text = "Loading...",
                    style = AppTypography.bodyMediumRegular().copy(
                        color = Color(0xFF424242)
                    ),
                )
            }
        }
    }
}


@Preview
@Composable
private fun ConfirmNumberBottomSheetContentPreview() {
    // A countdown of 80 renders "01 : 20" without the lock, so with a positive default amount the
    // confirm button is enabled.
    val selectedNumber = listOf<Int>(30, 32, 35)

    ConfirmNumberBottomSheetContent(
        isMulti = false,
        isLoading = false,
        isSuccess = false,
        lotteryNo = "20250709-0529",
        minutes = 80,
        selectedNumbers = selectedNumber,
        selectedSpecialDoubleOdds = listOf<DoubleOdd>(),
        beNumbers = listOf<BeNumber>(),
        openedLottery = MockData.MOCK_LOTTERY_TWO_NUMBER,
        openedPickOptionBeLottery = null
    )

}

@Preview
@Composable
private fun ConfirmNumberBottomSheetContentTwoRowsPreview() {
    // Eight numbers and a countdown of 3, which shows the lock icon and negative color and
    // disables the confirm button.
    val selectedNumber = listOf<Int>(30, 32, 35, 36, 37, 38, 39, 40)

    ConfirmNumberBottomSheetContent(
        isMulti = false,
        isLoading = false,
        isSuccess = false,
        lotteryNo = "20250709-0529",
        minutes = 3,
        selectedNumbers = selectedNumber,
        selectedSpecialDoubleOdds = listOf<DoubleOdd>(),
        beNumbers = listOf<BeNumber>(),
        openedLottery = MockData.MOCK_LOTTERY_TWO_NUMBER,
        openedPickOptionBeLottery = null
    )
}

@Preview
@Composable
private fun BeSuccessBottomSheetContentPreview() {
    // With isSuccess true, this preview shows the success panel and an OK button that dismisses.
    val selectedNumber = listOf<Int>(30, 32, 35, 36, 37, 38, 39, 40)

    ConfirmNumberBottomSheetContent(
        isMulti = false,
        isLoading = false,
        isSuccess = true,
        lotteryNo = "20250709-0529",
        minutes = 3,
        selectedNumbers = selectedNumber,
        selectedSpecialDoubleOdds = listOf<DoubleOdd>(),
        beNumbers = listOf<BeNumber>(),
        openedLottery = MockData.MOCK_LOTTERY_TWO_NUMBER,
        openedPickOptionBeLottery = null
    )
}

@Preview
@Composable
private fun ConfirmNumberSpecialBottomSheetContentPreview() {
    // In multi mode, the second lottery of the sub category feeds the details view and the first
    // is passed as messageAmount.
    val selectedNumber = listOf<Int>(30, 32, 35, 36, 37, 38, 39, 40)

    ConfirmNumberBottomSheetContent(
        isMulti = true,
        isLoading = false,
        isSuccess = false,
        lotteryNo = "20250709-0529",
        minutes = 3,
        selectedNumbers = selectedNumber,
        selectedSpecialDoubleOdds = listOf<DoubleOdd>(
            DoubleOdd("TAI"),
            DoubleOdd("XIU")
        ),
        beNumbers = listOf<BeNumber>(
            BeNumber("30", "1", 1f, 1),
            BeNumber("32", "1", 1f, 1)
        ),
        openedLottery = MockData.MOCK_LOTTERY_TWO_NUMBER,
        openedPickOptionBeLottery = SubLotteryCategory(
            1,
            "TAI",
            listOf(MockData.MOCK_LOTTERY_TWO_NUMBER, MockData.MOCK_LOTTERY_THREE_NUMBER)
        )
    )
}

/**
 * Shows the shared amount with its label and a clear icon. Tapping anywhere on the field calls
 * onSelect with an empty string, which ConfirmNumberBeContent wires to onClickAmountViewOnNumber.
 * The border is highlighted while showInputPerOne is true.
 */
@Composable
private fun InputAmountPerOneView(
    modifier: Modifier,
    showInputPerOne: Boolean,
    inputAmountPerOne: String,
    @StringRes label: Int,
    onClear: () -> Unit = {},
    onSelect: (String) -> Unit = {}
) {
    // animateColorAsState fades the border between the two colors when showInputPerOne flips,
    // instead of switching at once.
    val color by animateColorAsState(
        if (showInputPerOne) Color(0xFF91CD12) else ThemeColor.border.thirtyNormal.toColor()
    )

    Column(
        modifier
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary
                ),
                onClick = remember(onSelect) { { onSelect("") } }
            )
            .padding(horizontal = 12.dp)
            .padding(top = 6.dp, bottom = 2.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(label),
                modifier = Modifier
                    .weight(1f),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor)
                )
            )
            // The clear icon has its own clickable, so a tap on it runs onClear rather than the
            // field's onSelect.
            Icon(
                painterResource(R.drawable.ic_ldmd5_close),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(false, 20.dp),
                        onClick = onClear
                    ),
                tint = Color.Unspecified
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                // Keep a trailing decimal point visible while it is being typed
                text = if (inputAmountPerOne.endsWith(".")) {
                    // For example "12." is converted to 12.0 and formatted, then the point is
                    // added back so the user sees it before typing decimals.
                    inputAmountPerOne.convertNumberFormatToDouble()
                        .formatNumber() + "."
                } else {
                    inputAmountPerOne.convertNumberFormatToDouble().formatNumber()
                },
                modifier = Modifier
                    .weight(1f),
                style = AppTypography.bodyMediumBold().copy(
                    color = ThemeColor.text.primaryNormal.toColor()
                )
            )
            // The amount is shown in thousands, marked by the fixed "K" suffix.
            Text(
                text = "K",
                style = AppTypography.bodyMediumBold().copy(
                    color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor)
                )
            )
        }
    }
}

/**
 * Turns keypad presses into the next amount string, built from the current value inputType, and
 * passes it to updateInput. It never holds the value itself.
 */
@Composable
private fun KeyboardNumber(
    inputType: String,
    updateInput: (String) -> Unit = {}
) {
    // A digit replaces a lone "0", so "0" then 5 gives "5" rather than "05". Any other value gets
    // the digit appended only when Utils.canAppendNumber allows it. inputType is a remember key
    // because the lambda captures it; without that key each press would build on a stale value.
    val result = remember(inputType, updateInput) {
        { value: String ->
            if (inputType == "0") {
                updateInput(value)
            } else {
                if (Utils.canAppendNumber(inputType, value)) {
                    updateInput(inputType + value)
                }
            }
        }
    }
    val decimalInput = remember(inputType, updateInput) {
        {
            // A second decimal point is ignored, so "12" gives "12." and "12.5" stays as it is.
            if (inputType.contains(".").not()) updateInput(inputType + ".")
            // Makes Unit the lambda's result.
            Unit
        }
    }
    val deleteInput = remember(inputType, updateInput) {
        {
            if (inputType.length > 1) {
                // Delete drops one character and never leaves the string empty: "12" gives "1",
                // and "5" or "" gives "0".
                updateInput(inputType.dropLast(1))
            } else {
                updateInput("0")
            }
        }
    }
    // The handlers are passed positionally as digit, decimal point, then delete.
    KeyboardNumberView(
        result,
        decimalInput,
        deleteInput
    )
}
