/*
 * Summarises the stakes and potential winnings of a bet slip as two totals rows drawn inside a
 * dashed rounded border. The public composable first folds the list of BeNumber entries into two
 * doubles, then renders them. Parlay detail counts only the first entry; otherwise every entry is
 * summed. A private per-number row composable shows one entry's number, the rate and pay count
 * from the LotteryDetail, an editable amount box that highlights while editing, and that entry's
 * own win. A preview feeds two mock entries into the totals view.
 */
package com.component.ldst.presenter.ui.home.placebe

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.NumberView
import com.component.ldst.presenter.ui.home.model.BeNumber
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.convertNumberFormatToDouble
import com.component.ldst.utils.formatNumber
import app.drawing.dashBorder as DashDivider
import app.theme.ThemeUtils

/**
 * Declared on ColumnScope, so it can only be placed inside a Column. Totals are recomputed from
 * beNumbers on every recomposition and are not remembered. amount is a formatted string, so each
 * use is parsed with convertNumberFormatToDouble before any arithmetic.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ColumnScope.ConfirmNumberDetailsView(
    selectedNumbers: List<Int>,
    beNumbers: List<BeNumber>,
    detail: LotteryDetail?,
    userBalance: Long,
    callback: (String) -> Unit = {}
) {
    // Both accumulators start at zero, so an empty beNumbers list in the non-parlay branch still
    // draws the box showing zero totals.
    var totalWin = 0.0
    var totalBet = 0.0
    if (detail?.isParlay == true) {
        // A parlay only counts the first bet; nothing is shown without one
        val be = beNumbers.firstOrNull() ?: return
        // Parlay win uses the same formula as a single entry: parsed amount times rate, for
        // example "10" at rate 1.5 gives 15.0.
        totalWin += be.amount.convertNumberFormatToDouble() * be.rate
        // Stake is amount times payNumber, for example "10" with payNumber 3 gives 30.0.
        totalBet += be.amount.convertNumberFormatToDouble() * be.payNumber
    } else {
        // Non-parlay totals are plain sums over every entry. With the preview's two entries, if
        // detail is not a parlay each entry adds 1.0 to both totals, giving 2.0 and 2.0.
        beNumbers.forEach { be ->
            val amount = be.amount.convertNumberFormatToDouble()
            val number = be.payNumber
            // Win adds amount times rate per entry, so totals grow linearly with each stake and
            // its rate.
            totalWin += be.amount.convertNumberFormatToDouble() * be.rate
            totalBet += amount * number
        }
    }
    // DashDivider is the aliased dashBorder. It frames the totals with a 2 dp dashed line, a 4 dp
    // corner radius and 12 dp of side margin, and the trailing lambda is drawn inside the frame.
    DashDivider(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
        color = ThemeColor.border.thirtyNormal.toColor(),
        radius = 4.dp,
        borderWidth = 2.dp,
    ) {
        Column(
            modifier =
                Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The label takes weight 1f and fills the remaining width, so the value text sits at
            // its natural width on the right edge.
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = stringResource(R.string.ldst_total_be),
                    style =
                        AppTypography.bodyMediumRegular().copy(
                            color = ThemeColor.text.primaryNormal.toColor(),
                        ),
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
                // Shows the summed stakes (amount × payNumber) with a " K" suffix. Ellipsis cuts it on
                // one line if it outgrows the row.
                Text(
                    text = totalBet.formatNumber() + " K",
                    style =
                        AppTypography.bodyMediumRegular().copy(
                            color =
                                ThemeColor.text.primaryNormal.toColor(),
                        ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Second row, for potential winnings. Its label uses the neutral text colour from
            // ThemeUtils rather than the primary colour of the stake row.
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = stringResource(R.string.ldst_total_win_be),
                    style =
                        AppTypography.bodyMediumRegular().copy(color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor)),
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
                // The win value is bold and uses the secondary colour to stand out. Like the
                // stake, it is formatted and given a " K" suffix.
                Text(
                    text = totalWin.formatNumber() + " K",
                    style =
                        AppTypography.bodyMediumBold().copy(
                            color = ThemeColor.text.secondaryNormal.toColor(),
                        ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Renders the totals view inside a Column because ConfirmNumberDetailsView needs a ColumnScope
 * receiver.
 */
@Composable
@Preview
private fun ConfirmNumberDetailsViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Whether the parlay branch runs here depends on MockData.MOCK_LOTTERY_TWO_NUMBER's
        // isParlay value.
        ConfirmNumberDetailsView(
            selectedNumbers =
                listOf(
                    30,
                    32,
                    35,
                    36,
                    37,
                    38,
                    39,
                    40,
                ),
            beNumbers =
                listOf(
                    BeNumber(
                        "TAI",
                        "1",
                        1f,
                        1,
                    ),
                    BeNumber(
                        "XIU",
                        "1",
                        1f,
                        1,
                    ),
                ),
            detail = MockData.MOCK_LOTTERY_TWO_NUMBER,
            userBalance = 0,
        )
    }
}

/**
 * Draws one bet entry as a fixed-height card with two rows: number, rate, pay count and amount on
 * top, then the entry's potential win. Every nullable input has a fallback, so a null detail shows
 * an empty rate and pay count and a win of zero.
 */
@Composable
private fun NumberDetailsItemView(
    label: String,
    number: Int?,
    selectedNumber: BeNumber?,
    betNumber: LotteryDetail?,
    onClick: () -> Unit = {},
) {
    // A null selectedNumber or a null editing flag both count as not editing.
    val isNumberEdit = selectedNumber?.isEditing ?: false
    // Animates the amount box's border colour between transparent and the highlight colour
    // whenever the editing state flips, instead of switching it abruptly.
    val animatedColor by
        animateColorAsState(
            targetValue =
                if (isNumberEdit) {
                    Color(0xFF91CD12)
                } else {
                    Color.Transparent
                },
        )
    // The outer 12 dp padding comes before clip and background, so the rounded backdrop is inset
    // from the edges. The inner 8 dp padding spaces the content within it, and SpaceEvenly splits
    // the fixed 68 dp height between the two rows.
    Column(
        modifier =
            Modifier
                .height(68.dp)
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ThemeColor.background.neutralSubdued.toColor())
                .padding(8.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // maxNumbersPerTicket falls back to 0 when there is no detail.
            NumberView(
                Modifier
                    .width(70.dp),
                false,
                false,
                false,
                true,
                number,
                label,
                betNumber?.maxNumbersPerTicket ?: 0,
            )
            // Shows the rate from LotteryDetail, not from the BeNumber. With a null detail only
            // "@" is displayed.
            Text(
                text = "@${betNumber?.rate ?: ""}",
                style = AppTypography.bodySmallRegular().copy(color = Color(0xFFC8D6E0)),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
            )
            Text(
                text = (betNumber?.payNumber?.toString() ?: "") + "x",
                style = AppTypography.bodyMediumRegular().copy(color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor)),
            )
            // Clipping happens before background, border and clickable, so the ripple stays inside
            // the 4 dp rounded shape. The trailing padding comes after clickable, so the touch
            // area includes it. The minimum width of 96 dp keeps short amounts from shrinking the
            // box.
            Box(
                contentAlignment = Alignment.CenterEnd,
                modifier =
                    Modifier
                        .padding(start = 4.dp)
                        .height(32.dp)
                        .widthIn(min = 96.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.White.copy(alpha = 0.1f))
                        .border(
                            width = 1.dp,
                            color = animatedColor,
                            shape = RoundedCornerShape(4.dp),
                        ).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = MaterialTheme.colorScheme.primary),
                            onClick = onClick,
                        ).padding(horizontal = 8.dp),
            ) {
                // A long amount stays on one line and scrolls through basicMarquee instead of
                // wrapping. A null entry shows just " K".
                Text(
                    text = (selectedNumber?.amount ?: "") + " K",
                    style =
                        AppTypography.bodyMediumRegular().copy(
                            color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor),
                        ),
                    maxLines = 1,
                    modifier = Modifier.basicMarquee(),
                )
            }
        }
        // Second row of the card, showing this entry's potential win.
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.ldst_win_be),
                style =
                    AppTypography.bodyMediumRegular().copy(
                        color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor),
                    ),
                modifier = Modifier.weight(1f),
            )
            // The win is the parsed amount times the detail's rate, with zero used for either
            // missing side. For example, "20" at rate 2 gives 40.0 before formatNumber, and a
            // missing amount or rate yields 0.
            Text(
                text =
                    (
                        (
                            selectedNumber?.amount?.convertNumberFormatToDouble()
                                ?: 0.0
                        ) * (betNumber?.rate?.toDouble() ?: 0.0)
                    ).formatNumber() + " K",
                style =
                    AppTypography.bodyMediumBold().copy(
                        color = ThemeColor.text.secondaryNormal.toColor(),
                    ),
            )
        }
    }
}
