/*
 * Draws a horizontal strip of past rounds, where each round shows as three small icons taken from
 * its result list. BCWidgetHistory feeds each History to BCWidgetHistoryItem, which hands the
 * first three results to BCWidgetHistorySubItem. Only the last entry is drawn highlighted.
 * Whenever the list changes, the strip scrolls so that this newest entry is in view.
 */
package com.component.baucua.presenter.ui.widget

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.History
import kotlinx.coroutines.delay

@Composable
fun BCWidgetHistory(
    modifier: Modifier = Modifier,
    histories: List<History>,
) {
    val listState = rememberLazyListState()
    // Scroll to the newest entry whenever the history changes
    LaunchedEffect(histories) {
        // An empty list has no last item to scroll to, so the effect ends before the delay.
        if (histories.isEmpty()) {
            return@LaunchedEffect
        }
        // The effect is keyed on histories, so a new list cancels a pending 200 ms wait and starts
        // the wait and scroll again.
        delay(200)
        listState.scrollToItem(histories.lastIndex)
    }

    LazyRow(
        modifier = modifier
            .background(Color(0xFF180F02))
            .padding(7.dp)
            .height(16.dp),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Items are addressed by index so each can be compared with lastIndex. With three
        // histories, only index 2 is highlighted.
        items(histories.size) {
            BCWidgetHistoryItem(
                Modifier,
                it == histories.lastIndex,
                histories[it]
            )
        }
    }
}

@Composable
fun BCWidgetHistoryItem(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    history: History,
) {
    // A round with fewer than three results draws nothing, and any results past the third are
    // never shown.
    if (history.result.isEmpty() || history.result.size < 3) {
        return
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each of the three icons is a fixed 16dp square, which matches the 16dp height of the
        // LazyRow.
        BCWidgetHistorySubItem(
            Modifier.size(16.dp),
            highlighted,
            history.result[0]
        )
        BCWidgetHistorySubItem(
            Modifier.size(16.dp),
            highlighted,
            history.result[1]
        )
        BCWidgetHistorySubItem(
            Modifier.size(16.dp),
            highlighted,
            history.result[2]
        )
    }
}

@Composable
fun BCWidgetHistorySubItem(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    beType: BeType,
) {
    // The highlighted fill is a warm two-colour gradient. The normal fill repeats one grey at both
    // stops, so it looks flat while keeping the same Brush type.
    val brush = if (highlighted) Brush.linearGradient(
        listOf(Color(0xFFFFB43B), Color(0xFFFFE76E))
    ) else Brush.linearGradient(
        listOf(Color(0xFFE6E6E6), Color(0xFFE6E6E6))
    )

    // The rounded background is added to the caller's modifier before withBorder receives it. The
    // 1dp padding then insets the image inside that box.
    Box(
        modifier = withBorder(
            4f,
            modifier.background(brush, RoundedCornerShape(4.dp)),
            0.45.dp,
            if (highlighted) Color(0xFFFFF1AE) else Color(0xFFD0D0D0)
        )
            .padding(1.dp),
        contentAlignment = Alignment.Center
    ) {
        // The image resource depends only on beType, and it has no content description.
        Image(
            painter = painterResource(id = getWidgetImageFromBeType(beType)),
            contentDescription = null,
        )
    }
}

/**
 * The preview has three rounds, so the third row appears highlighted.
 */
@Preview
@Composable
private fun BCWidgetHistoryPreview() {
    BCWidgetHistory(
        Modifier.fillMaxWidth(),
        listOf(
            History(
                "123",
                1,
                listOf(BeType.Chicken, BeType.Gourd, BeType.Deer),
                emptyList()
            ),
            History(
                "124",
                2,
                listOf(BeType.Gourd, BeType.Crab, BeType.Deer),
                emptyList()
            ),
            History(
                "125",
                3,
                listOf(BeType.Shrimp, BeType.Gourd, BeType.Chicken),
                emptyList()
            )
        )
    )
}
