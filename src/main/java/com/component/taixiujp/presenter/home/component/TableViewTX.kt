/*
 * Lays out a flat list of integer result values as a lazy, scrollable table of rows with six cells
 * each. TableViewTX owns the scroll state and returns the list to the top whenever a new list
 * arrives. buildTableRows cuts the list into chunks and emits one lazy item per chunk. Even rows
 * are drawn reversed, and curve images sit at alternating row ends so that consecutive rows read
 * as one continuous snake-shaped path.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.VerticalSpacer as SpacerVertical

/**
 * Draws nothing at all for an empty list; otherwise hosts the table rows in a LazyColumn.
 */
@Composable
fun TableViewTX(
    modifier: Modifier = Modifier,
    listItem: List<Int>
){
    // Returning early means no scroll state or effect is created until the list has items.
    if (listItem.isEmpty()) return
    val state = rememberLazyListState()
    // Keyed on listItem, so the effect restarts whenever a list that is not equal to the previous
    // one arrives, and the view scrolls back to the first row.
    LaunchedEffect(listItem) {
        if (listItem.isNotEmpty()) state.animateScrollToItem(0)
    }
    LazyColumn(
        modifier = modifier,
        state = state
    ) {
        buildTableRows(listItem, this)
    }
}

/**
 * Adds one lazy item per six-value chunk; each item layers curves, a divider and a row of cells in
 * one Box.
 */
private fun buildTableRows(list: List<Int>, scope: LazyListScope) {
    // For example, 14 values give chunks of 6, 6 and 2 items, at row indices 0, 1 and 2.
    val newList = list.chunked(6)
    newList.forEachIndexed { parentIndex, types ->
        scope.item {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp), contentAlignment = Alignment.Center) {
                if (parentIndex % 2 == 0) {
                    // The bottom-left curve appears only when a row follows, so the last row (row
                    // 2 of 3) has none.
                    if (parentIndex < newList.size - 1) TXJPAssetImage(
                        "ic_txjp_curve_top_left",
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .offset(y = 0.5.dp)
                            .size(12.dp)
                    )

                    // A bottom-right curve joins this row to the row above; row 0 has no row above
                    // and shows the arrow instead.
                    if (parentIndex  > 0) TXJPAssetImage(
                        "ic_txjp_curve_bottom_right",
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(12.dp)
                    )
                    else TXJPAssetImage("ic_txjp_arrow_history",
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .offset(0.dp)
                            .size(width = 4.dp, height = 3.dp)
                    )
                } else {
                    // Odd rows always have a row above, so the top-left curve is unconditional.
                    TXJPAssetImage(
                        "ic_txjp_curve_bottom_left", contentDescription = null, modifier = Modifier
                            .align(Alignment.TopStart)
                            .size(12.dp)
                    )
                    // An odd row gets a bottom-right curve only when another row follows it.
                    if (parentIndex > 0 && parentIndex < newList.size - 1) TXJPAssetImage(
                        "ic_txjp_curve_top_right", contentDescription = null, modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(y = 0.5.dp)
                            .size(12.dp)
                    )

                }

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 6.dp),
                    thickness = 0.5.dp,
                    color = Color(0xFF5F676F)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Even rows run in reverse so consecutive rows form a snake-shaped path
                    val types = if (parentIndex % 2 == 0) types.reversed() else types
                    types.forEachIndexed { index, type ->
                        if (index in 1..5) SpacerVertical(2, Modifier)
                        // In reversed row 0, index 5 holds list[0], but only when that row has all
                        // six cells.
                        val firstChair = parentIndex == 0 && index == 5
                        HistoryBeItemView(firstChair, type ?: return@item, true)
                    }
                }
            }
        }
    }
}
