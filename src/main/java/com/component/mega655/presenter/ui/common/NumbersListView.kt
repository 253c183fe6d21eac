/*
 * Draws a ticket's numbers as a grid of round cells: one row for up to nine cells, otherwise two
 * rows that split the cells as evenly as possible. The cell count comes from the category, and
 * each cell shows the selected number at its index or stays empty. The rows measure their own
 * width and write a shared scale factor that sizes every cell. Locked and bonus numbers decide
 * selection, and the bonus cell gets status colours.
 */
package com.component.mega655.presenter.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.theme.ThemeUtils
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import timber.log.Timber

@Composable
fun NumbersListView(
    modifier: Modifier = Modifier,
    category: SystemCategory?,
    maxCellSize: Dp = 32.dp,
    selectedNumbers: List<Int>,
    lockedNumbers: List<Int> = emptyList(), //fixed selected number list
    bonusNumber: Int? = null, //bonus number not fixed
    allSelected: Boolean = true, //set false value if want use fixed number
) {
    // Runs on every recomposition, so it logs each redraw and not only each change.
    Timber.i("NumbersListView selectedNumbers: $selectedNumbers, bonusNumber: $bonusNumber")

    val rows = 2

    // The count starts at the category's, so the first frame draws its cells (the effect runs only
    // after the first composition, and the list that lays this out first showed no cells).
    val ticketCount  = remember { mutableIntStateOf(category?.numbersLength ?: 6) }

    LaunchedEffect(category) {
        // Follows a later category. A null category falls back to 6 cells.
        ticketCount.value = category?.numbersLength ?: 6
    }

    // Always ticketCount long: extra selected numbers are dropped and missing ones become null,
    // drawn as empty cells.
    val list: List<Int?> = List(ticketCount.value) {
        selectedNumbers.getOrNull(it)
    }

    // A scale factor from 0 to 1 applied to maxCellSize, not a width. It starts at 1, so the first
    // frame draws full-size cells. Every row writes it after layout, which recomposes the cells at
    // the new size.
    var maxCellWidth: Float by remember {
        mutableFloatStateOf(1f)
    }

    val localDensity = LocalDensity.current
    val padding by remember { mutableStateOf(4.dp) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The name aside, this only picks two rows once the count passes nine.
        val isLastRowGreater = ticketCount.value > 9
        val maxCountInRow = if (isLastRowGreater) {
            // Ceiling of half the count: 11 cells give 6 per row, so the second row holds 5.
            ticketCount.value / 2 + if (ticketCount.value % 2 == 0) 0 else 1
        } else ticketCount.value


        repeat(if (isLastRowGreater) rows else 1) { rowIndex ->


            Row(
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        // Scale cells down so that nine of them fit into the row width
                        with(localDensity) {
                            val width = coordinates.size.width.toDp()

                            // Eight gaps and nine cells, always sized for nine. A 300dp row gives
                            // (300 − 32) / 9 ≈ 29.8dp, below 32dp, so the scale is about 0.93.
                            val maxItemWidth = (width - padding * 8) / 9

                            maxCellWidth = if (maxItemWidth > maxCellSize) 1f else maxItemWidth / maxCellSize

                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(padding),
                verticalAlignment = Alignment.Top
            ) {

                // With an odd count the second row is one cell short, and this spacer pushes its
                // cells toward the end.
                if (rowIndex>0 && ticketCount.value %2 != 0) {
                    Spacer(modifier = Modifier.weight(1f, true))
                }

                repeat(maxCountInRow) { colIndex ->

                    val ticketNumberIndex = rowIndex * maxCountInRow + colIndex + 1
                    // Leaves the whole Row content lambda, which skips the rest of this row. With
                    // 11 cells, index 12 ends the second row.
                    if (ticketNumberIndex > ticketCount.value) return@Row

                    val ticketNumber = list[ticketNumberIndex - 1]

                    // Same as allSelected || locked || bonus. When bonusNumber is null, an empty
                    // cell's null also equals it.
                    val isSelected = if (!allSelected && (lockedNumbers.contains(ticketNumber) || ticketNumber == bonusNumber)) true else allSelected

                    val isBonusNumber = bonusNumber != null && ticketNumber == bonusNumber

                    NumberView(
                        modifier = Modifier.size(maxCellWidth * maxCellSize),
                        selectable = false,
                        selected = isSelected,
                        backgroundColor = (if (isBonusNumber) ThemeColor.text.statusNegative else ThemeColor.background.secondaryNormal).toColor(),
                        borderColor = (if (isBonusNumber) ThemeColor.text.statusNegative else ThemeColor.border.secondaryNormal).toColor(),
                        textColor = if (isBonusNumber) ThemeColor.text.neutralInvertNormal.toColor() else ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                        colored = ticketNumber !=null,
                        number = ticketNumber,
                        digits = 2,
                    )

                    // Spacers go only between cells, so the cells spread across the row with no
                    // trailing gap.
                    if (colIndex + 1 < maxCountInRow) {
                        Spacer(modifier = Modifier.weight(1f, true))
                    }
                }

            }

        }
    }

}

@Preview
@Composable
private fun PreviewNumbersListView() {
    // Five cells with three numbers: 27 is drawn as the bonus and the last two cells stay empty.
    val bonusNumber = 27

    NumbersListView(
        category = SystemCategory(numbersLength = 5, amount = 10000.0),
        selectedNumbers = listOf(bonusNumber, 28,29),
        bonusNumber =  bonusNumber
    )
}
