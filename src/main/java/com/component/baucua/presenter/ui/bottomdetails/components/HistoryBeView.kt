/*
 * Renders past rounds as a vertical, scrollable column with one row of result icons per round.
 * HistoryBeView scrolls back to the top whenever it receives a new list and highlights only the
 * first entry. HistoryBeItemView draws the highlighted row on gold gradient tiles with pulsing
 * icons, and every other row on white tiles with fixed 16dp icons. The preview renders three
 * sample rounds.
 */
package com.component.baucua.presenter.ui.bottomdetails.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.History
import com.component.baucua.presenter.ui.home.components.BCAssetImage

@Composable
private fun HistoryBeItemView(isHighlight: Boolean, history: History) {
    // The icon size lives in a remembered Animatable, so it survives recomposition and resets only
    // when the item leaves composition.
    val anim = remember {
        Animatable(16.dp, Dp.VectorConverter)
    }
    // Keyed on history, so the effect restarts when the row is given a different round; a
    // non-highlighted row snaps back to 16dp, so a pulse left from an earlier highlight is not
    // kept.
    LaunchedEffect(history){
        if (!isHighlight) {
            anim.snapTo(targetValue = 16.dp)
        } else  {
            // Five cycles of 200ms up to 18dp and 200ms back make a pulse of about 2 seconds that
            // ends at the resting 16dp.
            repeat(5) {
                anim.animateTo(targetValue = 18.dp, animationSpec = tween(durationMillis = 200))
                anim.animateTo(targetValue = 16.dp, animationSpec = tween(durationMillis = 200))
            }
        }
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
        ) {
        // One tile per entry of result, so a three-element result gives three 20dp tiles spaced
        // 2dp apart.
        history.result.forEach { beType ->
            val bg = if (isHighlight) {
                Modifier
                    .border(
                        width = 1.dp,
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0xFFC2C2C2),
                                Color(0xFFFBE074)
                            )
                        ),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFFBEE74),
                            Color(0xFFF8CB28),
                            Color(0xFFF9CE3F),
                            Color(0xFFF9AC47)
                        ),
                        start = Offset.Infinite.copy(x = 0f, y = 0f),
                        end = Offset.Zero.copy(x = Float.POSITIVE_INFINITY, y = Float.POSITIVE_INFINITY)
                    ))
            } else {
                Modifier
                    .background(Color.White)
            }
            // The clip comes before bg, so the gradient border and background are cut to the 4dp
            // rounded corners.
            Box(modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .then(bg),
                contentAlignment = Alignment.Center
            ) {
                // The size follows anim.value, so in the highlighted row the icon grows to 18dp,
                // nearly filling its 20dp tile.
                BCAssetImage(
                    BeType.getBeIcon(beType),
                    contentDescription = null,
                    modifier = Modifier.size(anim.value),
                )
            }
        }
    }
}

@Composable
fun HistoryBeView(histories: List<History>) {
    // An empty list draws nothing, not even the translucent container.
    if (histories.isEmpty()) return
    val listState = rememberLazyListState()
    // Runs again each time a different histories list arrives, scrolling to item 0 so the
    // highlighted first entry is in view.
    LaunchedEffect(histories){
        if (histories.isNotEmpty()) {
            listState.animateScrollToItem(0)
        }
    }

    LazyColumn(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White.copy(alpha = 0.1f))
            .padding(4.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        content = {
            histories.forEachIndexed { index, he ->
                item {
                    // Only the entry at index 0 gets the highlight and the pulse animation.
                    HistoryBeItemView(index == 0, he)
                }
            }
        }
    )
}

@Composable
@Preview
private fun HistoryBeViewPreview() {
    // Sample rounds with three results each; the first one is drawn highlighted.
    HistoryBeView(
        histories = listOf(
            History("123", 1, listOf(BeType.Chicken, BeType.Gourd, BeType.Deer), emptyList()),
            History("124", 2, listOf(BeType.Gourd, BeType.Crab, BeType.Deer), emptyList()),
            History("125", 3, listOf(BeType.Shrimp, BeType.Gourd, BeType.Chicken), emptyList()),
        )
    )
}
