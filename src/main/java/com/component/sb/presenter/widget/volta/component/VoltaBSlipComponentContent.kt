/*
 * Renders a Compose panel for one Volta slip from a VoltaBSlipState plus countdown, total and
 * checkbox values handed in at construction. Calling invoke draws, top to bottom: a header with
 * the countdown, the scaled account balance and a close button; VoltaOddInfo; an amount field;
 * VoltaKeyboardView; a remember checkbox beside the expected win; an optional error banner; and a
 * submit button. Apart from the caller-owned checked MutableState, the class keeps no state of its
 * own. User actions go back out through the onClose, onAmountChanged, onCheckedChanged and
 * onSubmitClick callbacks, so new values only show once the caller composes a new instance.
 */
package com.component.sb.presenter.widget.volta.component

import android.component.lode3m.presenter.ui.history.concatWithInt
import extensions.orZero
import numbers.divideAmount
import android.component.lode3m.presenter.ui.history.withBorder

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils.backgroundRoundedCorner
import app.theme.ThemeUtils.disabledTextColor
import app.theme.ThemeUtils.negativeStatusTextColor
import app.theme.ThemeUtils.normalIconColor
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.positiveStatusTextColor
import app.theme.subduedBackgroundColor
import app.theme.subduedBorderColor
import app.drawing.clipShape
import app.compose.modifiers.GradientType
import app.compose.modifiers.drawBehindList
import app.image.ui.ImageLoader

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.extension.formatCurrency
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.backgroundNormalWithDefaults as backgroundWithDefaults
import app.theme.ThemeUtils.highlightBackgroundColor as buttonColors
import app.theme.highlightBackgroundColor as buttonColors
import app.theme.subduedBackgroundColor as circleBackgroundColor
import com.component.sb.presenter.components.checkbox.SBCheckbox
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All inputs are read-only values except checked, a MutableState that the caller owns. The
 * checkbox writes to it directly, and the caller can read it and recompose from it.
 */
class VoltaBSlipComponentContent(
    private val colorManager: ThemeManager,
    private val state: VoltaBSlipState,
    private val countDown: Int,
    private val onClose: () -> Unit,
    private val onAmountChanged: (String) -> Unit,
    private val scope: CoroutineScope,
    private val onSubmitClick: () -> Unit,
    private val totalBet: Int,
    private val onCheckedChanged: (Boolean) -> Unit,
    private val checked: MutableState<Boolean>
) {

    /**
     * Declared as the invoke operator, so a caller can use an instance like a composable function
     * inside a Column, for example content(this).
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The outer column takes its background from the theme through the backgroundWithDefaults
        // alias, and every section below shares its 16dp side padding.
        Column(
            modifier = colorManager.backgroundWithDefaults(Modifier)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween places the countdown title at the left and groups the balance pill and
            // the close button at the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // countDown is a constructor value, so the seconds shown only change when the
                // caller recomposes with a new instance.
                Text(
                    text = countDown.concatWithInt("Volta - Tài xỉu bóng đá (", "s)"),
                    style = AppTypography.bodyLargeBold().copy(color = normalTextColor(colorManager))
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = backgroundRoundedCorner(
                            24f,
                            Modifier.height(28.dp),
                            colorManager.circleBackgroundColor()
                        )
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The balance is null when state.account is null, and that null goes to
                        // divideAmount unchanged.
                        val balance = state.account?.balance
                        // The raw balance is divided through divideAmount by
                        // SBCacheManager.divideNumber, then turned into a Double so formatCurrency
                        // can render it in SBCacheManager.displayCurrency.
                        Text(
                            text = divideAmount(SBCacheManager.divideNumber, balance).toDouble()
                                .formatCurrency(SBCacheManager.displayCurrency),
                            style = AppTypography.bodySmallRegular().copy(
                                color = normalTextColor(colorManager)
                            )
                        )
                    }
                    // clip comes before clickable, so the press ripple is drawn inside the 24dp
                    // circle and not in its square bounds.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .clickable(onClick = onClose)
                            .background(color = colorManager.circleBackgroundColor(), CircleShape),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ImageLoader(
                            modifier = Modifier
                                .size(10.dp)
                                .align(Alignment.Center),
                            imagePath = "common/ic_close.svg",
                            contentScale = ContentScale.Crop,
                            tint = normalIconColor(colorManager)
                        )
                    }
                }
            }
            // The odds block gets the same countDown as the header, which keeps both timers in
            // step.
            VoltaOddInfo(
                obbText = state.obbName,
                oddValue = state.oddValue,
                homeTeam = state.bData.homeTeam,
                awayTeam = state.bData.awayTeam,
                remainingSeconds = countDown,
                manager = colorManager
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
            Column(
                modifier = Modifier.clipShape(
                    24.dp,
                    (-8).dp,
                    Color(0x1A464646),
                    colorManager.background.neutral.subdued
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The amount row has a fixed 40dp height, and the bordered box fills it through
                // fillMaxHeight.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) is valid here because this Box sits in the Row's scope; the
                    // weighted modifier becomes withBorder's base, and the inner padding is added
                    // after the border.
                    Box(
                        modifier = withBorder(
                            12f,
                            Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            1.dp,
                            colorManager.subduedBorderColor()
                        )
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only a positive totalBet is formatted as currency; zero or a negative
                        // total shows a plain "0" in the disabled color. For example, 0 gives "0"
                        // in disabled text, while a positive total such as 500 is formatted in
                        // normal text.
                        Text(
                            text = if (totalBet > 0) {
                                totalBet.formatCurrency(SBCacheManager.displayCurrency)
                            } else "0",
                            modifier = Modifier.align(alignment = Alignment.CenterStart),
                            maxLines = 1,
                            style = AppTypography.bodyMediumBold().copy(
                                color = if (totalBet > 0) {
                                    normalTextColor(colorManager)
                                } else disabledTextColor(colorManager)
                            )
                        )
                        // The small clear button sits at the right end of the same box and
                        // overlaps the amount text, which is limited to one line.
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .align(alignment = Alignment.CenterEnd)
                                .clickable {
                                    // Clearing passes an empty string through onAmountChanged, and
                                    // the caller decides how the amount responds to it.
                                    onAmountChanged.invoke("")
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            ImageLoader(
                                modifier = Modifier.size(8.dp),
                                imagePath = "common/ic_close.svg",
                                contentScale = ContentScale.Crop,
                                tint = colorManager.icon.neutral.normal
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                // This is the same scaled balance as the header, but built with toString with no
                // currency formatting, so the keyboard gets plain numeric text.
                val keyboardBalance = divideAmount(SBCacheManager.divideNumber, state.account?.balance).toString()
                VoltaKeyboardView(keyboardBalance, onAmountChanged, colorManager)
                // The footer row puts the remember checkbox on the left and the expected win on
                // the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The Boolean the checkbox passes in is ignored. The handler flips the
                        // shared state and only then calls onCheckedChanged, so the callback
                        // always gets the new value. For example, false becomes true, and true is
                        // reported.
                        SBCheckbox(
                            checked = checked.value,
                            onCheckedChange = {
                                checked.value = !checked.value
                                onCheckedChanged.invoke(checked.value)
                            },
                            modifier = Modifier.size(16.dp),
                            manager = colorManager
                        )
                        Text(
                            text = "Nhớ mức cược",
                            style = AppTypography.bodyMediumRegular().copy(
                                color = normalTextColor(colorManager)
                            )
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The Win label is looked up through the localization key, while the
                        // checkbox label next to it is a fixed string.
                        Text(
                            text = AppStringKey.Win.localized(),
                            style = AppTypography.bodyMediumRegular().copy(
                                color = normalTextColor(colorManager)
                            )
                        )
                        // expectedWin is parsed as a BigDecimal. A blank or non-numeric string
                        // becomes null, orZero turns that into zero, and the line shows zero in
                        // the display currency.
                        Text(
                            text = state.expectedWin.toBigDecimalOrNull().orZero().toDouble()
                                .formatCurrency(SBCacheManager.displayCurrency),
                            style = AppTypography.bodyMediumBold().copy(
                                color = positiveStatusTextColor(colorManager)
                            )
                        )
                    }
                }

                // The banner appears only when errorMessage is non-empty. The message is treated
                // as a localization key and passed through localized().
                if (state.errorMessage.isNotEmpty()) {
                    // A single vertical gradient runs from the negative accent to the subdued
                    // background, both at 20% alpha.
                    val gradientBrush = listOf(
                        Pair(
                            GradientType.VERTICAL,
                            listOf(
                                colorManager.background.status.negative.accent.copy(alpha = 0.2f),
                                colorManager.subduedBackgroundColor().copy(alpha = 0.2f)
                            )
                        )
                    )
                    // The clip comes before drawBehindList, so the gradient is painted inside the
                    // rounded card shape. The padding comes after it, so it insets only the
                    // content and not the gradient.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(
                                RoundedCornerShape(Radius.card)
                            )
                            .drawBehindList(gradientBrush)
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ImageLoader(
                            modifier = Modifier.size(20.dp),
                            imagePath = "common/ic_info.svg",
                            tint = colorManager.icon.status.negative
                        )
                        // The row has a fixed 44dp height, so basicMarquee scrolls a long message
                        // sideways and does not wrap it.
                        Text(
                            text = state.errorMessage.localized(),
                            modifier = Modifier.basicMarquee(),
                            style = AppTypography.bodySmallBold().copy(
                                color = negativeStatusTextColor(colorManager)
                            )
                        )
                    }
                }

                // The button is enabled only when the slip is not suspended and canPlaceB is true;
                // if either check fails, it is disabled.
                val isEnabled = !state.isSuspended && state.canPlaceB
                // The click does not call onSubmitClick directly. It launches a coroutine in the
                // supplied scope, so the call runs under that scope's dispatcher and lifecycle.
                Button(
                    onClick = { scope.launch { onSubmitClick.invoke() } },
                    enabled = isEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(buttonColors(colorManager))
                ) { submitButtonLabel(colorManager) }
            }
        }
    }
}

/** The place button's label, in the theme's fixed white. */
@Composable
private fun submitButtonLabel(colorManager: ThemeManager) {
    // The explicit color in the style overrides the Button's content color, so the label keeps the
    // fixed white even when the button is disabled.
    Text(
        text = localized(AppStringKey.BSPlaceB),
        style = AppTypography.bodyMediumBold().copy(color = colorManager.fixed.white)
    )
}
