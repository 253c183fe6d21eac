/*
 * Renders a one-row summary strip for a list of History entries: a total count, four tallies
 * computed from each entry's result sum (above 10, at most 10, even, odd), and a horizontally
 * scrolling row of result icons. TXJPWidgetHistory owns the scroll state and hands the list to
 * populateHistoryItems, which emits one 16dp icon per entry and highlights only the last one.
 * Whenever a different histories list arrives, the row animates to its last index so the final
 * entry stays in view. Every tally rescans the whole list on each recomposition.
 */
package com.component.taixiujp.presenter.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.taixiujp.R
import com.component.taixiujp.data.model.History
import app.drawing.coloredShadow

@Composable
fun TXJPWidgetHistory(
    modifier: Modifier = Modifier,
    histories: List<History>
) {

    // This state is shared with the LazyRow below, which lets the effect drive the row's scroll
    // position from outside the list.
    val historyListState = rememberLazyListState()

    // The effect is keyed on histories, so it restarts whenever a list unequal to the previous one
    // is passed. A restart cancels any scroll animation still running.
    LaunchedEffect(histories) {
        // On an empty list lastIndex is -1, so this guard skips the scroll rather than targeting a
        // negative index.
        if(histories.isNotEmpty()) {
            historyListState.animateScrollToItem(histories.lastIndex)
        }
    }

    Row(
        modifier = modifier.background(Color(0xFF120B00)).height(29.dp).padding(horizontal = 6.dp, vertical = 2.5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        Text(
            text = "${histories.size} Phiên",
            color = Color(0xCCFFFFFF),
            fontSize = 10.sp,
            lineHeight = 10.sp
        )

        Spacer(modifier = Modifier.width(4.dp))

        Image(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = R.drawable.ic_txjp_widget_big),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(2.dp))

        // This counts entries whose result sum exceeds 10. In the preview, [3,4,5] sums to 12 and
        // [4,5,6] sums to 15, while [1,1,1] sums to 3, so this shows 2.
        Text(
            text = "${histories.count{ it.result.sum() > 10 }}",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )

        Spacer(modifier = Modifier.width(4.dp))

        Image(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = R.drawable.ic_txjp_widget_small),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(2.dp))

        // This is the exact complement of the previous tally, so the two always add up to
        // histories.size. An entry with an empty result list sums to 0 and is counted here.
        Text(
            text = "${histories.count{ it.result.sum() <= 10 }}",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )


        Spacer(modifier = Modifier.width(4.dp))

        Image(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = R.drawable.ic_txjp_widget_even),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(2.dp))

        // This counts sums divisible by 2. For the preview sums 12, 15 and 3, only 12 qualifies,
        // so this shows 1. A sum of 0 also counts as even.
        Text(
            text = "${histories.count{ it.result.sum() % 2 == 0 }}",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )


        Spacer(modifier = Modifier.width(4.dp))

        Image(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = R.drawable.ic_txjp_widget_odd),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(2.dp))

        // This is the complement of the even tally; Kotlin's % returns -1 for negative odd sums,
        // which still passes != 0. For the preview sums it shows 2.
        Text(
            text = "${histories.count{ it.result.sum() % 2 != 0 }}",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )

        Spacer(modifier = Modifier.width(6.dp))

        // weight(1f) gives the list whatever width the fixed tallies leave over. Because padding
        // is applied after background and border, the icons sit 8dp inside the rounded outline.
        LazyRow(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(
                    Color(0xFF120B00),
                    RoundedCornerShape(18.dp)
                ).border(
                    0.5.dp,
                    Color(0x1AFFFFFF),
                    RoundedCornerShape(18.dp)
                ).padding(horizontal = 8.dp)
            ,
            state = historyListState,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            populateHistoryItems(histories)
        }

    }
}

/**
 * Each entry's index is compared against histories.lastIndex, so the extra decoration below
 * appears on exactly one item when the list is non-empty.
 */
private fun LazyListScope.populateHistoryItems(histories: List<History>) {
    itemsIndexed(histories) { index, item ->

        Box(
            modifier = Modifier.size(16.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // The glow circle is emitted before the Image inside the same Box, so the result icon
            // draws on top of the gradient fill and its colored shadow.
            if (index == histories.lastIndex) {
                // Vẽ shadow trước item chính
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .coloredShadow(
                            CircleShape,
                            Color(0xFFDDFF63),
                            5.dp,
                            0.dp
                        )
                        .clip(CircleShape)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color(0xFFEFCC5B),
                                    Color(0xFFFFD93C),
                                    Color(0xFFFFD376),
                                    Color(0xFFFFD06D)
                                )
                            )
                        )
                )
            }

            Image(
                modifier = Modifier.matchParentSize(),
                painter = painterResource(id = getImageFromResult(item.result)),
                contentDescription = null
            )
        }

        // Only the final entry gets this extra 4dp spacer, on top of the 4dp spacedBy gap between
        // items.
        if (index == histories.lastIndex) {
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

@Preview
@Composable
private fun TXJPWidgetHistoryPreview() {
    // With these three entries the strip reads 3 Phiên, with tallies of 2 above 10, 1 at or below
    // 10, 1 even and 2 odd, and the third entry is highlighted.
    TXJPWidgetHistory(
        modifier = Modifier.fillMaxWidth(),
        histories = listOf(
            History("123", 1.toLong(), listOf(3, 4, 5)),
            History("124", 2.toLong(), listOf(4, 5, 6)),
            History("125", 3.toLong(), listOf(1, 1, 1)),
        )
    )
}
