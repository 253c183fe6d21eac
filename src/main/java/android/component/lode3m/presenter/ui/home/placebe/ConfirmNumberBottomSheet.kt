/*
 * Builds the Compose bottom sheet where a player reviews selected numbers, enters a bet and
 * confirms it. ConfirmNumberBottomSheetContent holds the per-number amount and the total as two
 * remembered string states, seeds them through Utils, and recomputes them when the selection
 * changes. It hands both states to ConfirmNumberBottomSheetAnimatedContentLambda inside an
 * AnimatedContent keyed on isSuccess. The confirm button reads the same states through
 * bottomSheetContentAction. InputBeAmountView pairs two InputNumberView fields with
 * KeyboardNumber: an int state picks which field receives key presses, and private helpers build
 * the new string and report it through callbacks, so the caller owns the values.
 * ConfirmNumberDetailsView draws a summary card from already parsed Double amounts.
 */
package android.component.lode3m.presenter.ui.home.placebe

import unnamed.ComposeUtils
import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.MockData
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import extensions.orZero
import android.component.lode3m.presenter.ui.common.ConfirmButton
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.utils.Utils
import android.component.lode3m.utils.convertNumberFormatToDouble
import android.component.lode3m.utils.formatNumber
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.MutableState
import android.annotation.SuppressLint
import formatting.formatAmount
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils
import android.component.lode3m.utils.formatFloatToString
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.geometry.Offset
import app.theme.neutralC0ColorLode3m as textColor
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.material3.MaterialTheme
import android.component.lode3m.presenter.ui.common.EraseButton
import android.component.lode3m.presenter.ui.common.NumberButton

/**
 * Preview of the sheet in its success state (isSuccess = true), with eight selected numbers and
 * mock city and lottery data.
 */
@Preview
@Composable
private fun BeSuccessBottomSheetContentPreview() {
    // Arguments are positional in declaration order: balance, selectedDate, isSuccess,
    // selectedNumbers, city, lotteryDetail; the callbacks keep their no-op defaults.
    ConfirmNumberBottomSheetContent(
        999999L,
        System.currentTimeMillis(),
        true,
        listOf(30, 32, 35, 36, 37, 38, 39, 40),
        MockData.MOCK_CITIES.first(),
        MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

/**
 * Stateless success panel: a close icon at the top end, then an image, an uppercase heading and a
 * centred message; the only interaction is onClick on the icon.
 */
@Composable
internal fun BeSuccessContent(
    onClick: () -> Unit = {}
) {
    val animateOffsetAsState = Modifier.fillMaxWidth()
    val arrangement = Arrangement.Top
    val alignment = Alignment.CenterHorizontally
    // Full-width column stacked from the top and centred horizontally, so the image and both texts
    // centre under the close row.
    Column(modifier = animateOffsetAsState, verticalArrangement = arrangement, horizontalAlignment = alignment) {
        // CenterEnd pins the close icon to the right edge; heightIn keeps the row at least 28dp
        // tall whatever the icon's size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 28.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The interaction source is remembered so it survives recomposition; the unbounded
            // 20dp ripple spreads past the small icon, and Color.Unspecified keeps the drawable's
            // own colours.
            Icon(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onClick
                ),
                painter = painterResource(id = R.drawable.ic_ld3m_close),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Image(painter = painterResource(id = R.drawable.img_be_success), contentDescription = null)
        Spacer(modifier = Modifier.height(20.dp))
        // The heading is uppercased in code, so the string resource can stay in normal case.
        Text(
            text = stringResource(id = R.string.be_success).uppercase(),
            style = AppTypography.headingH3().copy(color = Color(0xFF06F947))
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.be_success_content),
            style = AppTypography.bodyMediumRegular().copy(color = ComposeUtils.textColor(ThemeColor)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/*
 * Content of the bottom sheet for confirming the selected lottery numbers: the amount per
 * number, the total bet and the confirm button.
 */
@Composable
internal fun ConfirmNumberBottomSheetContent(
    balance: Long,
    selectedDate: Long,
    isSuccess: Boolean,
    selectedNumbers: List<Int>,
    city: City?,
    lotteryDetail: LD3MLotteryDetail?,
    onClickClose: () -> Unit = {},
    onClearBall: (Int) -> Unit = {},
    onBuyLotteryTicket: (Double, Double) -> Unit = { _, _ -> },
    onShowErrorMaxBeAmount: (String) -> Unit = {},
    onShowNotEnoughBalance: () -> Unit = {}
) {
    // Seeded once, because remember has no keys: lotteryDetail.minAmount divided by 1000 to match
    // the K unit shown beside amounts, and zero through orZero when the detail or its minimum is
    // null. For example, a minimum of 10000 starts the field at ten. A later change of
    // lotteryDetail does not reset it.
    val amountPerOneState = remember {
        mutableStateOf(
            (lotteryDetail?.minAmount.orZero() / 1000).toString()
        )
    }
    // Delegated property over the same state object that goes to the animated content and to the
    // button action, so writes made anywhere show up here.
    var amountPerOne by amountPerOneState
    // The starting total comes from the starting per-number amount via Utils, using the selection
    // size, payNumber (zero when null) and whether the lottery is multi; it is stored formatted as
    // a string, like the amount.
    val totalBeState = remember {
        mutableStateOf(
            Utils.calculateTotalBeFromAmountOne(
                amountPerOne.convertNumberFormatToDouble(),
                selectedNumbers.size,
                lotteryDetail?.payNumber.orZero(),
                lotteryDetail?.isMulti == true
            ).formatNumber()
        )
    }
    // Both values stay strings so the keyboard can hold partial input such as a trailing decimal
    // point; they are parsed only where a number is needed.
    var totalBe by totalBeState

    // Recalculates both amounts whenever the selected numbers change.
    LaunchedEffect(key1 = selectedNumbers, block = {
        totalBe = Utils.calculateTotalBeFromAmountOne(
            amountPerOne.convertNumberFormatToDouble(),
            selectedNumbers.size,
            lotteryDetail?.payNumber.orZero(),
            lotteryDetail?.isMulti == true
        ).formatNumber()
        amountPerOne = Utils.calculateAmountOneFromTotalBe(
            totalBe.convertNumberFormatToDouble(),
            selectedNumbers.size,
            lotteryDetail?.payNumber.orZero(),
            lotteryDetail?.isMulti == true
        ).formatNumber()
    })

    // Clipping comes first so the gradient border and background are cut to the rounded top
    // corners; navigationBarsPadding keeps the button above the system navigation bar.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .border(
                1.dp, Brush.verticalGradient(
                    listOf(
                        Color(0x1AFFFFFF),
                        Color(0x00FFFFFF)
                    )
                ), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF2F2F2F),
                        Color(0xFF1F1F1F)
                    )
                )
            )
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The success view or the amount form, cross-faded when the bet goes through.
        AnimatedContent(
            targetState = isSuccess,
            transitionSpec = { contentFadeTransform() },
        ) { isSuccess ->
            ConfirmNumberBottomSheetAnimatedContentLambda(
                onClickClose, balance, selectedDate, selectedNumbers, city, lotteryDetail, onClearBall,
                onShowErrorMaxBeAmount, onShowNotEnoughBalance, amountPerOneState, totalBeState
            ).invoke(this, isSuccess)
        }
        // Fixed spacing between the animated content and the button area below it.
        Spacer(modifier = Modifier.height(12.dp))
        // Fixed 76dp footer; the 52dp button sits centred in it, under the divider drawn at its
        // top.
        Box(
            modifier = Modifier
                .height(76.dp),
            contentAlignment = Alignment.Center
        ) {
            // 1dp full-width divider aligned to the footer's top edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(Color(0x0DFFFFFF))
            )
            // After a successful bet the button reads "ok" and only closes.
            val btnText = if (isSuccess) R.string.ok else R.string.confirm
            // After a successful bet the button is enabled regardless of the amount, because that
            // path sends no amounts.
            val enabled = amountPerOne.convertNumberFormatToDouble() > 0.0 || isSuccess
            // The click passes the state objects, not their values, so bottomSheetContentAction
            // reads the strings as they stand at click time.
            ConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                textRes = btnText,
                enabled = enabled,
                onClick = {
                    // The total is the first amount and the per-number amount the second.
                    bottomSheetContentAction(isSuccess, onClickClose, onBuyLotteryTicket, totalBeState, amountPerOneState)
                })
        }
    }
}

// Cross-fade used when the bottom sheet content switches.
private fun <S> AnimatedContentTransitionScope<S>.contentFadeTransform(): ContentTransform =
    fadeIn(tween(500)) togetherWith fadeOut(tween(500))

// Closes the sheet after a successful purchase, otherwise submits the entered amounts.
private fun bottomSheetContentAction(
    isSuccess: Boolean,
    onCloseBeSheet: () -> Unit,
    onBuyLotteryTicket: (amount: Double, beAmount: Double) -> Unit,
    amount: MutableState<String>,
    beAmount: MutableState<String>
) {
    // Strings are parsed only here, at submit time, so a value typed as a partial number such as
    // "12." is sent as whatever convertNumberFormatToDouble makes of it.
    if (!isSuccess) {
        onBuyLotteryTicket(
            amount.value.convertNumberFormatToDouble(),
            beAmount.value.convertNumberFormatToDouble()
        )
    } else {
        // On the success path no amounts are read or sent.
        onCloseBeSheet()
    }
}

/**
 * Preview of the amount form (isSuccess = false) with three selected numbers.
 */
@Preview
@Composable
private fun ConfirmNumberBottomSheetContentPreview(
) {
    val currentTimeMillis = System.currentTimeMillis()
    val selectedNumber = listOf(30, 32, 35)
    val city = MockData.MOCK_CITIES.first()
    ConfirmNumberBottomSheetContent(
        balance = 999999L,
        selectedDate = currentTimeMillis,
        isSuccess = false,
        selectedNumbers = selectedNumber,
        city = city,
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

/**
 * Same form preview with eight selected numbers, to check the layout with a longer selection.
 */
@Preview
@Composable
private fun ConfirmNumberBottomSheetContentTwoRowsPreview(
) {
    val currentTimeMillis = System.currentTimeMillis()
    val selectedNumber = listOf(30, 32, 35, 36, 37, 38, 39, 40)
    val city = MockData.MOCK_CITIES.first()
    ConfirmNumberBottomSheetContent(
        balance = 999999L,
        selectedDate = currentTimeMillis,
        isSuccess = false,
        selectedNumbers = selectedNumber,
        city = city,
        lotteryDetail = MockData.MOCK_LOTTERY_TWO_NUMBER
    )
}

/**
 * Receives the ColumnScope as a parameter and runs its body in with(scope). Amounts arrive as
 * Doubles that are already parsed, and the balance as a Long.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
internal fun ConfirmNumberDetailsView(
    scope: ColumnScope,
    balance: Long,
    date: Long,
    amountPerOne: Double,
    totalBe: Double,
    lotteryDetail: LD3MLotteryDetail?
) {
    with(scope) {
        // The name, rate and date header is drawn only when lotteryDetail is non-null; without it
        // the card below is still shown.
        lotteryDetail?.let {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Header text is the lottery name followed by "@" and the rate formatted by
                // formatFloatToString.
                Text(
                    text = "${it.name} @${it.rate.formatFloatToString()}",
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyMediumBold().copy(color = ThemeColor.textColor())
                )
                // The selected date, formatted by DateUtils with Constant.FORMAT_DATE.
                Text(
                    text = DateUtils.toFormatDayDate(date, Constant.FORMAT_DATE),
                    style = AppTypography.bodyMediumRegular()
                        .copy(color = ThemeColor.textColor())
                )
            }
        }


        Spacer(modifier = Modifier.height(4.dp))
        // BoxWithConstraints exposes the pixel constraints for the gradient below: its centre sits
        // at the bottom middle and its radius is half the width, so a 1000px wide box gives the
        // centre (500, maxHeight) and a radius of 500.
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Modifier order matters: the 4dp outer padding is applied before the background, so
            // the gradient is inset, and the 16/12dp padding after it spaces the rows inside the
            // gradient.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(4.dp)
                    .background(
                        Brush.radialGradient(
                            colors = listOf(Color(0xFF494949), Color(0xFF2F2F2F)),
                            center = Offset(
                                (constraints.maxWidth) / 2f,
                                constraints.maxHeight.toFloat(),
                            ),
                            radius = constraints.maxWidth / 2f
                        )
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Balance row, in the primary colour to set it apart from the amount rows.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.available_balance),
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.primary.c500.toColor())
                    )
                    // The balance is a Long passed to formatAmount and, unlike the other rows,
                    // gets no K suffix.
                    Text(
                        text = formatAmount(balance, 7),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.primary.c500.toColor())
                    )
                }

                // Per-number amount row; the value is bold because it is the figure the user
                // types.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.be_amount_per_number),
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.textColor())
                    )
                    // The per-number amount is reformatted by formatNumber and suffixed with K,
                    // the same unit the input fields show.
                    Text(
                        text = "${amountPerOne.formatNumber()} K",
                        style = AppTypography.bodyMediumBold().copy(color = ThemeColor.textColor())
                    )
                }
                // Total bet row, as computed by the caller from the per-number amount.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.total_be_lode3m),
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.textColor())
                    )
                    Text(
                        text = "${totalBe.formatNumber()} K",
                        style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.textColor())

                    )
                }
                // When lotteryDetail or its rate is null, orZero turns the product into zero, so
                // the row shows 0 K.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.win_be_per_number),
                        modifier = Modifier.weight(1f),
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.textColor())
                    )
                    // Possible win per number: lottery rate times the amount placed per number
                    Text(
                        text = "${
                            (lotteryDetail?.rate?.toDouble().orZero() * amountPerOne).formatNumber()
                        } K",
                        style = AppTypography.bodyMediumRegular()
                            .copy(color = ThemeColor.primary.c500.toColor())
                    )
                }
            }
        }

    }
}

/**
 * Two-field amount editor driven by a custom keypad. The strings come from the caller and every
 * edit goes back out through onAmountChange or onTotalChange; this composable keeps only which
 * field is active.
 */
@Composable
internal fun ColumnScope.InputBeAmountView(
    amount: String,
    total: String,
    onAmountChange: (String) -> Unit = {},
    onTotalChange: (String) -> Unit = {}
) {
    // 0 while the amount field takes the keyboard input, 1 while the total field does
    val state = remember { mutableIntStateOf(0) }

    // Row of the two fields with the exchange icon between them; both fields take equal width
    // through weight.
    Row(
        modifier = Modifier.heightIn(min = 56.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first field is selected when the index is 0; tapping it makes it the keypad target,
        // and its close icon resets both values to "0".
        InputNumberView(
            Modifier.weight(1f),
            selectedIndex(state) == 0,
            amount,
            R.string.be_amount_one_number,
            { selectFirstIndex(state) },
            { clearAmountsForFirst(onAmountChange, onTotalChange) }
        )

        // Decorative icon between the fields; it has no click handler.
        Icon(
            painter = painterResource(R.drawable.ic_exchange),
            contentDescription = null,
            tint = Color.Unspecified
        )

        // The second field mirrors the first with index 1 and the total string.
        InputNumberView(
            Modifier.weight(1f),
            selectedIndex(state) == 1,
            total,
            R.string.total_be_lode3m,
            { selectSecondIndex(state) },
            { clearAmountsForSecond(onAmountChange, onTotalChange) }
        )
    }

    // Gap between the fields and the keypad.
    Spacer(Modifier.height(8.dp))

    // Keyed on both strings and both callbacks so the lambda is rebuilt after each change; a
    // lambda kept from an earlier composition would append to an old string. The index state is
    // one remembered object and is read when the key is pressed, so it needs no key.
    val keyboardCallback: (String) -> Unit = remember(amount, onAmountChange, total, onTotalChange) {
        { digit -> appendDigit(amount, onAmountChange, total, onTotalChange, state, digit) }
    }

    // Despite its name, this handler adds a decimal point; KeyboardNumber wires it to the "." key.
    val confirmFirst: () -> Unit = remember(amount, onAmountChange, total, onTotalChange) {
        { appendDecimalPoint(amount, onAmountChange, total, onTotalChange, state) }
    }

    // This handler deletes a character; KeyboardNumber wires it to the erase key.
    val confirmSecond: () -> Unit = remember(amount, onAmountChange, total, onTotalChange) {
        { removeLastDigit(amount, onAmountChange, total, onTotalChange, state) }
    }

    // Positional arguments map to onNumberSelect, onDotClick and onEraseClick, in that order.
    KeyboardNumber(keyboardCallback, confirmFirst, confirmSecond)
}

/**
 * Adds "." to the active field only if it has none yet: "12" becomes "12.", and "12.5" is left
 * unchanged. Utils.canAppendNumber is not consulted here.
 */
private fun appendDecimalPoint(
    amount: String,
    onAmountChange: (String) -> Unit,
    total: String,
    onTotalChange: (String) -> Unit,
    state: MutableIntState
) {
    if (selectedIndex(state) == 0) {
        if (!amount.contains(".")) onAmountChange("$amount.")
    } else {
        if (!total.contains(".")) onTotalChange("$total.")
    }
}

/**
 * Drops the last character of the active field, so "125" becomes "12" and "12." becomes "12"; a
 * one-character value becomes "0", so the field is never empty.
 */
private fun removeLastDigit(
    amount: String,
    onAmountChange: (String) -> Unit,
    total: String,
    onTotalChange: (String) -> Unit,
    state: MutableIntState
) {
    if (selectedIndex(state) == 0) {
        if (amount.length > 1) onAmountChange(amount.dropLast(1)) else onAmountChange("0")
    } else {
        if (total.length > 1) onTotalChange(total.dropLast(1)) else onTotalChange("0")
    }
}

/**
 * Reads intValue, so a composable that calls this during composition recomposes when the active
 * field changes, and the borders update.
 */
private fun selectedIndex(state: MutableIntState): Int = state.intValue

/**
 * The only writer of the active-field index; the two helpers below call it with 0 or 1.
 */
private fun setSelectedIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

private fun selectFirstIndex(state: MutableIntState) = setSelectedIndex(state, 0)

private fun selectSecondIndex(state: MutableIntState) = setSelectedIndex(state, 1)

/**
 * Resets both the amount and the total to "0", whichever of the two values was shown in this
 * field.
 */
private fun clearAmountsForFirst(onAmountChange: (String) -> Unit, onTotalChange: (String) -> Unit) {
    onAmountChange("0")
    onTotalChange("0")
}

/**
 * Same reset as clearAmountsForFirst: the second field's close icon also clears both values.
 */
private fun clearAmountsForSecond(onAmountChange: (String) -> Unit, onTotalChange: (String) -> Unit) {
    onAmountChange("0")
    onTotalChange("0")
}

/**
 * A lone "0" is replaced rather than extended, so typing 5 gives "5", not "05". Otherwise the
 * digit is appended only if Utils.canAppendNumber accepts it. "0." is not "0", so typing 5 after
 * it goes through that check and may give "0.5".
 */
private fun appendDigit(
    amount: String,
    onAmountChange: (String) -> Unit,
    total: String,
    onTotalChange: (String) -> Unit,
    state: MutableIntState,
    digit: String
) {
    if (selectedIndex(state) == 0) {
        if (amount == "0") onAmountChange(digit) else if (Utils.canAppendNumber(amount, digit)) onAmountChange("$amount$digit")
    } else {
        if (total == "0") onTotalChange(digit) else if (Utils.canAppendNumber(total, digit)) onTotalChange("$total$digit")
    }
}

/**
 * One amount field: a label with a close icon above the formatted value and a K unit. The whole
 * field selects it, and the icon calls onClose.
 */
@Composable
private fun InputNumberView(
    modifier: Modifier = Modifier,
    selected: Boolean,
    number: String,
    @StringRes labelRes: Int,
    onClick: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // The border colour animates between the selected and unselected colours instead of switching
    // at once.
    val border by animateColorAsState(
        targetValue = if (selected) Color(color = 0xFFFF7F12) else Color(color = 0xFF383838)
    )

    // The clip comes before clickable so the press ripple stays inside the rounded shape; the
    // border and background follow the same 8dp shape.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(size = 8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary,
                ),
                onClick = onClick
            )
            .border(width = 1.dp, color = border, shape = RoundedCornerShape(size = 8.dp))
            .background(color = ThemeColor.neutral.c900.toColor())
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(labelRes),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.neutral.c300.toColor()
                ),
            )

            // A small 12dp close icon with its own unbounded ripple; a tap on it goes to onClose.
            Icon(
                modifier = Modifier
                    .size(12.dp)
                    .clickable(interactionSource = remember {
                        MutableInteractionSource()
                    }, indication = ripple(
                        bounded = false, radius = 20.dp
                    ), onClick = onClose),
                painter = painterResource(R.drawable.ic_ld3m_close),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The raw string is parsed and shown through formatNumber, so the display is
            // formatNumber's rendering, not the typed text.
            Text(
                modifier = Modifier.weight(1f),
                text = if (number.endsWith(".", ignoreCase = false)) {
                    // keep the trailing decimal point while the user is typing
                    number.convertNumberFormatToDouble().formatNumber() + "."
                } else {
                    number.convertNumberFormatToDouble().formatNumber()
                },
                style = AppTypography.bodyMediumBold().copy(
                    color = ThemeColor.primary.c500.toColor()
                ),
            )
            // Unit label, matching the K suffix in the summary card.
            Text(
                text = "K",
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.neutral.c300.toColor()
                ),
            )
        }
    }
}

/**
 * Two rows of six equal-width keys: 1 to 5 then erase, and 6 to 9 and 0 then the decimal point.
 * Digits are sent as one-character strings.
 */
@Composable
private fun KeyboardNumber(
    onNumberSelect: (String) -> Unit = { _ -> },
    onDotClick: () -> Unit = {},
    onEraseClick: () -> Unit = {}
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            // Each digit key sends its number as a string, which appendDigit then appends to the
            // active field.
            listOf(1, 2, 3, 4, 5).forEach { number ->
                NumberButton(modifier = Modifier.weight(1f), true, number = number) {
                    onNumberSelect.invoke(number.toString())
                }
            }
            // The erase key closes the first row and calls onEraseClick.
            EraseButton(modifier = Modifier.weight(1f), true, onClick = onEraseClick)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            // The second row holds the remaining digits, with 0 after 9.
            listOf(6, 7, 8, 9, 0).forEach { number ->
                NumberButton(modifier = Modifier.weight(1f), true, number = number) {
                    onNumberSelect.invoke(number.toString())
                }
            }
            // The decimal key is a NumberButton given text instead of a number; it calls
            // onDotClick and sends nothing through onNumberSelect.
            NumberButton(modifier = Modifier.weight(1f), true, text = ".") {
                onDotClick.invoke()
            }
        }
    }
}
