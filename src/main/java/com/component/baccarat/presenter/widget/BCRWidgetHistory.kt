/*
 * Renders a one-row baccarat round history strip: a total round count, tallies of banker, player
 * and tie wins, then a horizontally scrolling row with one icon per round. The icon for each round
 * is picked by a two-level choice, first on the round's gameResult and then on its pairsResult.
 * One LazyListState is shared by a LaunchedEffect and the LazyRow, so the effect can move the row
 * to the last entry whenever a new list arrives. A preview at the end feeds four sample rounds
 * through the same composable.
 */
package com.component.baccarat.presenter.widget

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
import com.component.baccarat.R
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.History
import com.component.baccarat.data.model.PairsResult
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import app.drawing.dropShadow

/**
 * Entries are read in list order and drawn left to right. The element at lastIndex is both the
 * scroll target and the highlighted icon, so the caller's ordering decides which round gets that
 * treatment.
 */
@Composable
fun BCRWidgetHistory(modifier: Modifier = Modifier, histories: List<History>) {
    // The state is created outside the Row so that the effect above and the LazyRow below share
    // it. Because it is remembered, the scroll position survives recomposition.
    val state = rememberLazyListState()
    // Keep the newest round in view whenever the history changes
    LaunchedEffect(histories) {
        // lastIndex is -1 for an empty list, so this guard skips scrolling when there is nothing
        // to show.
        if (histories.isNotEmpty()) {
            // The effect is keyed on the list by equality, so a new list with equal contents does
            // not restart it. A changed list cancels any running animation and starts a new one.
            // For example, four rounds scroll to index 3.
            state.animateScrollToItem(histories.lastIndex)
        }
    }
    // The height is fixed at 29dp, and the 2.5dp vertical padding leaves 24dp for the counters and
    // the icon strip.
    Row(
        modifier = modifier
            .background(color = Color(0xFF120B00))
            .height(29.dp)
            .padding(horizontal = 6.dp, vertical = 2.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This total counts every entry, including those whose result is null, while the three
        // tallies below only count non-null matching results. With 10 rounds, one of them null and
        // the rest split 3/4/2, the label reads 10 but the tallies add up to 9.
        Text(
            text = "${histories.size} Phiên",
            color = Color(0xCCFFFFFF),
            fontSize = 10.sp,
            lineHeight = 10.sp,
        )
        Spacer(
            modifier = Modifier.width(4.dp)
        )

        Image(
            painterResource(R.drawable.ic_bcr_widget_history_banker),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Spacer(
            modifier = Modifier.width(2.dp)
        )
        // The safe call turns a null result into null, which never equals BANKER, so such rounds
        // are left out. Each tally is a separate full pass over the list on every recomposition.
        val bankerCount = histories.count {
            it.result?.gameResult == GameResult.BANKER
        }
        Text(
            text = "$bankerCount",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )
        Spacer(
            modifier = Modifier.width(4.dp)
        )

        Image(
            painterResource(R.drawable.ic_bcr_widget_history_player),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Spacer(
            modifier = Modifier.width(2.dp)
        )
        val playerCount = histories.count {
            it.result?.gameResult == GameResult.PLAYER
        }
        Text(
            text = "$playerCount",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )
        Spacer(
            modifier = Modifier.width(4.dp)
        )

        Image(
            painterResource(R.drawable.ic_bcr_widget_history_draw),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Spacer(
            modifier = Modifier.width(2.dp)
        )
        // Only an explicit TIE is counted here. The icon choice further down also gives the draw
        // icon to rounds with a null result, so those rounds show a draw icon without adding to
        // this number.
        val tieCount = histories.count {
            it.result?.gameResult == GameResult.TIE
        }
        Text(
            text = "$tieCount",
            color = Color(0xCCFFFFFF),
            fontSize = 9.sp,
            lineHeight = 9.sp,
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )

        // The weight makes this box take all the width left after the counters. CenterEnd aligns a
        // LazyRow narrower than the box to the right edge; once the content is wider, the LazyRow
        // is bounded by the box and scrolls.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(color = Color(0xFF120B00), shape = RoundedCornerShape(18.dp))
                .border(
                    width = 0.5.dp,
                    color = Color(0x1AFFFFFF),
                    shape = RoundedCornerShape(18.dp)
                )
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The row uses the shared state, so the effect's animateScrollToItem moves this list.
            // Each pair of neighbouring items is spaced 4dp apart.
            LazyRow(
                modifier = Modifier,
                state = state,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // No key is given, so items are identified by position, and duplicate round ids
                // cause no conflict. The index is only used to detect the last entry.
                itemsIndexed(histories) { index, item ->
                    Box(
                        modifier = Modifier
                            .size(14.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Highlight behind the newest round
                        if (index == histories.lastIndex) {
                            // The highlight is emitted before the icon inside the same Box, so the
                            // icon paints on top of it. dropShadow comes before clip in the chain,
                            // so the circular clip only affects the gradient background drawn
                            // after it.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .dropShadow(
                                        shape = CircleShape,
                                        color = Color(0xFFDDFF63),
                                        blur = 5.dp,
                                        offsetX = 0.dp,
                                        offsetY = 0.dp
                                    )
                                    .clip(shape = CircleShape)
                                    .background(
                                        Brush.verticalGradient(
                                            colors = listOf(
                                                Color(0xFFEFCC5B),
                                                Color(0xFFFFD93C),
                                                Color(0xFFFFD376),
                                                Color(0xFFFFD06D),
                                            )
                                        )
                                    )
                            )
                        }
                        // The when is an expression whose branches each yield a drawable id, and
                        // let hands that id to a single Image. Inside the BANKER and PLAYER
                        // branches the compiler knows result is non-null, so the inner checks read
                        // pairsResult without a safe call.
                        when (item.result?.gameResult) {
                            GameResult.BANKER -> {
                                // NO maps to the plain icon, and BANKER or PLAYER map to icons
                                // naming that side. Any other value falls to the else branch and
                                // gets the pair icon.
                                when (item.result.pairsResult) {
                                    PairsResult.NO -> {
                                        R.drawable.ic_bcr_widget_history_banker
                                    }
                                    PairsResult.BANKER -> {
                                        R.drawable.ic_bcr_widget_history_banker_banker
                                    }
                                    PairsResult.PLAYER -> {
                                        R.drawable.ic_bcr_widget_history_banker_player
                                    }
                                    else -> {
                                        R.drawable.ic_bcr_widget_history_banker_pair
                                    }
                                }
                            }
                            // This branch mirrors the banker mapping with player icons: PLAYER
                            // with pairsResult BANKER gives ic_bcr_widget_history_player_banker.
                            GameResult.PLAYER -> {
                                when (item.result.pairsResult) {
                                    PairsResult.NO -> {
                                        R.drawable.ic_bcr_widget_history_player
                                    }
                                    PairsResult.BANKER -> {
                                        R.drawable.ic_bcr_widget_history_player_banker
                                    }
                                    PairsResult.PLAYER -> {
                                        R.drawable.ic_bcr_widget_history_player_player
                                    }
                                    else -> {
                                        R.drawable.ic_bcr_widget_history_player_pair
                                    }
                                }
                            }
                            else -> {
                                // This branch handles TIE and any other gameResult, and also a
                                // null result. A null result needs the safe call, which yields
                                // null and lands in else, so such a round shows the draw-pair
                                // icon.
                                when (item.result?.pairsResult) {
                                    PairsResult.NO -> {
                                        R.drawable.ic_bcr_widget_history_draw
                                    }
                                    PairsResult.BANKER -> {
                                        R.drawable.ic_bcr_widget_history_draw_banker
                                    }
                                    PairsResult.PLAYER -> {
                                        R.drawable.ic_bcr_widget_history_draw_player
                                    }
                                    else -> {
                                        R.drawable.ic_bcr_widget_history_draw_pair
                                    }
                                }
                            }
                        }.let { painterId ->
                            Image(
                                painterResource(painterId),
                                contentDescription = null,
                                modifier = Modifier.matchParentSize()
                            )
                        }
                    }
                    // This Spacer is emitted in the same item scope as the icon, so the last item
                    // is laid out 4dp wider than the others and gets extra trailing space after
                    // the newest icon.
                    if (index == histories.lastIndex) {
                        Spacer(
                            modifier = Modifier.width(4.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * All four sample rounds are TIE with a BANKER pair, so each shows the draw_banker icon. The
 * tallies read 0, 0 and 4, the total reads 4, and the fourth entry is highlighted.
 */
@Preview
@Composable
private fun BCWidgetHistoryPreview() {
    // The rounds reuse the same roundId and repeat a roundNumber. This renders without error
    // because items are keyed by position and the tallies ignore these fields.
    BCRWidgetHistory(
        modifier = Modifier.fillMaxWidth(),
        histories = listOf(
            History(
                roundId = "B567893",
                roundNumber = 1789,
                BaccaratRound(
                    gameResult = GameResult.TIE,
                    pairsResult = PairsResult.BANKER,
                    bankerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                    playerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
                )
            ),
            History(
                roundId = "B567893",
                roundNumber = 1791,
                BaccaratRound(
                    gameResult = GameResult.TIE,
                    pairsResult = PairsResult.BANKER,
                    bankerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                    playerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
                )
            ),
            History(
                roundId = "B567893",
                roundNumber = 1789,
                BaccaratRound(
                    gameResult = GameResult.TIE,
                    pairsResult = PairsResult.BANKER,
                    bankerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                    playerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
                )
            ),
            History(
                roundId = "B567893",
                roundNumber = 1789,
                BaccaratRound(
                    gameResult = GameResult.TIE,
                    pairsResult = PairsResult.BANKER,
                    bankerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                    playerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
                )
            ),
        )
    )
}
