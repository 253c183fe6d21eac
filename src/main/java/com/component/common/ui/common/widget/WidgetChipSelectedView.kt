/*
 * Renders a horizontal strip of chip icons with a left and a right arrow, highlighting the chip
 * equal to currentChipSelect and passing taps to onChipSelected. The composable holds a
 * LazyListState and a coroutine scope; derived state reads the first and last visible indices from
 * the list's layout info, and those enable or dim each arrow. A tap on an arrow launches an
 * animated scroll of one item, counted from the first visible index. The chips, the arrow checks
 * and the scroll bounds all use allChipTypes, so they stay in step.
 */
package com.component.common.ui.common.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.drawing.coloredShadow
import com.component.common.R
import com.component.common.ui.setting.ChipType
import com.component.common.ui.setting.allChipTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun WidgetChipSelectedView(
    modifier: Modifier = Modifier, currentChipSelect: ChipType, onChipSelected: (ChipType) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val padding = 4.dp

    // derivedStateOf makes these reads recompose only when the index itself changes, not on every
    // scroll frame; the value is null before the first layout or when no item is visible, and null
    // disables the arrow.
    val firstVisibleItemIndex by remember { derivedStateOf { listState.findFirstVisibleItemIndex() } }
    val lastVisibleItemIndex by remember { derivedStateOf { listState.findLastVisibleItemIndex() } }

    Row(
        modifier = modifier.padding(horizontal = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(padding)
    ) {
        // With first visible index 2 the arrow is enabled; at 0 or null it is disabled and drawn
        // with the dim tint below.
        val isLeftArrowEnabled = firstVisibleItemIndex != null && firstVisibleItemIndex!! > 0
        Icon(
            painter = painterResource(R.drawable.ic_widget_arrow_left),
            contentDescription = null,
            modifier = Modifier.clickable(enabled = isLeftArrowEnabled) {
                // Tapping scrolls one step back from the current first visible item, not from the
                // selected chip.
                coroutineScope.scrollToPreviousChip(listState)
            },
            tint = if (isLeftArrowEnabled) Color.White else Color(
                0x33FFFFFF
            )
        )

        // weight(1f) gives the list whatever width the two arrows leave, so the arrows stay at the
        // edges.
        LazyRow(
            modifier = Modifier.weight(1f),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            buildChipItems(onChipSelected, currentChipSelect)
        }

        // Compared against the same allChipTypes list the row is built from. With 10 chips
        // the arrow turns off once index 9 is visible.
        val isRightArrowEnabled =
            lastVisibleItemIndex != null && lastVisibleItemIndex!! < allChipTypes.size - 1
        Icon(
            painter = painterResource(R.drawable.ic_widget_arrow_right),
            contentDescription = null,
            modifier = Modifier.clickable(enabled = isRightArrowEnabled) {
                coroutineScope.scrollToNextChip(listState)
            },
            tint = if (isRightArrowEnabled) Color.White else Color(
                0x33FFFFFF
            )
        )
    }
}

/**
 * Emits one lazy item per entry of allChipTypes; the extra 2.dp spacers belong to the first and
 * last items only.
 */
private fun LazyListScope.buildChipItems(
    onChipSelected: (ChipType) -> Unit, type: ChipType
) {
    val itemsList = allChipTypes
    // Keys come from each chip's value, so item identity follows the chip rather than its
    // position, and every value in allChipTypes must be unique.
    items(
        count = itemsList.size, key = {
            getChipKey(it, itemsList[it])
        }, itemContent = {
            val chip = itemsList[it]
            if (it == 0) {
                Spacer(modifier = Modifier.width(2.dp))
            }
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clickable {
                        // Only reports the tap; the highlight moves only when the caller passes a
                        // new currentChipSelect.
                        onChipSelected.invoke(chip)
                    },
                contentAlignment = Alignment.Center,
            ) {
                // Highlight behind the currently selected chip
                if (chip == type) {
                    // Declared before the Image so the highlight sits behind the icon;
                    // coloredShadow comes ahead of clip, so the circle clip is not applied to it.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .coloredShadow(
                                CircleShape, Color(0xFFDDFF63), 5.dp, 0.dp, 0.dp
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
                Image(
                    modifier = Modifier.size(32.dp),
                    painter = painterResource(id = getChipImageFromType(chip)),
                    contentDescription = null
                )
            }
            if (it == itemsList.size - 1) {
                Spacer(modifier = Modifier.width(2.dp))
            }
        })
}

/**
 * The index is ignored; only the chip's value forms the key.
 */
private fun getChipKey(index: Int, value: ChipType): Any = value.value

/**
 * visibleItemsInfo also lists partly shown items, so a chip cut off at the edge counts as visible.
 */
private fun LazyListState.findFirstVisibleItemIndex(): Int? =
    layoutInfo.visibleItemsInfo.firstOrNull()?.index

private fun LazyListState.findLastVisibleItemIndex(): Int? =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index


/**
 * Advances from the first visible index: with first visible 3 it animates item 4 to the start.
 * With 10 chips nothing happens once the first visible index is 9.
 */
private fun CoroutineScope.scrollToNextChip(listState: LazyListState) {
    launch {
        val firstVisibleItemIndex = listState.firstVisibleItemIndex
        if (firstVisibleItemIndex < allChipTypes.size - 1) {
            listState.animateScrollToItem(firstVisibleItemIndex + 1)
        }

    }
}

/**
 * Mirrors scrollToNextChip: with first visible 0 it does nothing, otherwise it moves back by one
 * item.
 */
private fun CoroutineScope.scrollToPreviousChip(listState: LazyListState) {
    launch {
        val firstVisibleItemIndex = listState.firstVisibleItemIndex
        if (firstVisibleItemIndex > 0) {
            listState.animateScrollToItem(firstVisibleItemIndex - 1)
        }
    }
}

@Preview
@Composable
private fun WidgetChipSelectedViewPreview() {
    // Previews the row with Chip10 highlighted and a no-op callback.
    WidgetChipSelectedView(currentChipSelect = ChipType.Chip10, onChipSelected = {})
}
