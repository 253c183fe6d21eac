/*
 * Draws a one-row history strip. On the left are the session count and the share of even and odd
 * results; on the right is a rounded pill holding a horizontally scrolling row of result icons.
 * Results are split with BeType.isEven, and each count becomes a whole percentage of the full list
 * size. A LaunchedEffect shares the lazy list state with the icon row and scrolls it to the newest
 * entry whenever the list changes. The newest icon also gets a gradient circle behind it.
 */
package com.component.xocdiajp.presenter.ui.widget

import app.drawing.coloredShadow as clipShapeBorder
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.component.xocdiajp.R
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.History
import com.component.xocdiajp.utils.Utils
import kotlin.math.roundToInt

@Composable
fun XDJPWidgetHistory(
    modifier: Modifier = Modifier,
    histories: List<History>
) {

    // Remembered across recompositions, so the scroll position survives updates and the effect
    // animates from wherever the row currently is.
    val listState = rememberLazyListState()
    // Keyed on histories, so the effect restarts only when a list unequal to the previous one
    // arrives; an empty list is skipped because lastIndex would be -1.
    LaunchedEffect(histories) {
        if (histories.isNotEmpty()) {
            listState.animateScrollToItem(histories.lastIndex)
        }
    }

    // Entries with a null result fall into neither count, so evenAmount plus oddAmount can be less
    // than histories.size.
    val evenAmount = histories.count { history ->
        val result = history.result
        result != null && BeType.isEven(result)
    }

    val oddAmount = histories.count { history ->
        val result = history.result
        result != null && !BeType.isEven(result)
    }

    // Divides by the full size, nulls included, and the empty check avoids a division by zero.
    // Example: three entries with one even, one odd and one null give 33% and 33%. Two even and
    // one odd give 66.67 and 33.33, which round to 67% and 33%.
    val evenPercentage = if (histories.isEmpty()) 0 else ((evenAmount * 100.0F) / histories.size).roundToInt()
    val oddPercentage = if (histories.isEmpty()) 0 else ((oddAmount * 100.0F) / histories.size).roundToInt()

    // Fixed at 29dp high; the stats cluster keeps its natural width and the pill takes the rest.
    Row(
        modifier = modifier
            .background(
                color = Color(0xFF120B00)
            )
            .height(29.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Counts every entry, including those whose result is null.
            Text(
                text = "${histories.size} Phiên",
                color = Color(0xCCFFFFFF),
                fontSize = 10.sp,
                lineHeight = 10.sp,
            )

            Spacer(modifier = Modifier.width(16.dp))
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_xd_widget_even),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = "$evenPercentage%",
                color = Color(0xCCFFFFFF),
                fontSize = 9.sp,
                lineHeight = 9.sp,
            )

            Spacer(modifier = Modifier.width(16.dp))
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_xd_widget_odd),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = "$oddPercentage%",
                color = Color(0xCCFFFFFF),
                fontSize = 9.sp,
                lineHeight = 9.sp,
            )
        }

        // The fill and the outline use the same 18dp shape, so the border follows the rounded
        // background exactly.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(24.dp)
                .background(
                    color = Color(0xFF120B00),
                    shape = RoundedCornerShape(18.dp)
                )
                .border(
                    width = 0.5.dp,
                    color = Color(0x1AFFFFFF),
                    shape = RoundedCornerShape(18.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // CenterEnd keeps a short row of icons against the right edge of the pill, so the
            // newest result stays at the right.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 4.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Shares listState with the LaunchedEffect above, which is what lets that effect
                // scroll this row.
                LazyRow(
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Comparing index with lastIndex marks only the newest entry for the
                    // highlight.
                    itemsIndexed(items = histories) { index, history ->
                        Box(modifier = Modifier.size(15.dp), contentAlignment = Alignment.TopStart) {
                            // Highlight behind the most recent result
                            if (index == histories.lastIndex) {
                                // The modifier aliased as clipShapeBorder comes before clip, so
                                // whatever it draws is not cut by the circle; only the gradient
                                // fill is clipped to the circle.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clipShapeBorder(
                                            CircleShape,
                                            Color(0xFFDDFF63),
                                            5.dp,
                                            0.dp,
                                            0.dp
                                        )
                                        .clip(CircleShape)
                                        .background(
                                            Brush.verticalGradient(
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
                            // Declared after the highlight in the same Box, so the icon is drawn
                            // on top of it. The drawable is looked up from the result, which may
                            // be null.
                            Image(
                                modifier = Modifier.matchParentSize(),
                                painter = painterResource(Utils.getWidgetHistoryImageFromBeType(history.result)),
                                contentDescription = null
                            )
                        }

                        // Emitted only for the newest entry, giving extra trailing room after its
                        // icon inside the pill.
                        if (index == histories.lastIndex) {
                            Spacer(modifier = Modifier.size(4.dp))
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun XDJPWidgetHistoryPreview() {
    // Three entries are enough to show the count label, both percentages and the highlight on the
    // third icon.
    XDJPWidgetHistory(
        modifier = Modifier.fillMaxWidth(),
        histories = listOf(
            History("123", 123L, BeType.OneRed, emptyList()),
            History("124", 124L, BeType.TwoRed, emptyList()),
            History("125", 125L, BeType.ThreeRed, emptyList())
        )
    )
}
