/*
 * Renders a one-line history strip for a Dragon Tiger room: a total round count, three counters
 * built by filtering the same histories list by result, and a horizontally scrolling row with one
 * icon per round. The LaunchedEffect and the LazyRow share one LazyListState, so every change to
 * the list scrolls that row to its newest entry. The last list entry counts as the latest round
 * and gets a glowing gradient circle behind its icon. A preview composable feeds the widget four
 * sample rounds.
 */
package com.component.rongho.presenter.widget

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
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.rongho.R
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.History
import com.component.rongho.data.manager.model.RHRound
import app.drawing.coloredShadow

/**
 * Widget showing the history of a Dragon Tiger room:
 * the number of rounds, the count per result and a row of past results.
 *  - auto scrolls to the latest result
 *  - the latest result is highlighted
 */


@Composable
@Preview
private fun BCWidgetHistoryPreview() {
    // All four samples are TIE rounds, so the preview should show a total of 4, zero Dragon, zero
    // Tiger and 4 ties, with four tie icons and the fourth one highlighted.
    val list = listOf(
        History("B567893",1789, RHRound(
            GameResult.TIE,
            Card(Suit.DIAMONDS, Rank.SEVEN),
            Card(Suit.CLUBS, Rank.SIX),
        )),
        History("B567893",1791, RHRound(
            GameResult.TIE,
            Card(Suit.DIAMONDS, Rank.SEVEN),
            Card(Suit.CLUBS, Rank.SIX),
        )),
        History("B567893",1789, RHRound(
            GameResult.TIE,
            Card(Suit.DIAMONDS, Rank.SEVEN),
            Card(Suit.CLUBS, Rank.SIX),
        )),
        History("B567893",1789, RHRound(
            GameResult.TIE,
            Card(Suit.DIAMONDS, Rank.SEVEN),
            Card(Suit.CLUBS, Rank.SIX),
        ))
    )
    // The list contains equal History values; items are indexed without keys, so duplicates render
    // as separate icons.
    RHWidgetHistory(
        modifier = Modifier.fillMaxWidth(),
        histories = list
    )
}

/**
 * Order of the list matters: the last element is treated as the newest round for both the
 * auto-scroll and the highlight.
 */
@Composable
fun RHWidgetHistory(modifier: Modifier = Modifier, histories: List<History>) {
    // Remembered across recompositions so the effect below and the LazyRow drive the same scroll
    // position.
    val lazyListState = rememberLazyListState()

    // Restarts only when the histories key changes by equality; a new list with identical contents
    // does not scroll again.
    LaunchedEffect(key1 = histories) {
        // Guards against an empty list, where lastIndex is -1 and would be an invalid scroll
        // target.
        if (histories.isNotEmpty()) {
            lazyListState.animateScrollToItem(
                index = histories.lastIndex,
            )
        }
    }
    // Fixed 29dp height; the history box below fills the remaining width via weight.
    Row(
        modifier = modifier
            .background(Color(0xFF120B00))
            .height(29.dp)
            .padding(horizontal = 6.dp, vertical = 2.5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Counts every entry, including those whose result or gameResult is null, so this total
        // can exceed the sum of the three counters.
        Text(
            text = "${histories.size} Phiên",
            color = Color(0xCCFFFFFF),
            fontSize = 10.sp,
            lineHeight = 10.sp,
        )

        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_rh_widget_dragon),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Spacer(modifier = Modifier.width(2.dp))

        // Safe calls make entries with a null result count as not Dragon rather than throwing.
        Text(
            text = "${histories.count { it.result?.gameResult == GameResult.DRAGON }}",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )

        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_rh_widget_tiger),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )

        Spacer(modifier = Modifier.width(2.dp))
        // Same null handling as the Dragon counter.
        Text(
            text = "${histories.count { it.result?.gameResult == GameResult.TIGER }}",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )

        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_rh_widget_tie),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )

        Spacer(modifier = Modifier.width(2.dp))
        // Both plain and suited ties go into the single tie counter; with two TIE and one
        // SUITED_TIE rounds it shows 3.
        Text(
            text = "${
                histories.count {
                    it.result?.gameResult == GameResult.TIE || 
                    it.result?.gameResult == GameResult.SUITED_TIE
                }
            }",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )

        Spacer(modifier = Modifier.width(8.dp))
        // CenterEnd keeps the icons pushed to the right edge while they take less width than the
        // box.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(Color(0xFF120B00), RoundedCornerShape(18.dp))
                .border(0.5.dp, Color(0x1AFFFFFF), RoundedCornerShape(18.dp))
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Uses the shared lazyListState so the LaunchedEffect above can scroll this row.
            LazyRow(
                modifier = Modifier,
                state = lazyListState,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                content = {
                    itemsIndexed(histories) { index: Int, history: History ->
                        Box(
                            modifier = Modifier.size(14.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // highlight the latest result
                            if (index == histories.lastIndex) {
                                // Drawn before the icon so the icon sits on top of it; clip comes
                                // after coloredShadow, so the circle clip applies to the gradient
                                // but not to whatever coloredShadow draws.
                                Box(
                                    modifier = Modifier.fillMaxSize()
                                        .coloredShadow(
                                            CircleShape,
                                            Color(0xFFDDFF63),
                                            5.dp,
                                            0.dp,
                                            0.dp
                                        )
                                        .clip(CircleShape)
                                        .background(
                                            brush = Brush.verticalGradient(
                                                colors = listOf(
                                                    Color(0xFFEFCC5B),
                                                    Color(0xFFFFD93C),
                                                    Color(0xFFFFD376),
                                                    Color(0xFFFFD06D)
                                                )
                                            )
                                        )
                                )
                            }

                            // Any value other than Tiger or Dragon falls to the tie icon, so null
                            // results and SUITED_TIE also show the tie icon here even though null
                            // results are not in any counter.
                            val resourcePainter = painterResource(
                                id = when (history.result?.gameResult) {
                                    GameResult.TIGER -> R.drawable.ic_rh_widget_tiger
                                    GameResult.DRAGON -> R.drawable.ic_rh_widget_dragon
                                    else -> R.drawable.ic_rh_widget_tie
                                }
                            )

                            // matchParentSize makes the icon take the 14dp size of its Box without
                            // affecting that Box's measurement.
                            Image(
                                modifier = Modifier.matchParentSize(),
                                painter = resourcePainter,
                                contentDescription = null
                            )
                        }

                        // Only the last item's content gets an extra 4dp Spacer.
                        if (index == histories.lastIndex) {
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                    }
                }
            )
        }
    }
}
