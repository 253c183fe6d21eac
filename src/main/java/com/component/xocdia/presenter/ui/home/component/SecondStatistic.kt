/*
 * Draws a scrolling history of BeType entries laid out in a zigzag. The list is split into rows of
 * six. Even rows are shown reversed, so the order runs right to left on rows 0, 2 and so on, and
 * left to right on rows 1, 3 and so on. Curve images at the row ends join each row to the next,
 * and a divider drawn behind each row links its entries. Whenever a different list arrives, the
 * view scrolls back to the first row.
 */
package com.component.xocdia.presenter.ui.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.component.xocdia.data.model.BeType
import com.component.xocdia.presenter.ui.home.expandable_view.HistoryBeItemView

@Composable
fun SecondStatistic(modifier: Modifier = Modifier, listItem: List<BeType>) {
    // With an empty list nothing is composed, not even the list state.
    if (listItem.isEmpty()) return
    val state = rememberLazyListState()
    // Keyed on the list, so the scroll runs again each time an unequal list is passed in.
    LaunchedEffect(listItem) {
        if (listItem.isNotEmpty()) {
            state.animateScrollToItem(0)
        }
    }
    // For example, 14 entries chunk into rows of 6, 6 and 2. That gives listLine.lastIndex = 2,
    // which the edge tests below use.
    LazyColumn(
        modifier = modifier,
        state = state,
        content = {
            val listLine = listItem.chunked(6)
            listLine.forEachIndexed { index, items ->
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Even rows hook down at their left edge to the odd row below, and odd
                        // rows hook down at their right edge. Each curve pairs with the matching
                        // one on the neighbouring row.
                        if (index % 2 == 0) {
                            // The last row gets no downward curve, since there is no row below it
                            // to join.
                            if (index < listLine.lastIndex) {
                                XDAssetImage(
                                    imageId = "ic_xd_curve_top_left",
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .offset(y = 0.5.dp)
                                        .size(12.dp)
                                )
                            }
                            // Row 0 has no row above it, so it shows an arrow at its right end
                            // instead of a curve.
                            if (index > 0) {
                                XDAssetImage(
                                    imageId = "ic_xd_curve_bottom_right",
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .size(12.dp)
                                )
                            } else {
                                XDAssetImage(
                                    imageId = "ic_arrow_history",
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .offset(x = 0.dp)
                                        .size(width = 4.dp, height = 3.dp)
                                )
                            }
                        } else {
                            XDAssetImage(
                                imageId = "ic_xd_curve_bottom_left",
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .size(12.dp)
                            )
                            // Any odd index is already above 0, so in practice only the last-row
                            // test decides here.
                            if (index > 0 && index < listLine.lastIndex) {
                                XDAssetImage(
                                    imageId = "ic_xd_curve_top_right",
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .offset(y = 0.5.dp)
                                        .size(12.dp)
                                )
                            }
                        }
                        // The Box centres its children and draws them in order, so this line sits
                        // vertically centred behind the row of entries.
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 6.dp),
                            thickness = 0.5.dp,
                            color = Color(0xFF5F676F)
                        )
                        // A short last row is centred. With 14 entries, row 2 shows its 2 entries
                        // in the middle.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Reversing row 0 puts listItem[0] at its right end, next to the
                            // arrow.
                            val finalItems = if (index % 2 == 0) {
                                items.reversed()
                            } else {
                                items
                            }
                            // On row 0, finalItems.lastIndex holds listItem[0], so the first
                            // argument is true only for that entry.
                            finalItems.forEachIndexed { childIndex, type ->
                                if (childIndex in 1..<6) {
                                    Spacer(modifier = Modifier.width(2.dp))
                                }
                                // A missing entry ends the row
                                HistoryBeItemView(index == 0 && childIndex == finalItems.lastIndex, true, type ?: return@item)
                            }
                        }
                    }
                }
            }
        }
    )
}
