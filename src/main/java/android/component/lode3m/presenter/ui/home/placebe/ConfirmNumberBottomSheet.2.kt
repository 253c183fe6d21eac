package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.R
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/*
 * Content of the bottom sheet for confirming the selected lottery numbers: the amount per
 * number, the total bet and the confirm button.
 */
@Composable
private fun ConfirmNumberBottomSheetContent(
    amount: Long,
    totalAmount: Long,
    expanded: Boolean,
    selectedNumbers: List<Int>,
    city: City?,
    lotteryDetail: LD3MLotteryDetail?,
    onDismiss: () -> Unit = {},
    keyboard: (Boolean) -> Unit = {},
    onSelect: (Long, Long) -> Unit = { _, _ -> },
    onToggle: (Long) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // Integer division drops any remainder, so a minAmount of 10500 starts the field at "10". The
    // value is set once, because remember has no keys, so later changes to lotteryDetail do not
    // reset it.
    var amountPerOne by remember {
        mutableStateOf(
            (lotteryDetail?.minAmount.orZero() / 1000).toString()
        )
    }
    // The total is seeded from the starting per-number amount. Like amountPerOne, it keeps this
    // first value for the life of the composition, and only the effect below or user edits change
    // it.
    var totalBe by remember {
        mutableStateOf(
            formatNumber(
                Utils.calculateTotalBeFromAmountOne(
                    amountPerOne.convertNumberFormatToDouble(),
                    selectedNumbers.size,
                    lotteryDetail?.payNumber.orZero(),
                    lotteryDetail?.isMulti() == true
                )
            )
        )
    }

    // Recalculates both amounts whenever the selected numbers change.
    LaunchedEffect(key1 = selectedNumbers, block = {
        totalBe = formatNumber(
            Utils.calculateTotalBeFromAmountOne(
                amountPerOne.convertNumberFormatToDouble(),
                selectedNumbers.size,
                lotteryDetail?.payNumber.orZero(),
                lotteryDetail?.isMulti() == true
            )
        )
        amountPerOne = formatNumber(
            Utils.calculateAmountOneFromTotalBe(
                totalBe.convertNumberFormatToDouble(),
                selectedNumbers.size,
                lotteryDetail?.payNumber.orZero(),
                lotteryDetail?.isMulti() == true
            )
        )
    })

    // The clip comes before the border and background, so both follow the rounded top corners. The
    // paddings come after the background, so the gradient also fills the padded area behind the
    // navigation bar.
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
        // The content uses targetExpanded rather than expanded. During the 150 ms crossfade, each
        // copy of the row then acts on the state it was drawn for.
        AnimatedContent(
            targetState = expanded, transitionSpec = {
                fadeIn(animationSpec = tween(150)) togetherWith
                        fadeOut(animationSpec = tween(150))
            }, content = { targetExpanded ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Non-digits are stripped from input, so pasted grouping separators are
                        // removed. Only the other field is recalculated. The edited field is never
                        // rewritten here, so the two fields cannot feed each other in a loop.
                        TextField(
                            value = amountPerOne,
                            onValueChange = { v ->
                                amountPerOne = v.filter { it.isDigit() }
                                totalBe = formatNumber(
                                    Utils.calculateTotalBeFromAmountOne(
                                        amountPerOne.convertNumberFormatToDouble(),
                                        selectedNumbers.size,
                                        lotteryDetail?.payNumber.orZero(),
                                        lotteryDetail?.isMulti() == true
                                    )
                                )
                            },
                            modifier = Modifier
                                .height(40.dp)
                                .border(0.5.dp, Color.White, RoundedCornerShape(8.dp))
                                .onFocusChanged { keyboard(it.isFocused) },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            )
                        )
                        // This is the reverse direction: editing the total derives the per-number
                        // amount from the current count of selected numbers.
                        TextField(
                            value = totalBe,
                            onValueChange = { v ->
                                totalBe = v.filter { it.isDigit() }
                                amountPerOne = formatNumber(
                                    Utils.calculateAmountOneFromTotalBe(
                                        totalBe.convertNumberFormatToDouble(),
                                        selectedNumbers.size,
                                        lotteryDetail?.payNumber.orZero(),
                                        lotteryDetail?.isMulti() == true
                                    )
                                )
                            },
                            modifier = Modifier
                                .height(40.dp)
                                .border(0.5.dp, Color.White, RoundedCornerShape(8.dp))
                                .onFocusChanged { keyboard(it.isFocused) },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            )
                        )
                    }
                    // When collapsed, this passes the amount parameter, not the typed
                    // amountPerOne.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_up),
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier
                            .size(32.dp)
                            .clickable { if (targetExpanded) onClose() else onToggle(amount) }
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .height(76.dp),
            contentAlignment = Alignment.Center
        ) {
            // This draws a 1 dp divider along the top edge of the 76 dp button area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .height(1.dp)
                    .background(Color(0x0DFFFFFF))
            )
            // In expanded mode the button reads "ok" and only dismisses.
            val btnText = if (expanded) R.string.ok else R.string.confirm
            // An expanded sheet enables the button regardless of the amount, because that path
            // sends no amounts.
            val enabled = amountPerOne.convertNumberFormatToDouble() > 0.0 || expanded
            ConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                text = btnText,
                enabled = enabled,
                onClick = {
                    if (expanded) {
                        // No amounts are reported on this path.
                        onDismiss()
                    } else {
                        // The total is the first argument and the per-number amount the second.
                        // toLong drops any fractional part.
                        onSelect(
                            totalBe.convertNumberFormatToDouble().toLong(),
                            amountPerOne.convertNumberFormatToDouble().toLong()
                        )
                    }
                })
        }
    }
}
