/*
 * Shows the given content only when its list position is within a buffer of the rows the
 * LazyListState has laid out, and otherwise draws a fixed-height shimmer box. The check reads the
 * list's layout info inside derivedStateOf. The caller therefore recomposes only when the in-range
 * answer flips, not on every scroll frame.
 */
package com.component.sb.extension

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.ThemeManager

@Composable
fun LazyStateCollection(
    lazyListState: LazyListState,
    index: Int,
    buffer: Int = 3,
    showPlaceholder: Boolean = true,
    manager: ThemeManager = LocalColorsManager.current,
    content: @Composable () -> Unit
) {
    // Keyed on the state and the index, so a different index rebuilds the derived check.
    val isVisible = remember(lazyListState, index) {
        derivedStateOf { isIndexNearVisible(lazyListState, index, buffer) }
    }.value

    // With showPlaceholder false, the content is composed even when the index is out of range.
    if (!isVisible && showPlaceholder) {
        Box(
            modifier = shimmerBackground(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .height(146.dp),
                false,
                listOf(
                    manager.background.neutral.normal,
                    manager.background.neutral.accent,
                    manager.background.neutral.subdued
                )
            ),

            )
    } else {
        content()
    }
}

private fun isIndexNearVisible(
    state: LazyListState,
    index: Int,
    buffer: Int
): Boolean {
    val visibleItems = state.layoutInfo.visibleItemsInfo
    // Before the first layout pass no items are visible, so every index counts as not near and
    // gets the placeholder.
    if (visibleItems.isEmpty()) return false
    val first = visibleItems.first().index
    val last = visibleItems.last().index
    // Example: visible rows 10..14 with buffer 3 accept indices 7 through 17.
    return index in (first - buffer)..(last + buffer)
}
