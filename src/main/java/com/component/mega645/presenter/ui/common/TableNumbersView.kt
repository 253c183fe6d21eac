/*
 * Draws a picker for the numbers 1 to 45 as a ten-column grid, with a buy button laid over the end
 * of the last row. After layout, the outer Box measures its own width and writes a scale factor
 * into boxRatio. Every cell reads that state, so a narrow screen recomposes the grid with smaller
 * cells. Spacers in the first four rows write their measured width into cellSpacing, which then
 * sizes the buy button. A tap hands the tapped number to onNumberClick; which numbers are selected
 * is decided only by the caller's selectedList.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.foundation.layout.Arrangement
import extensions.orZero
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory

@Composable
fun TableNumbersView(
    category: SystemCategory? = null,
    selectedList: List<Int>,
    selectedGame: List<Game>,
    spacing: Dp = 2.5.dp,
    onNumberClick: (number: Int) -> Unit = {},
    onBuyClick: () -> Unit = {},
) {
    // Scale applied to every cell, kept at or below 1. It starts at 1f, so the first layout pass
    // draws full-size cells and shrinks them only once the Box has reported its width.
    val boxRatio = remember { mutableFloatStateOf(1f) }
    // Holds the last measured gap between cells and is read only for the buy button's width. It is
    // remembered without a key, so a later change to the spacing argument does not reset it; it
    // keeps its value until a spacer is measured again.
    val cellSpacing = remember { mutableStateOf(spacing) }
    val density = LocalDensity.current
    // Full cell size when the screen is wide enough; it is both the unscaled cell size and the
    // divisor for boxRatio.
    val baseCellSize = 32.dp

    // The positioning callback is remembered on spacing and density, so it is rebuilt only when
    // one of those inputs changes.
    Box(modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned(
            remember(spacing, density) {
                { coordinates: LayoutCoordinates ->
                    // Shrink the cells only when ten of them plus nine gaps don't fit the width
                    // left inside the rows' 12dp horizontal padding on each side
                    val cellWidth = (with(density) { coordinates.size.width.toDp() } - 12.dp * 2 - spacing * 9) / 10
                    // Dividing Dp by Dp gives a plain ratio, e.g. 300dp wide: (300 - 24 - 22.5) / 10 =
                    // 25.35dp, so the ratio is 25.35 / 32 ≈ 0.79. It never exceeds 1.
                    boxRatio.floatValue = if (cellWidth > baseCellSize) 1f else cellWidth / baseCellSize
                }
            }
        ), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Rows 0 to 3 hold 1 to 40. Row 4 covers 41 to 50, but only 41 to 45 get real cells;
            // the rest are blanks under the button.
            repeat(5) { row ->
                if (row < 4) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)) {
                        (1..10).forEach { columns ->
                            val number = row * 10 + columns

                            // The click lambda is remembered per number and callback, so each cell
                            // keeps the same lambda instance across recompositions.
                            NumberView(
                                modifier = Modifier.size(baseCellSize * boxRatio.floatValue),
                                selected = selectedList.contains(number),
                                number = number,
                                digits = 2,
                                onClick = remember(number, onNumberClick) {
                                    { onNumberClick(number) }
                                },
                            )
                            if (columns < 10) {
                                // All nine spacers carry equal weight, so they split the row's
                                // spare width evenly, each capped at 6dp. Any width beyond the
                                // caps stays at the row's end because the row uses
                                // Arrangement.Start. Each spacer writes its width into
                                // cellSpacing; since the spacers are equal, whichever is measured
                                // last leaves the same value.
                                Spacer(
                                    modifier = Modifier
                                        .widthIn(max = 6.dp)
                                        .weight(1f)
                                        .onGloballyPositioned(
                                            remember(density) {
                                                { coordinates: LayoutCoordinates ->
                                                    cellSpacing.value = with(density) { coordinates.size.width.toDp() }
                                                }
                                            }
                                        )
                                )
                            }
                        }
                    }
                } else {

                    // Width of five scaled cells and four gaps. For example, a ratio of 1 and a
                    // measured gap of 6dp give 32 × 5 + 6 × 4 = 184dp. Until a spacer has been
                    // measured, the gap is the spacing argument.
                    val baseTableWidth =
                        baseCellSize * boxRatio.floatValue * 5 + cellSpacing.value * 4

                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Same layout as the upper rows, so the last row's cells line up with the
                        // columns above them. Its spacers are not measured, though.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp)
                        ) {
                            (1..10).forEach { col ->
                                val number = row * 10 + col
                                // Numbers 46 to 50 fall to the else branch. Placeholders at the
                                // same size keep the spacing of this row equal to the others.
                                when {
                                    number <= 45 -> {
                                        NumberView(
                                            modifier = Modifier.size(baseCellSize * boxRatio.floatValue),
                                            selected = selectedList.contains(number),
                                            number = number,
                                            digits = 2,
                                            onClick = remember(number, onNumberClick) {
                                                { onNumberClick(number) }
                                            },
                                        )
                                    }

                                    else -> {
                                        NumberViewEmpty(modifier = Modifier.size(baseCellSize * boxRatio.floatValue))
                                    }
                                }
                                if (col < 10) {
                                    // Same weighted, 6dp-capped spacing as the upper rows, so gaps
                                    // match column for column.
                                    Spacer(
                                        modifier = Modifier
                                            .widthIn(max = 6.dp)
                                            .weight(1f))
                                }
                            }
                        }

                        // Number of picks the category demands.
                        val requiredCount = category?.numbersLength.orZero()
                        // Drawn after the row inside the same Box, so it sits on top of the row's
                        // end cells. Its width is the computed table width plus 22dp; at a 184dp
                        // table that gives 206dp. The button is enabled only when the selection
                        // has exactly the required size, that size is positive and at least one
                        // game is chosen. The positive check keeps it disabled when requiredCount
                        // is 0, even with an empty selection.
                        BuyButton(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 3.dp)
                                .width(22.dp + baseTableWidth)
                                .height(40.dp),
                            stringRes = R.string.buy_ticket,
                            enabled =
                                selectedList.size == requiredCount
                                        && requiredCount > 0
                                        && selectedGame.isNotEmpty(),
                            onClick = onBuyClick
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun TableNumbersViewPreview() {
    // With no category and an empty selectedGame, the preview shows the buy button disabled.
    TableNumbersView(selectedList = listOf(1, 2, 3, 4, 5), selectedGame = listOf())
}
