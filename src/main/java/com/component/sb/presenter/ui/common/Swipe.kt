/*
 * Wraps content in a full-width box that slides horizontally as the user drags, and fires a
 * callback when it is released far enough. Each drag delta is added to one shared Animatable and
 * clamped to bounds chosen from the direction. On release, the stored offset picks the right or
 * left action, then the offset animates back to zero. The inner box reads the same Animatable when
 * it is placed, so the content follows every snap and the return animation.
 */
package com.component.sb.presenter.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun Swipe(
    direction: SwipeDirection = SwipeDirection.Horizontal,
    onRightAction: () -> Unit = {},
    onLeftAction: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Horizontal offset in pixels: drag handlers and the return animation write it, and the inner
    // box reads it when it is placed.
    val offsetX = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // Keeps the latest callbacks reachable from the gesture block, which restarts only when
    // direction changes.
    val currentOnRightAction = rememberUpdatedState(onRightAction)
    val currentOnLeftAction = rememberUpdatedState(onLeftAction)

    val minOffset = when (direction) {
        SwipeDirection.StartToEnd -> 0f
        SwipeDirection.EndToStart,
        SwipeDirection.Horizontal -> -300f
    }

    val maxOffset = when (direction) {
        SwipeDirection.StartToEnd,
        SwipeDirection.Horizontal -> 300f
        SwipeDirection.EndToStart -> 0f
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(direction) {
                detectHorizontalDragGestures(
                    onDragEnd = {
                        scope.launch {
                            // Past the 120f threshold the matching action fires, then the content springs back
                            when {
                                offsetX.value > 120f && direction != SwipeDirection.EndToStart -> currentOnRightAction.value()
                                offsetX.value < -120f && direction != SwipeDirection.StartToEnd -> currentOnLeftAction.value()
                            }
                            offsetX.animateTo(0f, animationSpec = tween(300))
                        }
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        scope.launch {
                            // Clamps to the direction's range: with Horizontal, 280 plus a drag of
                            // 40 gives 300, and a StartToEnd swipe dragged left stays at 0.
                            val new = (offsetX.value + dragAmount).coerceIn(minOffset, maxOffset)
                            offsetX.snapTo(new)
                        }
                    }
                )
            }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { toSwipeOffset(offsetX, this) }
        ) {
            content()
        }
    }
}

/**
 * Rounds the offset to whole pixels and keeps the vertical position at zero.
 */
private fun toSwipeOffset(animatable: Animatable<Float, *>, density: Density): IntOffset {
    return IntOffset(animatable.value.roundToInt(), 0)
}
