/*
 * Renders a scrollable list of rolls, one row per inner list, with up to three die icons on the
 * left and the total on the right, its colour picked by a rule. Rows are keyed by position and
 * separated by faint dividers, with none after the last row. A preview supplies three sample rolls
 * that reach each colour branch.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.theme.AppTypography
import com.component.sicbo.presenter.ui.home.component.SBAssetImage
import com.component.sicbo.utils.AppUtils
import java.util.UUID

@Composable
fun StatisticSummaryView(
    modifier: Modifier = Modifier,
    histories: List<List<Int>>,
) {
    // The same inset goes on start, top and end only; the bottom gets no padding.
    val inset = 4.dp

    LazyColumn(
        modifier = modifier
            .padding(start = inset, top = inset, end = inset),
    ) {
        // Keys are list positions, so rows with equal values never clash, but inserting a roll at
        // the front shifts every key.
        itemsIndexed(
            histories,
            key = { index, _ -> index },
            contentType = { _, _ -> null },
        ) { index, item ->
            Spacer(modifier = Modifier.height(2.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One size modifier is shared by every die icon in the row.
                    val iconSize = Modifier.size(12.dp)
                    // getOrNull lets shorter lists show only the dice they have; values past index
                    // 2 get no icon but still count in the sum.
                    item.getOrNull(0)?.let {
                        SBAssetImage(AppUtils.getDiceImage(it), modifier = iconSize)
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    item.getOrNull(1)?.let {
                        SBAssetImage(AppUtils.getDiceImage(it), modifier = iconSize)
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    item.getOrNull(2)?.let {
                        SBAssetImage(AppUtils.getDiceImage(it), modifier = iconSize)
                    }

                    // The weighted spacer takes the remaining width, pushing the total to the end
                    // of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        item.sum().toString(),
                        style = AppTypography.bodyMiniBold()
                            .copy(
                                color = Color(
                                    when {
                                        // The colour rule is checked in order: all-equal values
                                        // win first, so [3,3,3] with sum 9 gets the first colour;
                                        // a one-element list, or an empty one with sum 0, lands in
                                        // the first or third branch respectively.
                                        item.distinct().size == 1 -> 0xFF33BA55
                                        // Sums above 10 take the second colour, e.g. [5,3,6] = 14;
                                        // anything else, e.g. [1,2,3] = 6, gets the third.
                                        item.sum() > 10 -> 0xFFFF0038
                                        else -> 0xFF0056E7
                                    }
                                )
                            ),
                    )
                }
            }

            Spacer(modifier = Modifier.height(2.dp))

            // Only rows before the last get a divider, so it separates rows and never trails the
            // list.
            if (index < histories.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5.dp,
                    color = Color.White.copy(alpha = 0.05F)
                )
            }
        }
    }
}

@Preview
@Composable
private fun StatisticSummaryViewPreview() {
    // Each sample row hits a different colour branch: [1,2,3] is the third, [3,3,3] the first and
    // [5,3,6] the second.
    StatisticSummaryView(
        histories = listOf(
            listOf(1, 2, 3),
            listOf(3, 3, 3),
            listOf(5, 3, 6),
        )
    )
}
