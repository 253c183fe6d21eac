/*
 * Builds the parlay bet panel shown over the play screen: a header with balance and close button,
 * the combined odd, a scrollable list from PLayScreen, and a keyboard area for entering the stake
 * and placing the bet. Every value is passed in by the caller. The panel reads BePLState for
 * amounts, odds and messages, and PLState for the item list and the checked set. Its callbacks
 * send every user action back out. The private composables at the end draw the smaller pieces.
 * They are shown or hidden by AnimatedVisibility or plain conditions, based on those same state
 * values.
 */
package com.component.sb.presenter.ui.becomponent.pl

import app.compose.modifiers.GradientType
import android.component.lode3m.presenter.ui.history.withBorder
import numbers.divideAmount
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.extension.formatCurrency
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.ThemeUtils.normalTextColor as bodySmallTextColor
import app.theme.ThemeUtils.highlightBackgroundColor as buttonContainerColor
import app.theme.ThemeUtils.subduedBackgroundColor as roundedBackgroundColor
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.becomponent.component.BSKeyboardView
import com.component.sb.presenter.ui.becomponent.component.TotalAndEstimatedView
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum
import com.component.sb.presenter.ui.common.CustomSwitch
import com.component.sb.presenter.ui.common.SwitchType
import com.component.sb.presenter.ui.play.PLState
import com.component.sb.presenter.ui.play.PLayScreen
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.drawing.dropShadow
import app.compose.modifiers.drawBehindList
import app.image.ui.ImageLoader
import com.component.sb.presenter.ui.becomponent.OddChangedView
import app.theme.ThemeUtils

/**
 * Draws the whole panel from the given state and owns no state of its own. The amount the user
 * enters reaches the caller through onAmountChanged or onMaxValueClick. The caller is expected to
 * update state.totalBet and totalBet in return. Closing, cancelling and submitting are handed off
 * through onClose, onCancelClick and onSubmitClick.
 */
@Composable
internal fun ColumnScope.bePLComponentContent(
    screenHeight: Float,
    colorManager: ThemeManager,
    plState: PLState,
    scrollState: ScrollState,
    onClose: () -> Unit,
    state: BePLState,
    lastValue: MutableDoubleState,
    oddValueState: MutableState<WssOddStateEnum>,
    onMaxValueClick: () -> Unit,
    onAmountChanged: (String) -> Unit,
    totalBet: Int,
    min: String,
    max: String,
    acceptBetterOdds: MutableState<Boolean>,
    onCancelClick: () -> Unit,
    onSubmitClick: (Boolean) -> Unit,
) {
    // The outer column is capped at 80% of screenHeight, which is read as dp. For example,
    // screenHeight 800 gives at most 640dp, and the scroll area below is capped at 400dp inside
    // it.
    Column(
        modifier = ThemeUtils.backgroundSubduedWithDefaults(
            colorManager,
            Modifier.heightIn(max = (screenHeight * 0.8f).dp)
        )
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = localized(AppStringKey.BSPLTitle),
                style = AppTypography.bodyLargeBold()
                    .copy(color = ThemeUtils.normalTextColor(colorManager))
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A rounded pill, 28dp high, that holds the formatted account balance next to the
                // close icon.
                Row(
                    modifier = ThemeUtils.backgroundRoundedCorner(
                        24.dp, Modifier.height(28.dp), roundedBackgroundColor(colorManager)
                    ).padding(horizontal = 12.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The balance goes through divideAmount with SBCacheManager.divideNumber and
                    // the balance from a nullable account. It is then turned into a Double and
                    // formatted in SBCacheManager.displayCurrency.
                    Text(
                        text = formatCurrency(
                            divideAmount(SBCacheManager.divideNumber, state.account?.balance).toDouble(),
                            SBCacheManager.displayCurrency
                        ),
                        style = AppTypography.bodySmallRegular()
                            .copy(color = ThemeUtils.normalTextColor(colorManager))
                    )
                }

                IconCircle(
                    icon = "common/ic_close.svg",
                    onClick = onClose,
                    colorManager = colorManager,
                )
            }
        }

        // Keyed on the total number of items, not on the checked set. With 3 items and 1 checked,
        // the combined odd shows here and the hint at the hint block below shows too, while the
        // submit button stays disabled.
        AnimatedVisibility(
            visible = plState.items.size > 1
        ) {
            multiBetOddsContent(
                state = state,
                colorManager = colorManager,
                lastValue = lastValue,
                oddValueState = oddValueState,
            )
        }

        // weight(1f, fill = false) lets this list take only the leftover height of the outer
        // column, never forcing it to fill. The heightIn cap still limits it to half the screen,
        // and verticalScroll with the caller's scrollState handles any overflow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = (screenHeight * 0.5f).dp) // At most half the screen height
                .weight(1f, fill = false) // Up to the remaining space
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PLayScreen()
        }

        // Shows the select-more hint while zero or one selection is checked. This is the exact
        // opposite of the submit button's checkedSet.size > 1 condition.
        AnimatedVisibility(
            visible = plState.checkedSet.size <= 1
        ) {
            singleSelectionContent(colorManager = colorManager)
        }

        // Keyboard and betting area
        Column(
            modifier =
                Modifier.fillMaxWidth().dropShadow(
                    24.dp, (-8).dp, Color(0x1A464646),
                    colorManager.background.neutral.subdued
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The stake field is 40dp high. It shows the entered amount, or the allowed range when
            // nothing is entered, and has a clear icon on its right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = withBorder(
                        12.dp, Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        1.dp, ThemeUtils.subduedBorderColor(colorManager)
                    ).padding(horizontal = 12.dp, vertical = 10.dp)
                ) {
                    // With totalBet 0 or below, the field shows the range "min - max" in disabled
                    // colour. For example, min "10" and max "500" show "10 - 500". With totalBet
                    // 250, it shows 250 formatted in the display currency in normal colour.
                    Text(
                        text =
                            if (totalBet > 0) formatCurrency(
                                totalBet,
                                SBCacheManager.displayCurrency
                            )
                            else "${min} - ${max}",
                        style = AppTypography.bodyMediumBold().copy(
                            color =
                                if (totalBet > 0)
                                    ThemeUtils.normalTextColor(colorManager)
                                else ThemeUtils.disabledTextColor(colorManager)
                        ),
                        maxLines = 1,
                        modifier = Modifier.align(Alignment.CenterStart)
                    )
                    // The clear icon sends an empty string through onAmountChanged, leaving the
                    // caller to reset the amount.
                    IconCircle(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        icon = "common/ic_close.svg",
                        iconSize = 16.dp,
                        onClick = remember { { onAmountChanged("") } },
                        colorManager = colorManager,
                    )
                }
            }

            // The keyboard callback is remembered with both callbacks as keys. It is rebuilt only
            // when one of them changes, so a new handler reaches BSKeyboardView without a fresh
            // lambda on every recomposition.
            BSKeyboardView(
                state.totalBet,
                colorManager,
                remember(onMaxValueClick, onAmountChanged) {
                    { value: String, isMaxClicked: Boolean ->
                        if (isMaxClicked) {
                            // A press on the keyboard's max key goes only to onMaxValueClick; the
                            // typed value is not forwarded in that case.
                            onMaxValueClick()
                        } else {
                            // Any other key press sends the keyboard's current string to
                            // onAmountChanged.
                            onAmountChanged(value)
                        }
                    }
                }
            )

            // The odds-change notice appears only while state.oddChangedMessage is non-empty; an
            // empty string hides it.
            AnimatedVisibility(
                visible = state.oddChangedMessage.length > 0
            ) {
                oddChangedMessageContent(state = state, colorManager = colorManager)
            }

            // Shows the stake and the expected win side by side, taken straight from
            // state.totalBet and state.expectedWin.
            TotalAndEstimatedView(state.totalBet, state.expectedWin, colorManager)

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.padding(vertical = 8.dp)
            ) {
                // The switch only displays acceptBetterOdds.value. It is disabled and its change
                // handler does nothing, so the value can change only outside this composable.
                CustomSwitch(
                    checked = acceptBetterOdds.value,
                    enabled = false,
                    onCheckedChanged = remember { { _: Boolean -> } },
                    type = SwitchType.Medium,
                    manager = colorManager,
                )

                // The label text is passed as is to localized, unlike the other labels, which use
                // AppStringKey entries.
                Text(
                    localized("Nhận tất cả tỷ lệ cược"),
                    style = AppTypography.bodySmallRegular()
                        .copy(color = bodySmallTextColor(colorManager))
                )
            }

            // The error banner is composed only when state.errorMessage is non-empty. The message
            // is treated as a localization key.
            if (state.errorMessage.length > 0) {
                // A 44dp card clipped to Radius.card. Behind it is a vertical gradient from the
                // negative accent colour to the subdued background colour, both at 20% alpha.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(Radius.card))
                        .drawBehindList(
                            listOf(
                                Pair(
                                    GradientType.VERTICAL,
                                    listOf(
                                        colorManager
                                            .background
                                            .status
                                            .negative
                                            .accent
                                            .copy(alpha = 0.2f),
                                        ThemeUtils.subduedBackgroundColor(colorManager)
                                            .copy(alpha = 0.2f)
                                    )
                                )
                            )
                        )
                        .padding(12.dp)
                ) {
                    // Icon warning
                    ImageLoader(
                        path = "common/ic_info.svg",
                        modifier = Modifier.size(20.dp),
                        tint = colorManager.icon.status.negative
                    )

                    // basicMarquee scrolls the message sideways when it is wider than the space
                    // left after the icon, instead of wrapping it onto more lines.
                    Text(
                        text = localized(state.errorMessage),
                        style = AppTypography.bodySmallBold()
                            .copy(color = ThemeUtils.negativeStatusTextColor(colorManager)),
                        modifier = Modifier.basicMarquee()
                    )
                }
            }

            // Cancel and submit share one 44dp row. The cancel pill takes its natural width, and
            // the button fills whatever width is left.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                // The whole rounded pill, icon and label together, is clickable and calls
                // onCancelClick.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = ThemeUtils.backgroundRoundedCorner(
                        8.dp, Modifier.clickable(onClick = onCancelClick).height(44.dp),
                        roundedBackgroundColor(colorManager)
                    ).padding(12.dp),
                ) {
                    ImageLoader(
                        modifier = Modifier.size(24.dp),
                        path = "common/ic_cancel.svg",
                        tint = colorManager.text.neutral.normal
                    )
                    Text(
                        localized(AppStringKey.Cancel),
                        style = AppTypography.bodyMediumBold()
                            .copy(color = ThemeUtils.normalTextColor(colorManager))
                    )
                }

                // The click lambda is remembered with the MutableState object as its key, not its
                // value. The cached lambda reads acceptBetterOdds.value at click time, so it
                // always sends the current switch state.
                Button(
                    onClick = remember(onSubmitClick, acceptBetterOdds) {
                        {
                            onSubmitClick(acceptBetterOdds.value)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    enabled = state.canPlaceB && plState.checkedSet.size > 1,
                    shape = RoundedCornerShape(10.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = buttonContainerColor(colorManager)
                        )
                ) { submitButtonContent(colorManager) }
            }
        }
    }
}

/**
 * The combined odd of a parlay with more than one item: "@ odd", and while it has just changed,
 * the change from [lastValue] in the direction of [oddValueState].
 */
@Composable
private fun multiBetOddsContent(
    state: BePLState,
    colorManager: ThemeManager,
    lastValue: MutableDoubleState,
    oddValueState: MutableState<WssOddStateEnum>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = localized(AppStringKey.BSPLTitle),
            style = AppTypography.bodySmallRegular().copy(color = bodySmallTextColor(colorManager)),
        )
        // WssOddStateEnum.NONE means no recent change, so the plain odd is shown. Any other state
        // hands the old and new odds, both as strings, to OddChangedView.
        if (oddValueState.value != WssOddStateEnum.NONE) {
            OddChangedView(
                lastValue = lastValue.doubleValue.toString(),
                curValue = state.totalOdd.toString(),
                oddChangedState = oddValueState.value,
                colorManager = colorManager,
            )
        } else {
            // With no change pending, a totalOdd of 2.5 is shown as "@ 2.5", using the number's
            // default toString form.
            Text(
                text = "@ ${state.totalOdd}",
                style = AppTypography.bodyMediumBold().copy(color = ThemeUtils.normalTextColor(colorManager)),
            )
        }
    }
}

/** The hint shown while fewer than two selections are checked. */
@Composable
private fun singleSelectionContent(colorManager: ThemeManager) {
    // Drawn in the warning status colour so it stands apart from the regular body text around it.
    Text(
        text = localized(AppStringKey.BSSelectMoreThanOneOdd),
        style = AppTypography.bodySmallRegular().copy(color = colorManager.text.status.warning),
    )
}

/** The odds-change notice: the state's message, read as a localization key. */
@Composable
private fun oddChangedMessageContent(state: BePLState, colorManager: ThemeManager) {
    // The message string is used as a localization key, in the same warning colour as the hint
    // above.
    Text(
        text = localized(state.oddChangedMessage),
        style = AppTypography.bodySmallBold().copy(color = colorManager.text.status.warning),
    )
}

/** The place button's label. */
@Composable
private fun submitButtonContent(colorManager: ThemeManager) {
    // Drawn in the fixed white colour on top of the button's highlight container colour set by the
    // caller.
    Text(
        text = localized(AppStringKey.BSPlaceB),
        style = AppTypography.bodyMediumBold().copy(color = colorManager.fixed.white),
    )
}
