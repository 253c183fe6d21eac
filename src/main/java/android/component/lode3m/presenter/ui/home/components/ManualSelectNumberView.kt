/*
 * Lets the user enter lottery numbers digit by digit on an on-screen keypad.
 * ManualSelectNumberView owns the typed digits and the error state, shows them through
 * InputNumbersView and takes taps from NumbersPickerView. Once as many digits as a ticket allows
 * are typed, it joins them into one Int and hands it to onSelect or onAddNumber. Single-number
 * lotteries skip the display box and route the digit straight to the callbacks. Multi-digit
 * lotteries first check for duplicates and the ticket limit, show a timed error toast on failure,
 * and clear the entry after a short add animation.
 */
package android.component.lode3m.presenter.ui.home.components

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.common.EraseButton
import android.component.lode3m.presenter.ui.common.NumberButton
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.presenter.ui.root.components.ToastView
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.MockData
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry state is local, but selectedNumbers belongs to the caller, which must update it after
 * onSelect or onAddNumber for the duplicate and limit checks to see the change.
 */
@Composable
fun ManualSelectNumberView(
    lotteryDetail: LD3MLotteryDetail,
    selectedNumbers: List<Int>,
    onSelect: (Int) -> Unit = {},
    onAddNumber: (Int) -> Unit = {}
) {
    // Typed digits as one-character strings in tap order; never longer than maxNumbersPerTicket,
    // because taps past that size are ignored.
    var inputNumbers by remember { mutableStateOf<List<String>>(listOf()) }
    // True during the 400 ms add phase; it disables the keypad and fades the typed digits out.
    var isAddingNumber by remember { mutableStateOf(false) }
    var isShowError by remember { mutableStateOf(false) }
    var errorToast by remember { mutableStateOf<ErrorToast?>(null) }
    // Holds the pending hide job so a later toast can cancel it and restart the 2.5 s timer.
    var toastJob by remember { mutableStateOf<Job?>(null) }
    // Fades the toast over 400 ms; errorToast itself is not reset, so the last message stays on
    // screen while it fades out.
    val errorAlpha by animateFloatAsState(
        targetValue = if (isShowError) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "errorAlpha"
    )
    val scope = rememberCoroutineScope()
    // Shows the error toast for a while and clears the typed digits
    val showToast: (ErrorToast) -> Unit = remember(scope) {
        { toast ->
            errorToast = toast
            isShowError = true
            // Cancelling first means a second error within 2.5 s extends the display instead of
            // being hidden early by the older timer.
            toastJob?.cancel()
            toastJob = scope.launch {
                delay(2500)
                isShowError = false
            }
            inputNumbers = emptyList()
        }
    }
    val isSingleNumber = lotteryDetail.isSingleNumber

    // Keyed on lotteryDetail so switching lottery drops a partial entry whose length may not fit
    // the new one.
    LaunchedEffect(lotteryDetail) {
        inputNumbers = emptyList()
    }

    Column(
        modifier = Modifier
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Single-number lotteries commit on the first digit, so no entry box is shown for them.
        if (isSingleNumber.not()) {
            InputNumbersView(
                isCollapsed = isAddingNumber,
                alpha = errorAlpha,
                toast = errorToast,
                detail = lotteryDetail,
                numbers = inputNumbers
            )
        }
        // Taps are blocked while a number is being added or an error is shown, so digits cannot
        // pile up during those phases.
        NumbersPickerView(
            isEnabled = !isAddingNumber && !isShowError,
            isSingle = isSingleNumber,
            numbers = selectedNumbers,
            onSelect = { number ->
                if (inputNumbers.size < lotteryDetail.maxNumbersPerTicket) {
                    // The state write takes effect at once, so the size check below already sees
                    // this digit.
                    inputNumbers = inputNumbers + number.toString()
                }
                if (inputNumbers.size == lotteryDetail.maxNumbersPerTicket) {
                    // Digits are parsed as one number, so leading zeros collapse: 0, 0, 7 gives 7,
                    // and 0, 7 also gives 7.
                    val validNumber = inputNumbers.joinToString("").toIntOrNull() ?: 0
                    if (isSingleNumber) {
                        // A number already in the caller's list goes to onSelect, any other goes
                        // to onAddNumber; the entry is then cleared at once, with no animation.
                        if (selectedNumbers.contains(validNumber)) {
                            onSelect.invoke(validNumber)
                        } else {
                            onAddNumber.invoke(validNumber)
                        }
                        inputNumbers = emptyList()
                    } else {
                        // The duplicate check runs before the limit check, so a repeated number
                        // reports as already chosen even when the list is full; both paths clear
                        // the digits through showToast.
                        if (selectedNumbers.contains(validNumber)) {
                            showToast(ErrorToast.ShowNumberChosen(validNumber.toString()))
                            return@NumbersPickerView
                        } else if (selectedNumbers.size >= lotteryDetail.maxTickets) {
                            showToast(ErrorToast.ShowErrorFullNumber(lotteryDetail.maxTickets))
                            return@NumbersPickerView
                        }
                        // Set before the coroutine starts, so the keypad locks and the digits
                        // begin fading in the same frame.
                        isAddingNumber = true
                        scope.launch {
                            // Parses the digits again inside the coroutine; this yields the same
                            // value as above as long as the digits have not changed in between.
                            val validNumber = inputNumbers.joinToString("").toIntOrNull() ?: 0
                            onAddNumber.invoke(validNumber)

                            // Waits out the 400 ms fade in InputNumbersView before clearing, so
                            // the digits are not swapped for placeholders mid-animation.
                            delay(400)
                            inputNumbers = emptyList()
                            isAddingNumber = false
                        }
                    }
                }
            },
            onClear = {
                inputNumbers = inputNumbers.dropLast(1)
            }
        )
    }
}

/**
 * Only draws; all state comes from the caller. alpha fades the toast and isCollapsed fades the
 * digits.
 */
@Composable
private fun InputNumbersView(
    isCollapsed: Boolean,
    alpha: Float,
    toast: ErrorToast?,
    detail: LD3MLotteryDetail,
    numbers: List<String>,
) {
    // Any typed digit switches the border from the faint white gradient to the primary colour.
    val isAddedNewNumber = numbers.isNotEmpty()
    val animatedAlpha by animateFloatAsState(
        targetValue = if (isCollapsed) 0f else 1f,
        animationSpec = tween(durationMillis = 400)
    )
    val containerShape = RoundedCornerShape(4.dp)
    val border = if (isAddedNewNumber) {
        Modifier.border(
            width = 1.dp,
            color = ThemeColor.primary.c500.toColor(),
            shape = containerShape
        )
    } else {
        Modifier.border(
            width = 1.dp,
            brush = Brush.verticalGradient(
                listOf(
                    Color.White.copy(alpha = .08f),
                    Color.White.copy(alpha = .15f),
                )
            ),
            shape = containerShape
        )
    }
    // The clip comes before the padding, so content is cut at the full 56 dp box while the border
    // and background sit 4 dp inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .graphicsLayer(clip = true)
            .padding(4.dp)
            .then(other = border)
            .background(color = Color.Black.copy(alpha = 0.3f)),
    ) {
        // The hint stays drawn at the top-left under the centred digits, even after digits are
        // typed.
        Text(
            modifier = Modifier.padding(10.dp),
            text = stringResource(R.string.input_your_number),
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeColor.neutral.c100.toColor().copy(alpha = 0.4f)
            )
        )
        // Empty slots show ? in the neutral colour, filled ones show the digit in the primary
        // colour.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .animateContentSize(),
        ) {
            // Ô đầu tiên (luôn có)
            val firstNumber = numbers.getOrNull(0)
            Box(
                modifier = Modifier
                    .widthIn(min = 32.dp)
                    .clipToBounds(),
                contentAlignment = Alignment.Center
            ) {
                // Both colours carry animatedAlpha, so every slot fades to nothing while a number
                // is being added.
                Text(
                    text = firstNumber ?: "?",
                    style = AppTypography.bodyLargeBold().copy(
                        color = if (firstNumber == null) ThemeColor.neutral.c400.toColor()
                            .copy(animatedAlpha)
                        else ThemeColor.primary.c500.toColor().copy(animatedAlpha),
                        fontSize = 24.sp
                    ),
                )
            }

            // Ô thứ hai (chỉ khi length >= 2)
            if (detail.isTwoNumber || detail.isThreeNumber) {
                val secondNumber = numbers.getOrNull(1)
                Box(
                    modifier = Modifier
                        .widthIn(min = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = secondNumber ?: "?",
                        style = AppTypography.bodyLargeBold().copy(
                            color = if (secondNumber == null) ThemeColor.neutral.c400.toColor()
                                .copy(animatedAlpha)
                            else ThemeColor.primary.c500.toColor().copy(animatedAlpha),
                            fontSize = 24.sp
                        ),
                    )
                }
            }

            // Ô thứ ba (chỉ khi length == 3)
            if (detail.isThreeNumber) {
                val thirdNumber = numbers.getOrNull(2)
                Box(
                    modifier = Modifier
                        .widthIn(min = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = thirdNumber ?: "?",
                        style = AppTypography.bodyLargeBold().copy(
                            color = if (thirdNumber == null) ThemeColor.neutral.c400.toColor()
                                .copy(animatedAlpha)
                            else ThemeColor.primary.c500.toColor().copy(animatedAlpha),
                            fontSize = 24.sp
                        ),
                    )
                }
            }
        }
        // Drawn last so it sits above the digits; at alpha 0 it stays composed but invisible.
        ToastView(
            modifier = Modifier
                .alpha(alpha)
                .align(Alignment.Center),
            errorToast = toast
        )
    }
}

/**
 * Sends each tapped digit, 0 through 9, to onSelect; buttons are marked selected only in single
 * mode, when their digit is in numbers.
 */
@Composable
private fun NumbersPickerView(
    isEnabled: Boolean,
    isSingle: Boolean,
    numbers: List<Int>,
    onSelect: (Int) -> Unit = {},
    onClear: () -> Unit = {},
) {
    // Single mode uses two rows of five. Multi mode puts 1 to 4 plus two spacers over 5 to 9 and
    // 0, so both rows hold six equal weights and the columns line up.
    val topRangeList = if (isSingle) listOf(1, 2, 3, 4, 5) else listOf(1, 2, 3, 4)
    val bottomRangeList = if (isSingle) listOf(6, 7, 8, 9, 0) else listOf(5, 6, 7, 8, 9, 0)
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // the erase row is laid over the empty slots of the top row
        Box {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                for (i in topRangeList) {
                    NumberButton(
                        modifier = Modifier.weight(1f),
                        enabled = isEnabled,
                        number = i,
                        selected = isSingle && numbers.contains(i),
                        onClick = { onSelect.invoke(i) }
                    )
                }
                if (!isSingle) {
                    // empty space
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // Three equal weights put EraseButton in the last third of this row, over the two
            // spacer slots of the top row; single mode has no erase button.
            if (!isSingle) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // empty space
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.weight(1f))
                    EraseButton(
                        modifier = Modifier.weight(1f),
                        enabled = isEnabled,
                        onClick = onClear,
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            for (i in bottomRangeList) {
                NumberButton(
                    modifier = Modifier.weight(1f),
                    enabled = isEnabled,
                    number = i,
                    selected = isSingle && numbers.contains(i),
                    onClick = { onSelect.invoke(i) }
                )
            }
        }
    }
}

/**
 * Each preview renders one lottery type with no numbers chosen and the default no-op callbacks.
 */
@Preview
@Composable
private fun ManualSelectNumberViewPreview() {
    Column {
        ManualSelectNumberView(
            lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER,
            selectedNumbers = listOf()
        )
    }
}

@Preview
@Composable
private fun ManualSelectNumberViewSingleNumberPreview() {
    Column {
        ManualSelectNumberView(
            lotteryDetail = MockData.MOCK_LOTTERY_SINGLE_NUMBER,
            selectedNumbers = listOf()
        )
    }
}

@Preview
@Composable
private fun ManualSelectThreeNumberViewPreview() {
    Column {
        ManualSelectNumberView(
            lotteryDetail = MockData.MOCK_LOTTERY_THREE_NUMBER,
            selectedNumbers = listOf()
        )
    }
}
