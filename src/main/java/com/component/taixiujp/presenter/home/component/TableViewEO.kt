/*
 * Draws a history of even/odd results as a snaking grid. TableViewEO splits the integers into rows
 * of six inside a LazyColumn and reverses every even-indexed row. Curve images at the row ends
 * join each row to the next, so the list reads as one continuous path. Each cell is drawn by
 * HistoryEvenOddItemView, which chooses an even or odd icon from the value's parity and pulses it
 * while highlighted. The list scrolls back to its first row whenever the input list changes.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ComposeUtils

// Icon chẵn/lẻ; khi được highlight thì co giãn liên tục 12dp→10dp→12dp
@Composable
fun HistoryEvenOddItemView(
    isHighlight: Boolean,
    position: Int
) {
    // The size survives recomposition and starts at the 12dp box size, so an icon that is not
    // highlighted fills its box exactly.
    val imageSize = remember { Animatable(12.dp, Dp.VectorConverter) }

    // The effect is keyed on isHighlight, so a change cancels the running coroutine, which is the
    // only way the endless loop stops. The else branch snaps the size back to 12dp so a cell that
    // loses its highlight does not stay partly shrunk.
    LaunchedEffect(isHighlight) {
        if (isHighlight) {
            // Each cycle takes 400ms: 200ms down to 10dp, then 200ms back to 12dp.
            while (true) {
                imageSize.animateTo(10.dp, tween(200))
                imageSize.animateTo(12.dp, tween(200))
            }
        } else {
            imageSize.snapTo(12.dp)
        }
    }

    // The box size is fixed, so the pulsing icon never shifts the row layout.
    Box(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .size(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The icon is chosen by the value's parity: 4 gives even and 7 gives odd. A negative odd
        // value has remainder -1 and also gets the odd icon.
        TXJPAssetImage(
            imageId = if (position % 2 == 0) "ic_txjp_even" else "ic_txjp_odd",
            contentDescription = null,
            modifier = Modifier.size(imageSize.value)
        )
    }
}

@Composable
fun TableViewEO(
    modifier: Modifier = Modifier,
    listItem: List<Int>
) {
    // Returning here skips the scroll state and the effect entirely, so an empty list draws
    // nothing.
    if (listItem.isEmpty()) return

    val lazyListState = rememberLazyListState()

    // The effect restarts whenever a list that is not equal to the previous one arrives, and it
    // brings the first row back into view.
    LaunchedEffect(listItem) {
        if (listItem.isNotEmpty()) {
            lazyListState.animateScrollToItem(0)
        }
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListState
    ) {
        // Mỗi hàng gồm 6 item
        val newList = listItem.chunked(6)
        // For example, 14 items become rows of 6, 6 and 2, so the last row may be short.
        newList.forEachIndexed { parentIndex, types ->
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Even rows connect to the row below at their bottom-left and to the row above
                    // at their top-right. Odd rows do the opposite, so consecutive rows form one
                    // path.
                    if (parentIndex % 2 == 0) {
                        // The last row has no row below it, so it gets no downward curve. With
                        // three rows, row 2 skips this curve.
                        if (parentIndex < newList.size - 1) {
                            TXJPAssetImage(
                                imageId = "ic_txjp_curve_top_left",
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .size(12.dp)
                                    .offset(y = 0.5.dp)
                            )
                        }
                        if (parentIndex > 0) {
                            TXJPAssetImage(
                                imageId = "ic_txjp_curve_bottom_right",
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .size(12.dp)
                            )
                        } else {
                            // Row 0 has no row above it, so an arrow marks the start of the path
                            // at its right end.
                            TXJPAssetImage(
                                imageId = "ic_txjp_arrow_history",
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .offset(x = 0.dp)
                                    .size(width = 4.dp, height = 3.dp)
                            )
                        }

                    } else {
                        TXJPAssetImage(
                            imageId = "ic_txjp_curve_bottom_left",
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .size(12.dp)
                        )
                        if (parentIndex > 0 && parentIndex < newList.size - 1) {
                            TXJPAssetImage(
                                imageId = "ic_txjp_curve_top_right",
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .size(12.dp)
                                    .offset(y = 0.5.dp)
                            )
                        }
                    }
                    // The divider crosses the middle of the box and serves as the line the icons
                    // sit on.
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
                        // Reversing even rows makes them read right to left. In row 0, listItem[0]
                        // is therefore drawn at index 5, beside the arrow.
                        val ordered =
                            if (parentIndex % 2 == 0) types.reversed() else types
                        // Spacers go only before index 1 through 5, which puts gaps between cells
                        // but not before the first. The highlight needs index 5, so a first row
                        // with fewer than six items has no highlighted cell.
                        ordered.forEachIndexed { index, integer ->
                            if (index in 1..5) ComposeUtils.spacer(2, Modifier)
                            // Chỉ item cuối (index = 5) của hàng đầu tiên (parentIndex = 0) mới highlight
                            val isHighlight = parentIndex == 0 && index == 5
                            HistoryEvenOddItemView(
                                position = integer,
                                isHighlight = isHighlight
                            )
                        }
                    }
                }
            }
        }

    }
}
