/*
 * Renders one history card for a Game: labelled rows for the period, the date and two jackpot
 * amounts, then a row of number drawings with an optional bonus drawing. The number row reports
 * its laid-out size through an onGloballyPositioned callback to onTicketRowPositioned, which
 * writes a shrink factor into a remembered float state. The drawings read that state, so they
 * recompose at the new scale after layout. TextItemContent and WinTextItemContent are
 * label-and-value rows; the first pushes its value to the right edge, and the second colours its
 * title and value by status.
 */
package com.component.mega655.presenter.ui.history.component

import unnamed.ComposeUtils
import android.component.lode3m.presenter.ui.history.withBorder
import formatting.formatAmount
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.mega655.R
import com.component.mega655.presenter.ui.common.TicketNumberDrawing
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import com.component.mega655.utils.DateUtils
import app.theme.ThemeUtils

@Composable
fun HistoryItemContent(game: Game, onSelectItem: (Game) -> Unit) {
    // Starts at 1f, so the first frame draws numbers at full size until the row has been measured;
    // remember keeps the measured scale across recompositions.
    val state = remember { mutableFloatStateOf(1f) }
    val density = LocalDensity.current
    val drawSize = 28.dp
    // Keyed on density, so the same lambda is passed to onGloballyPositioned on each recomposition
    // and is rebuilt only when density changes.
    val callback: (LayoutCoordinates) -> Unit = remember(density) {
        { coordinates ->
            onTicketRowPositioned(density, drawSize, state, coordinates)
        }
    }
    Column(
        modifier = withBorder(
            12.dp,
            ComposeUtils.roundedCorners(Modifier.fillMaxWidth(), 12.dp),
            1.dp,
            ThemeColor.border.neutralDisabled.toColor()
        )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The period is always prefixed with "#0" whatever its length, e.g. period 5 gives "#05"
        // and period 123 gives "#0123".
        TextItemContent(
            modifier = Modifier.fillMaxWidth(),
            des = "#0${game.period}",
            stringRes = R.string.round_result,
            style = AppTypography.headingH7().copy(
                color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                textAlign = TextAlign.Start
            )
        )
        // A null gameDate still shows the row, with an empty value.
        TextItemContent(
            modifier = Modifier.fillMaxWidth(),
            des = (game.gameDate?.let { DateUtils.changeFormatVietnameseDate(it, "yy") } ?: ""),
            stringRes = R.string.date_result_ticket,
            style = AppTypography.headingH7().copy(
                color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                textAlign = TextAlign.Start
            )
        )
        // Both jackpot rows format their amounts with the same formatAmount arguments, so a change
        // to one usually belongs in the other.
        TextItemContent(
            modifier = Modifier.fillMaxWidth(),
            des = formatAmount(game.firstJackpot,
                6
            ).toString(),
            stringRes = R.string.jackpot_title1,
            style = AppTypography.headingH7().copy(
                color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                textAlign = TextAlign.Start
            )
        )
        TextItemContent(
            modifier = Modifier.fillMaxWidth(),
            des = formatAmount(game.secondJackpot,
                6
            ).toString(),
            stringRes = R.string.jackpot_title2,
            style = AppTypography.headingH7().copy(
                color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                textAlign = TextAlign.Start
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.result_title),
                style = AppTypography.bodySmallRegular()
                    .copy(
                        color = ThemeColor.text.neutralSubdued.toColor(),
                        textAlign = TextAlign.Start
                    )
            )
            // The weight gives this row all the width left after the label, and
            // onGloballyPositioned sits after the padding, so the size it reports excludes the 4dp
            // start padding.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f)
                    .onGloballyPositioned(
                        callback
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A weighted spacer takes the free space, so the drawings sit against the right
                // edge when they are smaller than the row.
                Spacer(modifier = Modifier.weight(1f))
                // With no winning numbers, six placeholder drawings with a null number keep the
                // row's shape.
                if (game.winningNumber.isNotEmpty()) {
                    game.winningNumber.forEach {
                        TicketNumberDrawing(number = it, scale = state.floatValue)
                    }
                } else {
                    repeat(6) {
                        TicketNumberDrawing(number = null, scale = state.floatValue)
                    }
                }

                // Null bonusNumber draws nothing; otherwise it is drawn last with power = true.
                game.bonusNumber?.toInt()?.let { TicketNumberDrawing(
                    number = it, power = true,
                    scale = state.floatValue
                ) }
            }

        }
    }
}

// Scales the ticket numbers down so that seven of them (six plus a bonus) fit into the measured
// row width.
private fun onTicketRowPositioned(
    density: Density,
    drawSize: Dp,
    floatState: MutableFloatState,
    coordinates: LayoutCoordinates
) {
    // The 8dp gap must match the spacedBy(8.dp) of the number row, and count assumes six numbers
    // plus one bonus, so change these together with that row.
    val paddingSize = 8.dp
    val count = 7
    // The leading spacer is also a child of the row, so there is one gap per drawing.
    val totalPadding = paddingSize * count
    // The reported size is in pixels; converting with the same density the callback was keyed on
    // keeps the comparison with drawSize in dp.
    val width = with(density) { coordinates.size.width.toDp() }
    // Dp divided by Int stays in Dp, and dividing that result by drawSize below gives a plain
    // Float ratio.
    val itemWidth = (width - totalPadding) / count
    // Worked example: a 150dp row gives totalPadding 8dp * 7 = 56dp and itemWidth (150 - 56) / 7 ≈
    // 13.4dp, so the scale is about 0.48. From 252dp upward (7 * 28 + 56) the scale stays at 1.0,
    // so numbers are only ever shrunk, never enlarged.
    floatState.value = if (itemWidth > drawSize) 1.0f else (itemWidth / drawSize)
}

/**
 * Draws a fixed 20dp-high row with the resource label in the faded text colour on the left and des
 * on the right in the caller's style, headingH7 in every use in this file.
 */
@Composable
fun TextItemContent(
    modifier: Modifier = Modifier,
    @StringRes stringRes: Int,
    des: String,
    style: TextStyle = AppTypography.bodyMediumMedium().copy(
        color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
        textAlign = TextAlign.Start
    )
) {
    Row(
        modifier = modifier.height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(stringRes),
            style = AppTypography.bodySmallRegular()
                .copy(
                    color = ThemeColor.text.neutralFaded.toColor(),
                    textAlign = TextAlign.Start
                )
        )
        // The weighted spacer between label and value keeps the value right-aligned for any label
        // length.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = des,
            style = style
        )
    }
}

/**
 * Draws a title in the negative status colour next to a value in the positive status colour,
 * separated by a WidthSpacer of 40.
 */
@Composable
fun WinTextItemContent(modifier: Modifier = Modifier, title: String, des: String) {
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the title carries a weight, so the value keeps its natural width and a long title
        // wraps, up to three lines.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = AppTypography.headingH7()
                .copy(
                    color = ThemeColor.text.statusNegative.toColor(),
                    textAlign = TextAlign.Start
                ),
            maxLines = 3
        )
        ComposeUtils.WidthSpacer(40, Modifier)
        Text(
            text = des,
            style = AppTypography.headingH7()
                .copy(
                    color = ThemeColor.text.statusPositive.toColor(),
                    textAlign = TextAlign.Start
                )
        )
    }
}
