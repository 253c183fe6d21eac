/*
 * Draws a number board with cells 1 to 55, ten per row, and lays a buy button over the last row
 * where cells 56 to 60 would sit. After layout, the outer Box reports its width to
 * updateNumberScale, which writes a shared scale state that sizes every cell on the next
 * composition. Spacers in the first five rows report their laid-out width into a second state, and
 * that state sets the buy button's width. Because both states are filled from layout callbacks,
 * the first frame draws at scale 1 with the spacing parameter as the gap, then recomposes with the
 * measured values.
 */
package com.component.mega655.presenter.ui.common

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
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.mega655.R
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory


/**
 * A click only reports its number through onNumberClick. Highlighting comes from the caller's
 * selectedList, so a cell's look changes only when the caller updates that list.
 */
@Composable
fun TableNumbersView(
    category: SystemCategory? = null,
    selectedList: List<Int>,
    selectedGame: List<Game>,
    spacing: Dp = 4.dp, // khoảng cách giữa các ô
    onNumberClick: (Int) -> Unit = {},
    onBuyClick: () -> Unit = {},
) {
    val rows = 5
    val cols = 10
    val original = 30.dp

    // Scale starts at 1 and can only shrink, because updateNumberScale caps it at 1.
    val scale = remember { mutableFloatStateOf(1f) }
    // Holds the spacing parameter until the first spacer in a full row is measured.
    val measuredSpaceWidthDp = remember { mutableStateOf(spacing) }
    val density = LocalDensity.current

    Box(
        modifier = Modifier
            .fillMaxWidth().onGloballyPositioned { coords ->
                updateNumberScale(
                    density = density,
                    spacing = spacing,
                    original = original,
                    scale = scale,
                    coords = coords
                )
            }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The range runs one past rows. Values 0 to 4 build the full rows of numbers 1 to 50,
            // and y = 5 falls into the else branch for the short last row.
            for (y in 0..5) {
                if (y < rows) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        for (x in 1..cols) {
                            // Numbers run row-major, so y = 2 and x = 3 give 23.
                            val number = y * cols + x
                            val selected = selectedList.contains(number)
                            NumberView(
                                modifier = Modifier.size(original * scale.floatValue),
                                selected = selected,
                                number = number,
                                digits = 2,
                                onClick = { onNumberClick.invoke(number) }
                            )
                            if (x < cols) {
                                // Each gap is at most 6dp and shares any leftover width through a
                                // non-filling weight. Every spacer in these rows writes the same
                                // state, so the button uses whichever one reported last.
                                Spacer(
                                    modifier = Modifier
                                        .widthIn(max = 6.dp)
                                        .weight(1f, fill = false)
                                        .onGloballyPositioned { measuredSpaceWidthDp.updateMeasuredWidth(density, it) })
                            }
                        }
                    }
                } else {
                    // The last row's spacers do not report a width, so the button takes its gap
                    // width from the full rows above.
                    val spacerWidth = measuredSpaceWidthDp.value
                    // Buy button spans the last five number cells and their gaps
                    val oldWidth = 22.dp + spacerWidth * 4 + (original * scale.floatValue) * 5
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            for (x in 1..cols) {
                                val number = y * cols + x
                                // This row holds 51 to 60. Numbers 56 to 60 become empty
                                // placeholders, which keep the columns aligned underneath the
                                // button.
                                if (number <= 55) {
                                    val selected = selectedList.contains(number)
                                    NumberView(
                                        modifier = Modifier.size(original * scale.floatValue),
                                        selected = selected,
                                        number = number,
                                        digits = 2,
                                        onClick = { onNumberClick.invoke(number) }
                                    )
                                } else {
                                    NumberViewEmpty(
                                        modifier = Modifier.size(original * scale.floatValue),
                                    )
                                }
                                if (x < cols) {
                                    Spacer(
                                        modifier = Modifier
                                            .widthIn(max = 6.dp)
                                            .weight(1f, fill = false)
                                    )
                                }
                            }
                        }
                        // The button is enabled only when requiem is positive, the selection size
                        // matches it exactly, and at least one game is chosen.
                        val requiem = category?.numbersLength.orZero()
                        // TopEnd alignment places the button over the right-hand placeholders, 3dp
                        // below the row's top.
                        BuyButton(
                            modifier = Modifier.align(Alignment.TopEnd).padding(top = 3.dp).width(oldWidth).height(40.dp),
                            labelRes = R.string.buy_ticket,
                            enabled = (selectedList.size == requiem) && (requiem > 0) && selectedGame.isNotEmpty(),
                            onBuyClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fits ten cells and nine gaps of `spacing` into the measured width left inside the rows' 12dp
 * horizontal padding on each side, never enlarging beyond `original`. Example: 300dp wide with 4dp
 * spacing gives (300 - 24 - 36) / 10 = 24dp per cell, so the scale is 24 / 30 = 0.8.
 */
private fun updateNumberScale(density: Density, spacing: Dp, original: Dp, scale: MutableFloatState, coords: LayoutCoordinates) {
    val totalWidthPx = coords.size.width.toFloat()
    val totalWidthDp = totalWidthPx  / density.density
    // The gap term uses the spacing parameter, not the measured spacer width.
    val availableDp = totalWidthDp - 12 * 2 - (9 * spacing.value)
    val cellDp = availableDp / 10
    // The comparison is done in dp, so any cell size above 30dp keeps the scale at exactly 1.
    scale.value = if(cellDp.dp > original) 1f else (cellDp / original.value)
}

/**
 * Stores the receiver's width converted from pixels to dp.
 */
private fun MutableState<Dp>.updateMeasuredWidth(density: Density, coords: LayoutCoordinates) {
    val px = coords.size.width
    // Dividing by density converts pixels to dp, so 12px at density 3 becomes 4dp.
    value = (px / density.density).dp
}

@Preview
@Composable
private fun TableNumbersViewPreview(){
    // There is no category here, so requiem is zero and the buy button stays disabled even with
    // five numbers selected.
    TableNumbersView(
        selectedList = listOf(1,2,3,4,5),
        selectedGame = emptyList()
    )
}
