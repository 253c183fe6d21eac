/*
 * Shows a confirmation summary for the chosen lottery numbers and special double-odd picks: a
 * scrollable list of per-pick cards, then a dashed box with two totals. ConfirmNumberDetailsView
 * first sums the bets into a total stake (amount × payNumber) and a total possible win (amount ×
 * rate). Unless the lottery is a parlay, it then draws one NumberDetailsItemView for each special
 * pick, then one for each selected number, and pairs each card with its bet by the bet's number
 * text. Tapping a card's amount box passes that pick's name or number text to onChooseNumber, and
 * the box border turns green while the paired bet is being edited.
 */
package com.component.lodemd5.presenter.ui.home.placebe

import android.annotation.SuppressLint
import extensions.orZero
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.drawing.dashBorder as DashBorder
import app.theme.ThemeUtils
import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.NumberView
import com.component.lodemd5.presenter.ui.common.ScrollbarConfig
import com.component.lodemd5.presenter.ui.common.verticalScrollWithScrollbar
import com.component.lodemd5.presenter.ui.home.model.BeNumber
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.convertNumberFormatToDouble
import com.component.lodemd5.utils.disableScrollDownBottomSheet
import com.component.lodemd5.utils.formatFloatToString
import com.component.lodemd5.utils.formatNumber

/**
 * As a ColumnScope extension, this emits its list, spacer and totals box straight into the
 * caller's Column. The totals are recomputed from beNumbers on every recomposition rather than
 * remembered.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ColumnScope.ConfirmNumberDetailsView(
    selectedNumbers: List<Int>,
    selectedSpecialDoubleOdds: List<DoubleOdd>,
    beNumbers: List<BeNumber>,
    lottery: LDMD5LotteryDetail?,
    specialLottery: LDMD5LotteryDetail?,
    onChooseNumber: (String) -> Unit = {}
) {

    // The same scroll state goes to both disableScrollDownBottomSheet and the scrollbar modifier,
    // so both act on the same list position.
    val scrollState = rememberScrollState()

    // These are plain locals, not Compose state, because they come only from the parameters and
    // are rebuilt from zero on each pass.
    var totalBeNumber: Double = 0.0
    var totalWinBe: Double = 0.0

    // A null lottery counts as non-parlay, so the per-pick list is shown.
    val isParlay = lottery?.isParlay == true

    // If a parlay has no bets, the early return leaves the composable before anything is emitted,
    // so neither the list nor the totals box appears.
    if (isParlay) {
        // A parlay only counts the first bet
        val beNumber = beNumbers.firstOrNull() ?: return
        val beAmount = beNumber.amount.convertNumberFormatToDouble()
        val payNumber = beNumber.payNumber
        val rate = beNumber.rate
        // Worked example: if the amount converts to 10.0, with payNumber 2 and rate 1.5, this pick
        // adds 20.0 to the total stake and 15.0 to the total win.
        totalBeNumber += beAmount.times(payNumber)
        totalWinBe += beAmount.times(rate)
    } else {
        // Every bet in beNumbers is summed here, including any that match no card drawn below.
        beNumbers.forEach { beNumber ->
            val beAmount =
                beNumber.amount.convertNumberFormatToDouble()
            val payNumber = beNumber.payNumber
            val rate = beNumber.rate
            totalBeNumber += beAmount.times(payNumber)
            totalWinBe += beAmount.times(rate)
        }
    }

    // In a parlay the per-pick cards are hidden and only the totals box is drawn.
    if (!isParlay) {
        // The list is capped at 144dp and scrolls past that height. The scrollbar appears only
        // when there are more than two picks in all; for example, one special pick plus two
        // numbers makes three.
        Column(
            modifier = Modifier
                .heightIn(max = 144.dp)
                .disableScrollDownBottomSheet(scrollState)
                .verticalScrollWithScrollbar(
                    scrollState,
                    scrollbarConfig = ScrollbarConfig(
                        2.dp,
                        ThemeColor.border.thirtyAccent.toColor(),
                        10.dp,
                        padding = PaddingValues(0.dp),
                        showScrollbar = selectedSpecialDoubleOdds.size + selectedNumbers.size > 2
                    )
                )
                .padding(end = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Special picks are drawn before numbers. Each is paired with the first bet whose
            // number text equals the pick's name. With no match, the card shows " K" as its amount
            // and 0 as its win.
            selectedSpecialDoubleOdds.forEach { doubleOdd ->
                NumberDetailsItemView(
                    number = null,
                    special = doubleOdd.nameRes?.let { stringResource(it) },
                    beNumber = beNumbers.firstOrNull { it.number == doubleOdd.name },
                    numberType = specialLottery,
                    onClick = {
                        onChooseNumber.invoke(doubleOdd.name)
                    }
                )
            }
            // For example, a bet numbered "05" matches pick 5, while a bet such as "TAI" gives
            // null and never matches a number.
            selectedNumbers.forEach { number ->
                NumberDetailsItemView(
                    number = number,
                    special = null,
                    beNumber = beNumbers.firstOrNull {
                        // Numbers are compared after toIntOrNull rather than as raw
                        // text.
                        it.number.toIntOrNull() == number
                    },
                    numberType = lottery,
                    onClick = {
                        onChooseNumber.invoke("$number")
                    }
                )
            }
        }
    }


    // This spacer and the totals box are drawn in both parlay and non-parlay mode.
    Spacer(Modifier.height(12.dp))
    DashBorder(
        Modifier.fillMaxWidth(),
        ThemeColor.border.thirtyNormal.toColor(),
        4.dp,
        2.dp
    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Total Be Number
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.ldmd5_total_be),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                    )
                )
                // The stake total is formatted by formatNumber, followed by a " K" suffix.
                Text(
                    text = totalBeNumber.formatNumber() + " K",
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                    )
                )
            }
            // Total win be
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.ldmd5_total_win_be),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                    )
                )
                // The win total uses the bold style and the primary text colour, so it stands out
                // from the stake line.
                Text(
                    text = totalWinBe.formatNumber() + " K",
                    style = AppTypography.bodyMediumBold().copy(
                        color = ThemeColor.text.primaryNormal.toColor()
                    )
                )
            }
        }
    }
}

/**
 * Only the two special picks have bets in this preview, so the eight numbered cards show blank
 * amounts. With ten picks the list overflows and shows its scrollbar.
 */
@Preview
@Composable
private fun ConfirmNumberDetailsViewPreview() {
    // The view needs a ColumnScope, so the preview has to wrap it in a Column.
    Column {
        ConfirmNumberDetailsView(
            selectedNumbers = listOf(30, 32, 35, 36, 37, 38, 39, 40),
            selectedSpecialDoubleOdds = listOf(
                DoubleOdd("TAI"),
                DoubleOdd("XIU")
            ),
            beNumbers = listOf(
                BeNumber("TAI", "1", 1f, 1),
                BeNumber("XIU", "1", 1f, 1)
            ),
            lottery = MockData.MOCK_LOTTERY_TWO_NUMBER,
            specialLottery = MockData.MOCK_LOTTERY_THREE_NUMBER,
        )
    }
}

/**
 * Draws one 68dp card with three rows: the number or special label with the lottery's rate and pay
 * multiplier, a tappable amount box, and the possible win. Rate and payNumber come from
 * numberType, not from the bet.
 */
@Composable
private fun NumberDetailsItemView(
    special: String?,
    number: Int?,
    beNumber: BeNumber?,
    numberType: LDMD5LotteryDetail?,
    onClick: () -> Unit = {}
) {
    // The border colour fades between green and transparent as isEditing changes. A missing bet
    // counts as not editing.
    val bg by animateColorAsState(
        if (beNumber?.isEditing == true) Color(0xFF91CD12) else Color.Transparent
    )
    Column(
        modifier = Modifier
            .height(68.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeColor.background.neutralSubdued.toColor())
            .padding(8.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // TOP

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // When numberType is null, maxNumbersPerTicket falls back to 0 through orZero. Only
            // one of number and special is non-null for each card this file draws.
            NumberView(
                Modifier.width(width = 70.dp),
                false,
                false,
                false,
                true,
                number,
                special,
                numberType?.maxNumbersPerTicket.orZero(),
            )

            // rate number
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                text = "@${
                    numberType?.rate?.formatFloatToString().orEmpty()
                }",
                style = AppTypography.bodySmallRegular().copy(
                    color = Color(0xFFC8D6E0)
                )
            )
            // The pay multiplier is shown with an "x" suffix. It is blank when the lottery detail
            // or its payNumber is null.
            Text(
                text = "${
                    numberType?.payNumber?.toString().orEmpty()
                }x",
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                )
            )
        }
        // MIDDLE

        val backgroundColor = Color.White.copy(alpha = 0.1f)


        // Only this amount box handles taps. Each card remembers its own interaction source, and
        // the ripple uses the theme's primary colour.
        Box(
            Modifier
                .padding(start = 4.dp)
                .height(32.dp)
                .widthIn(min = 96.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(backgroundColor)
                // Apply the border
                .border(1.dp, bg, RoundedCornerShape(4.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = MaterialTheme.colorScheme.primary),
                    onClick = onClick
                )
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The text is limited to one line, so a long amount scrolls as a marquee instead of
            // wrapping.
            Text(
                modifier = Modifier.basicMarquee(),
                text = "${beNumber?.amount.orEmpty()} K",
                maxLines = 1,
                style = AppTypography.bodyMediumRegular().copy(
                    ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                )
            )
        }

        // BOTTOM
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.ldmd5_win_be),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumRegular().copy(
                    ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                )
            )
            // Per-card win is the lottery rate times the bet amount, with each side falling back
            // to 0 when missing. For example, rate 1.5 and amount 10 give 15.0, which is formatted
            // and followed by " K".
            Text(
                text = "${
                    numberType?.rate?.toDouble().orZero()
                        .times(beNumber?.amount?.convertNumberFormatToDouble().orZero())
                        .formatNumber()
                } K",
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.text.secondaryNormal.toColor()
                )
            )
        }
    }
}
