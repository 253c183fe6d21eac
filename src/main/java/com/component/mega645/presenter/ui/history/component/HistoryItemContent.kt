/*
 * Renders one history card for a draw: three label/value rows for the period, the draw date and
 * the jackpot, then a results row with the winning balls pushed to the right edge. The ball row
 * measures its own width after layout and writes a scale factor into remembered state. That state
 * change triggers recomposition, so every ball drawing is redrawn at a size that fits.
 * TextItemContent supplies the muted label/value rows used in the card. WinTextItemContent uses
 * the same left-label, right-value layout with status colours and a caller-supplied title string.
 */
package com.component.mega645.presenter.ui.history.component

import androidx.annotation.StringRes
import formatting.formatAmount
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.component.mega645.R
import com.component.mega645.presenter.ui.common.TicketNumberDrawing
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import com.component.mega645.utils.DateUtils


@Composable
fun HistoryItemContent(
    game: Game,
    onSelectItem: (Game) -> Unit
) {

    // Clip and border share the same 12dp rounded shape so the outline follows the clipped
    // corners. Padding comes after the border in the chain, so the content sits inside the
    // outline. Rows are separated by 4dp.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = ThemeColor.border.neutralDisabled.toColor(),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        // The period is prefixed with "#0", so period 1234 is shown as "#01234".
        TextItemContent(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.round_result,
            des = "#0${game.period}",
        )
        // A null draw date yields an empty value text rather than skipping the row, which keeps
        // the card height stable.
        TextItemContent(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.date_result_ticket,
            des = game.gameDate?.let { with(DateUtils) { it.changeFormatVietnameseDate("yy") } } ?: "",
        )
        // padStart(6) only adds leading spaces when the formatted amount is shorter than six
        // characters. A four-character string gains two spaces, and longer strings are left
        // unchanged.
        TextItemContent(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.jackpot_title,
            des = game.jackpot.formatAmount().padStart(6).toString(),
        )
        // Despite its name this holds a scale ratio, not a width. It starts at 1f, so the first
        // frame draws the balls at full size until the layout callback measures the row and
        // updates it.
        var boxWidth by remember { mutableFloatStateOf(1f) }
        val density = LocalDensity.current

        // The 28dp maximum is the divisor for the scale ratio computed in the layout callback
        // below.
        val ballItemStartPadding = 4.dp
        val ballItemSizeMax = 28.dp
        // The label takes its natural width, and the weighted ball row below receives all
        // remaining horizontal space.
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.result_title),
                modifier = Modifier,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.neutralMuted.toColor(),
                    textAlign = TextAlign.Start,
                )
            )
            Row(
                modifier = Modifier
                    .padding(start = ballItemStartPadding)
                    .weight(1f)
                    .onGloballyPositioned { layoutCoordinate ->
                        // Shrink the balls when six of them do not fit at full size.
                        val totalWidthDp =
                            with(density) { layoutCoordinate.size.width.toDp() }
                        // Six 8dp gaps are reserved (spacer plus six balls), and the rest is split
                        // evenly. For example, 158dp gives (158 - 48) / 6 ≈ 18.3dp per ball.
                        val contentWidth =
                            (totalWidthDp - 8.dp * 6) / 6
                        // The ratio is capped at 1, so balls never grow past 28dp. With 18.3dp
                        // available the scale is 18.3 / 28 ≈ 0.65.
                        boxWidth = if (contentWidth > ballItemSizeMax) {
                            1f
                        } else {
                            (contentWidth / ballItemSizeMax)
                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The weighted spacer absorbs leftover width so the balls end up right-aligned.
                // The 8dp spacing also applies between this spacer and the first ball.
                Spacer(
                    Modifier.weight(1f)
                )
                // With no winning numbers yet, six placeholder balls with a null number are drawn
                // at the same scale, so the row keeps its shape.
                if (game.winningNumber.isNotEmpty()) {
                    game.winningNumber.forEach { number ->
                        TicketNumberDrawing(
                            number = number,
                            scale = boxWidth,
                        )
                    }
                } else {
                    repeat(6) {
                        TicketNumberDrawing(
                            number = null,
                            scale = boxWidth,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a fixed 20dp-high row with a label from a string resource on the left and the value text
 * pushed to the right edge by a weighted spacer.
 */
@Composable
fun TextItemContent(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    des: String,
) {
    Row(
        modifier = modifier
            .height(20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier,
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeColor.text.neutralMuted.toColor(),
                textAlign = TextAlign.Start,
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = des,
            modifier = Modifier,
            style = AppTypography.bodyMediumMedium().copy(
                color = ThemeColor.text.neutralDisabled.toColor(),
                textAlign = TextAlign.Start,
            )
        )
    }
}

/**
 * Uses the same label-left, value-right layout as TextItemContent, but takes the title as a plain
 * string, has no fixed height, and colours the title and value with the negative and positive
 * status colours.
 */
@Composable
fun WinTextItemContent(
    modifier: Modifier = Modifier,
    title: String,
    des: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier,
            style = AppTypography.bodySmallMedium().copy(
                color = ThemeColor.text.statusNegative.toColor(),
                textAlign = TextAlign.Start,
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = des,
            modifier = Modifier,
            style = AppTypography.bodyMediumMedium().copy(
                color = ThemeColor.text.statusPositive.toColor(),
                textAlign = TextAlign.Start,
            )
        )
    }
}
