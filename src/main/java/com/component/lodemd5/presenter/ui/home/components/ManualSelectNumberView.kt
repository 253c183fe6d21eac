/*
 * Lets the player type a lottery number one digit at a time on an on-screen keypad, then hands the
 * finished number to the caller. ManualSelectNumberView keeps the typed digits and two flags,
 * "adding" and "error shown", in remembered state. NumbersPickerView reports each key press to
 * onSelect. Once maxNumbersPerTicket digits are in, onSelect does one of three things: reports the
 * number, shows an error toast, or launches ManualSelectNumberViewAddNumberEffect. For tickets of
 * more than one digit, InputNumbersView shows the typed digits; in single-number mode the toast
 * appears over the keypad instead. Each toast starts a ManualSelectNumberViewShowToastEffect hide
 * timer that replaces the previous one, and the keypad is disabled while either flag is set.
 */
package com.component.lodemd5.presenter.ui.home.components

import app.theme.textNeutralNormalColorLodemd5
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.EraseButton
import com.component.lodemd5.presenter.ui.common.NumberButton
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.root.components.ToastView
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun ManualSelectNumberView(
    modifier: Modifier = Modifier,
    lotteryDetail: LDMD5LotteryDetail,
    selectedNumbers: List<Int>,
    onAddNumber: (Int) -> Unit = {},
    onFullSelect: (Int) -> Unit = {},
) {
    // Each digit is kept as a string, so leading zeros survive: typing 0 then 5 shows "0" and "5"
    // in two slots.
    val inputNumbers = remember { mutableStateOf<List<String>>(listOf()) }
    // True from the moment a number is submitted until the add effect finishes. While it is set,
    // the keypad is off and InputNumbersView fades the digits to transparent.
    val isAddingNumber = remember { mutableStateOf(false) }
    // Set by showToast and cleared by the hide timer after 2500 ms. It drives errorAlpha and keeps
    // the keypad disabled while the toast is visible.
    val isShowError = remember { mutableStateOf(false) }

    // Never reset to null, so when isShowError turns false the toast fades out still showing its
    // message instead of going blank mid-fade.
    val errorToast = remember { mutableStateOf<ErrorToast?>(null) }
    // Holds the running hide timer so the next toast can cancel it. Otherwise an older timer would
    // hide a newer toast before its full 2500 ms.
    val toastJob = remember { mutableStateOf<Job?>(null) }
    // Fades the toast in and out over 400 ms. Both layouts use it: the overlay inside
    // InputNumbersView and the single-number overlay on the keypad.
    val errorAlpha by animateFloatAsState(
        targetValue = if (isShowError.value) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "errorAlpha"
    )

    // runs the toast timer and the delayed number submission
    val scope = rememberCoroutineScope()

    // shows the toast, restarts its hide timer and clears the typed digits
    val showToast: (ErrorToast) -> Unit = { toast ->
        errorToast.value = toast
        isShowError.value = true
        toastJob.value?.cancel()
        toastJob.value = scope.launch { ManualSelectNumberViewShowToastEffect(isShowError) }
        inputNumbers.value = emptyList()
    }

    val isSingleNumber = lotteryDetail.isSingleNumber
    // Keyed on lotteryDetail, so the typed digits are dropped on first composition and whenever a
    // different game detail comes in. This stops digits from one ticket length carrying over into
    // another.
    LaunchedEffect(lotteryDetail) {
        inputNumbers.value = emptyList()
    }

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // 1. Input Numbers Display Area
        if (!isSingleNumber)
            // Shown only when the ticket is longer than one digit; in single-number mode each key
            // press completes a number on its own.
            InputNumbersView(
                isHidden = isAddingNumber.value,
                alpha = errorAlpha,
                toast = errorToast.value,
                detail = lotteryDetail,
                numbers = inputNumbers.value,
            )

        // 2. Number Picker Area

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Keys work only when no submission is pending and no toast is up. onClear drops the
            // last typed digit, and does nothing when no digits are typed.
            NumbersPickerView(
                enabled = !isAddingNumber.value && !isShowError.value,
                singleNumber = isSingleNumber,
                numbers = selectedNumbers,
                onSelect = { number ->
                    if (inputNumbers.value.size < lotteryDetail.maxNumbersPerTicket) {
                        // Appends only while below maxNumbersPerTicket, so extra presses on a full
                        // ticket add nothing.
                        inputNumbers.value = inputNumbers.value + number.toString()
                    }
                    if (inputNumbers.value.size == lotteryDetail.maxNumbersPerTicket) {
                        // Joins the digits and parses them: ["0","7"] becomes "07" and then 7. An
                        // empty or unparsable join falls back to 0.
                        val value = inputNumbers.value.joinToString("").toIntOrNull() ?: 0
                        if (isSingleNumber) {
                            // In single-number mode there is no delay and no error toast. A number
                            // already chosen goes to onFullSelect, a new one goes to onAddNumber,
                            // and the digits are cleared at once.
                            if (selectedNumbers.contains(value)) onFullSelect(value) else onAddNumber(value)
                            inputNumbers.value = emptyList()
                        } else if (selectedNumbers.contains(value)) {
                            // The duplicate check runs before the ticket-limit check, so a
                            // duplicate on a full list shows the "already chosen" message. The
                            // format pads to the ticket width: with 2 digits and value 7, the
                            // pattern "%02d" gives "07".
                            showToast(
                                ErrorToast.ShowNumberChosen(
                                    String.format("%0${lotteryDetail.maxNumbersPerTicket}d", value)
                                )
                            )
                        } else if (selectedNumbers.size >= lotteryDetail.maxTickets) {
                            // Reached when the typed number is new but selectedNumbers already
                            // holds maxTickets entries. The toast carries the limit, and showToast
                            // also clears the typed digits.
                            showToast(ErrorToast.ShowErrorFullNumber(lotteryDetail.maxTickets))
                        } else {
                            // The flag is set before launching, so the keypad locks and the digits
                            // start fading in this same pass. The effect then reports the number,
                            // and clears the digits 400 ms later.
                            isAddingNumber.value = true
                            scope.launch {
                                ManualSelectNumberViewAddNumberEffect(onAddNumber, inputNumbers, isAddingNumber)
                            }
                        }
                    }
                },
                onClear = { inputNumbers.value = inputNumbers.value.dropLast(1) },
            )
            // Single Number Special Case: Show error toast, if any
            if (isSingleNumber) {
                // Overlay sized to the keypad and pushed 48 dp down from its top, where the
                // single-number mode puts its label. The toast is centred within that area.
                Box(modifier = Modifier
                    .matchParentSize()
                    .padding(top = 48.dp), contentAlignment = Alignment.TopStart) {
                    ToastView(
                        modifier = Modifier
                            .alpha(errorAlpha)
                            .align(Alignment.Center),
                        errorToast = errorToast.value
                    )
                }
            }
        }
    }
}

/**
 * Shows up to three digit slots, driven by the detail's isTwoNumber and isThreeNumber flags rather
 * than by maxNumbersPerTicket. The first slot always appears, the second for two- or three-digit
 * games, and the third only for three-digit games. An empty slot shows a grey "?".
 */
@Composable
private fun InputNumbersView(
    isHidden: Boolean,
    alpha: Float,
    toast: ErrorToast?,
    detail: LDMD5LotteryDetail,
    numbers: List<String>,
) {
    // Fades the digits out while a number is being added. It uses the same 400 ms as the delay in
    // the add effect, so the digits are invisible when they are cleared.
    val numbersAlpha by animateFloatAsState(
        targetValue = if (isHidden) 0f else 1f,
        animationSpec = tween(durationMillis = 400)
    )
    // Capped at 110 dp tall. The border switches to the active colour as soon as any digit is
    // typed.
    Box(
        modifier = Modifier
            .heightIn(max = 110.dp)
            .fillMaxSize()
            .graphicsLayer(clip = true)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = if (numbers.isNotEmpty()) ThemeColor.border.neutralActive.toColor()
                else ThemeColor.border.thirtyNormal.toColor(),
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = Color.Black.copy(alpha = 0.3f)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The prompt sits at the top-left, the digits are centred below it, and the toast, drawn
        // last, covers both.
        Text(
            text = stringResource(R.string.input_your_number),
            modifier = Modifier.padding(10.dp),
            style = AppTypography.bodySmallRegular()
                .copy(color = ThemeColor.text.thirtyAccent.toColor().copy(alpha = 0.8f))
        )
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .animateContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val first = numbers.getOrNull(0)
            Box(modifier = Modifier
                .widthIn(min = 32.dp)
                .clipToBounds(),
                contentAlignment = Alignment.Center) {
                Text(
                    text = first ?: "?",
                    style = AppTypography.bodyLargeBold().copy(
                        color = if (first == null) ThemeColor.neutral.c400.toColor().copy(alpha = numbersAlpha)
                        else ThemeColor.text.primaryNormal.toColor().copy(alpha = numbersAlpha),
                        fontSize = 24.sp
                    )
                )
            }
            if (detail.isTwoNumber || detail.isThreeNumber) {
                val second = numbers.getOrNull(1)
                Box(modifier = Modifier
                    .widthIn(min = 32.dp),
                    contentAlignment = Alignment.Center) {
                    Text(
                        text = second ?: "?",
                        style = AppTypography.bodyLargeBold().copy(
                            color = if (second == null) ThemeColor.neutral.c400.toColor().copy(alpha = numbersAlpha)
                            else ThemeColor.text.primaryNormal.toColor().copy(alpha = numbersAlpha),
                            fontSize = 24.sp
                        )
                    )
                }
            }
            if (detail.isThreeNumber) {
                val third = numbers.getOrNull(2)
                Box(modifier = Modifier
                    .widthIn(min = 32.dp),
                    contentAlignment = Alignment.Center) {
                    Text(
                        text = third ?: "?",
                        style = AppTypography.bodyLargeBold().copy(
                            color = if (third == null) ThemeColor.neutral.c400.toColor().copy(alpha = numbersAlpha)
                            else ThemeColor.text.primaryNormal.toColor().copy(alpha = numbersAlpha),
                            fontSize = 24.sp
                        )
                    )
                }
            }
        }
        // Drawn last in the Box so it lies over the digits, using the parent's errorAlpha for its
        // fade.
        ToastView(
            modifier = Modifier
                .alpha(alpha)
                .align(Alignment.Center),
            errorToast = toast
        )
    }
}


/**
 * Lays out the keypad in two rows. In single-number mode the rows are 0 to 4 and 5 to 9, and keys
 * for numbers already in the list show as selected. Otherwise the rows are 1 to 4 plus an erase
 * button, then 5 to 9 and 0, and no key is shown as selected.
 */
@Composable
private fun NumbersPickerView(
    enabled: Boolean,
    singleNumber: Boolean,
    numbers: List<Int>,
    onSelect: (Int) -> Unit = {},
    onClear: () -> Unit = {},
) {
    val firstRow = listOf(0, 1, 2, 3, 4)
    val secondRow = listOf(5, 6, 7, 8, 9)
    // In multi-digit mode the first row has four keys plus two spacers, six equal weights in all,
    // matching the six keys below, so the columns line up.
    val firstRowNumbers = if (singleNumber) firstRow else listOf(1, 2, 3, 4)
    val secondRowNumbers = if (singleNumber) secondRow else listOf(5, 6, 7, 8, 9, 0)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // [SPC] Single Number Special Case: Show "Select your number" label
        if(singleNumber)
            Box(modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .heightIn(min = 36.dp), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(id = R.string.ldst_select_your_number),
                    style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.textNeutralNormalColorLodemd5)
                )
            }
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                firstRowNumbers.forEach { number ->
                    NumberButton(
                        modifier = Modifier.Companion.weight(1f),
                        enabled = enabled,
                        number = number,
                        selected = singleNumber && numbers.contains(number),
                        onClick = { onSelect(number) }
                    )
                }
                if (!singleNumber) {
                    Spacer(Modifier.Companion.weight(1f))
                    Spacer(Modifier.Companion.weight(1f))
                }
            }
            // The erase button is laid over the two empty slots at the end of the first row
            if (!singleNumber) {
                // Three equal weights give the erase button the last third of the width, which
                // spans the two spacer slots of the six-slot row beneath it.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(Modifier.Companion.weight(1f))
                    Spacer(Modifier.Companion.weight(1f))
                    EraseButton(
                        modifier = Modifier.Companion.weight(1f),
                        enabled = enabled,
                        onClick = onClear
                    )
                }
            }
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            secondRowNumbers.forEach { number ->
                NumberButton(
                    modifier = Modifier.Companion.weight(1f),
                    enabled = enabled,
                    number = number,
                    selected = singleNumber && numbers.contains(number),
                    onClick = { onSelect(number) }
                )
            }
        }
    }
}

@Preview
@Composable
private fun ManualSelectNumberViewPreview() {
    Column {
        // Two-digit game with nothing chosen yet, so the digit slots show "?".
        ManualSelectNumberView(
            lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
            selectedNumbers = emptyList()
        )
    }
}

@Preview
@Composable
private fun ManualSelectNumberViewSingleNumberPreview() {
    Column {
        // Single-number game with 1 and 5 already chosen, so those two keys appear selected.
        ManualSelectNumberView(
            lotteryDetail = MockData.MOCK_LOTTERY_SINGLE_NUMBER,
            selectedNumbers = listOf(1,5)
        )
    }
}

@Preview
@Composable
private fun ManualSelectThreeNumberViewPreview() {
    Column {
        ManualSelectNumberView(
            lotteryDetail = MockData.MOCK_LOTTERY_THREE_NUMBER,
            selectedNumbers = emptyList()
        )
    }
}
