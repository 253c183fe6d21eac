/*
 * Draws a category's ticket numbers as a row of number cells, or as two rows when the category
 * holds more than nine numbers. The selected numbers fill the cells in order, and any cells left
 * over stay empty and disabled. After each row is laid out, its measured width feeds a remembered
 * scale that shrinks the cells until nine would fit in one row, which recomposes them at the new
 * size.
 */
package com.component.mega645.presenter.ui.common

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

import com.component.mega645.presenter.ui.home.model.SystemCategory

import timber.log.Timber

@Composable
fun NumbersListView(
    modifier: Modifier = Modifier,
    category: SystemCategory?,
    itemSize: Dp = 32.dp,
    selectedNumbers: List<Int>,
    highlightedNumbers: List<Int> = listOf(),
    selectAll: Boolean = true
) {
    Timber.i("NumbersListView ${category?.numbersLength}")
    // The count starts at the category's, so the first frame draws its cells (the effect runs only
    // after the first composition, and the list that lays this out first showed no cells); the
    // effect follows a later category. A null category falls back to six cells.
    var maxTicketsSize by remember { mutableIntStateOf(category?.numbersLength ?: 6) }
    LaunchedEffect(category) {
        maxTicketsSize = category?.numbersLength ?: 6
    }

    // Pads or truncates selectedNumbers to the cell count: with 6 cells and [27, 28, 29], cells 4
    // to 6 get null.
    val displayNumbers = List<Int?>(size = maxTicketsSize) { index ->
        selectedNumbers.getOrNull(index)
    }
    var itemRatio by remember {
        mutableFloatStateOf(1f)
    }
    var horizontalPadding by remember {
        mutableStateOf(4.dp)
    }
    LocalDensity.current.run {
        val isMultiLine = maxTicketsSize > 9

        // More than nine cells are split across two rows, the first taking the larger half: 11
        // cells give 6 per row.
        val maxTicketsPerRow =
            if (maxTicketsSize > 9) maxTicketsSize / 2 + if (maxTicketsSize % 2 == 0) 0 else 1
            else maxTicketsSize


        // Counts rows beyond the first, so the repeat below draws one or two rows.
        val rowsCount = if (isMultiLine) 1 else 0

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            repeat(rowsCount + 1) { row ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned {
                            // Shrink items so that nine of them fit into one row
                            val standardItemSize: Dp =
                                (it.size.width.toDp() - horizontalPadding * 8) / 9
                            // Example: a 300dp row with 4dp gaps gives (300 - 32) / 9 ≈ 29.8dp per
                            // cell, below the 32dp default, so the ratio is about 0.93; wider rows
                            // keep ratio 1, so cells never grow beyond itemSize.
                            itemRatio =
                                if (standardItemSize > itemSize) 1f
                                else standardItemSize / itemSize
                        },
                    horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
                    verticalAlignment = Alignment.Top
                ) {
                    // With an odd count the second row holds one cell fewer, and this leading
                    // weighted gap offsets its cells against the first row.
                    if (row > 0 && maxTicketsSize % 2 != 0) {
                        Spacer(Modifier.weight(1f))
                    }
                    for (rIndex in 1..maxTicketsPerRow) {
                        // Indexes start at 1, so with 11 cells the second row asks for 7 to 12 and
                        // stops at 12, drawing five cells.
                        val index = (row * maxTicketsPerRow) + rIndex
                        if (index > maxTicketsSize) break
                        val item = displayNumbers[index - 1]
                        // With selectAll, every cell shows as selected; otherwise only cells whose
                        // number is in highlightedNumbers do.
                        val isSelected = if (!selectAll) highlightedNumbers.contains(item) else true
                        NumberView(
                            modifier = Modifier.size(itemSize * itemRatio),
                            number = item,
                            enabled = item != null,
                            selected = isSelected,
                            selectable = false,
                            digits = 2
                        )
                        // Weighted gaps go only between cells, spreading them across the row
                        // without trailing space.
                        if (rIndex < maxTicketsPerRow) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewNumbersListView() {
    // Five cells with three numbers: one row, with the last two cells empty and disabled.
    NumbersListView(
        category = SystemCategory(amount = 10_000.0, numbersLength = 5),
        selectedNumbers = listOf(27, 28, 29),
        selectAll = true
    )
}
