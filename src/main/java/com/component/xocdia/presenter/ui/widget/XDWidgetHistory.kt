/*
 * Renders a one-line strip summarizing past rounds: the session count, the share of even and odd
 * results as rounded percentages, and a scrolling row of result icons. Every figure is recomputed
 * from `histories` on each recomposition. The only state kept is the LazyRow scroll position,
 * which a LaunchedEffect moves to the last element whenever the list changes. The last element is
 * treated as the newest and gets a glowing gold circle behind its icon.
 */
package com.component.xocdia.presenter.ui.widget

import androidx.compose.foundation.BorderStroke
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
import com.component.xocdia.R
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.History
import app.drawing.coloredShadow
import kotlin.math.roundToInt

/**
 * Feeds three sample entries, so the count reads "3 Phiên"; the percentages depend on how
 * `BeType.isEven` classifies each sample.
 */
@Preview
@Composable
private fun BCWidgetHistoryPreview() {
    XDWidgetHistory(
        modifier = Modifier.fillMaxWidth(),
        histories = listOf(
            History("123", 1, BeType.FourRed, emptyList()),
            History("124", 2, BeType.TwoRed, emptyList()),
            History("125", 3, BeType.OneRed, emptyList()),
        )
    )
}

/**
 * Expects `histories` ordered oldest to newest, because the scroll target and the highlight both
 * use `lastIndex`.
 */
@Composable
internal fun XDWidgetHistory(
    modifier: Modifier = Modifier,
    histories: List<History>,
) {
    // Shared by the LaunchedEffect and the LazyRow so the effect can drive the row's scroll
    // position; `remember` keeps it across recompositions.
    val listState = rememberLazyListState()

    // Keep the newest entry in view whenever the history changes
    LaunchedEffect(histories) {
        // Guards the empty case, where `lastIndex` would be -1.
        if (histories.isNotEmpty()) {
            listState.animateScrollToItem(histories.lastIndex)
        }
    }

    Row(
        modifier = modifier
            .background(Color(0xFF120B00))
            .height(29.dp)
            .padding(horizontal = 6.dp, vertical = 2.5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Counts every entry, including those with a null `result`, which neither percentage below
        // counts.
        Text(
            text = "${histories.size} Phiên",
            color = Color(0xCCFFFFFF),
            fontSize = 10.sp,
            lineHeight = 10.sp
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_xd_widget_even),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
        )
        Spacer(modifier = Modifier.width(2.dp))
        // A null `result` falls to `false`, so pending entries are excluded from the even count.
        val countEven = histories.count {
            it.result?.let { result -> BeType.isEven(result) } ?: false
        }
        // The empty check is required: 0 * 100f / 0 is NaN, and `roundToInt` throws on NaN.
        // Example: 2 even out of 3 gives 66.67, which shows as 67%.
        Text(
            text = "${if (histories.isEmpty()) 0 else (countEven * 100f / histories.size).roundToInt()}%",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_xd_widget_odd),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
        )
        Spacer(modifier = Modifier.width(2.dp))
        // Needs a non-null result that is not even. Nulls land in neither bucket, so the two
        // figures can total under 100. Example: one even, one odd and one null entry shows 33% and
        // 33%.
        val countOdd = histories.count {
            it.result?.let { result -> !BeType.isEven(result) } ?: false
        }
        Text(
            text = "${if (histories.isEmpty()) 0 else (countOdd * 100f / histories.size).roundToInt()}%",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )

        Spacer(modifier = Modifier.width(8.dp))

        // `weight(1f)` gives the pill whatever width the stats leave. `CenterEnd` pushes a short
        // row of icons against the right edge.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(color = Color(0xFF120B00), shape = RoundedCornerShape(18.dp))
                .border(BorderStroke(0.5.dp, Color(0x1AFFFFFF)), RoundedCornerShape(18.dp))
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Shares `listState` with the LaunchedEffect above, so it scrolls automatically as
            // entries arrive.
            LazyRow(
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                itemsIndexed(histories) { index, item ->
                    Box(
                        modifier = Modifier.size(15.dp),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // Highlight behind the latest result
                        if (index == histories.lastIndex) {
                            // The shadow is applied before `clip`, so the glow spreads outside the
                            // circle instead of being cut off. The Box is declared before the
                            // icon, so it draws underneath.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .coloredShadow(CircleShape, Color(0xFFDDFF63), 5.dp, 0.dp, 0.dp)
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

                        // `matchParentSize` fits the icon to the 15dp parent without changing that
                        // size, and it draws over the highlight.
                        Image(
                            painter = painterResource(item.result.getWidgetHistoryImageFromBeType()),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize()
                        )
                    }

                    // Emits an extra 4dp Spacer only in the last item's content.
                    if (index == histories.lastIndex)
                        Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }
    }
}
