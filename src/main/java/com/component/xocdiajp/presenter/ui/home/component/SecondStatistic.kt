/*
 * Draws a history list as a snaking grid inside a lazy column, six cells per row, with the newest
 * entry at the top right. The list is cut into rows of six. Even rows are laid out reversed and
 * odd rows in order, so reading follows a zigzag, and curve images at the row corners join each
 * row's end to the next row's start. The scroll state is remembered in the composition and goes
 * back to the top whenever a new list arrives.
 */
package com.component.xocdiajp.presenter.ui.home.component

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
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeItemView

@Composable
fun SecondStatistic(
    modifier: Modifier = Modifier,
    listItem: List<BeType?>
) {
    // An empty list emits nothing at all, not even the column, and returns before the scroll state
    // is remembered.
    if (listItem.isEmpty()) return

    val state = rememberLazyListState()

    // Keyed on the list, so each new list instance restarts the effect and scrolls back to the
    // first row, where the newest entries sit.
    LaunchedEffect(listItem) {
        if (!listItem.isEmpty()) {
            state.animateScrollToItem(0)
        }
    }
    LazyColumn(
        state = state,
        modifier = modifier
    ) {

        // Example: 14 entries give rows of 6, 6 and 2. The last row can be short and is centred by
        // the row's arrangement.
        val columns = listItem.chunked(6)


        columns.forEachIndexed { rowIndex, rowItems ->

            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Even rows run right to left, so their connectors sit at the bottom-left,
                    // down to the next row, and the top-right, up from the previous row. Row 0 has
                    // no row above, so it shows an arrow at its right end instead.
                    if (rowIndex % 2 == 0) {
                        if (rowIndex < columns.size - 1) {
                            XDJPAssetImage(
                                "ic_xd_jp_curve_top_left",
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .size(12.dp)
                                    .offset(y = 0.5.dp)
                            )
                        }
                        if (rowIndex > 0) {
                            XDJPAssetImage(
                                "ic_xd_jp_curve_bottom_right",
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .size(12.dp)
                            )
                        } else {
                            XDJPAssetImage(
                                "ic_xd_jp_arrow_history",
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .offset(x = 0.dp)
                                    .size(width = 4.dp, height = 3.dp)
                            )
                        }
                    } else {
                        // The top-left curve joins this row to the previous one, and the
                        // bottom-right curve is left out on the last row.
                        XDJPAssetImage(
                            "ic_xd_jp_curve_bottom_left",
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .size(12.dp)
                        )

                        if (rowIndex > 0 && rowIndex < columns.size - 1) {
                            XDJPAssetImage(
                                "ic_xd_jp_curve_top_right",
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .size(12.dp)
                                    .offset(y = 0.5.dp)
                            )
                        }
                    }


                    // With 14 entries, row 0 shows entries 5 down to 0 from left to right, row 1
                    // shows 6 to 11, and row 2 shows 13 then 12.
                    val listMax = if (rowIndex % 2 == 0) {
                        rowItems.reversed()
                    } else rowItems

                    // The box centres this line vertically behind the cells, so it runs through
                    // the middle of the row, inset 6dp at each side.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 6.dp),
                        thickness = 0.5.dp,
                        color = Color(0xFF5F676F)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Row 0 is reversed, so its last column is listItem[0], the latest entry.
                        listMax.forEachIndexed { columnIndex, it ->
                            if (columnIndex in 1..5) {
                                // The gap is added before the null check below, so a null entry
                                // still leaves its 2dp gap.
                                Spacer(modifier = Modifier.width(2.dp))
                            }
                            // A null entry skips only its own cell; later cells of the row still show.
                            HistoryBeItemView(
                                isHighlight = rowIndex == 0 && columnIndex == listMax.lastIndex,
                                withPadding = true,
                                history = it ?: return@forEachIndexed
                            )
                        }
                    }
                }
            }
        }
    }
}
