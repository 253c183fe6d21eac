/*
 * Shows content in a box that fades in at the bottom-right corner of its container, can be dragged
 * within the container's bounds, and on release slides horizontally to the nearer left or right
 * edge. Position and opacity are kept in three Animatables. The size-change, drag and drag-end
 * callbacks launch coroutines on one remembered scope to snap or animate them, and offset and
 * graphicsLayer read them. Initial placement waits for the first measured box size while the
 * container constraints are non-zero.
 */
package com.component.sb.presenter.components.views

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun DraggableBox(
    modifier: Modifier, content: @Composable () -> Unit
) {
    BoxWithConstraints(modifier = modifier) {
        // Held as state so the gesture lambdas, created once per container constraints by
        // pointerInput(constraints), read the current size.
        val boxSize = remember { mutableStateOf(IntSize.Zero) }
        var isInitialPositionSet by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()

        val animatedX = remember { Animatable(0f) }
        val animatedY = remember { Animatable(0f) }
        val animatedAlpha = remember { Animatable(0f) }

        Box(
            modifier = Modifier
                .onSizeChanged { size ->
                    boxSize.value = size
                    // The flag makes placement happen once, so later size changes never pull the
                    // box back to the corner.
                    if (!isInitialPositionSet && constraints.maxWidth > 0 && constraints.maxHeight > 0) {
                        // Example: a 400x800 container with a 100x50 box gives a start of (300,
                        // 750), flush with the bottom-right corner.
                        val startX = (constraints.maxWidth - boxSize.value.width).toFloat()
                        val startY = (constraints.maxHeight - boxSize.value.height).toFloat()

                        coroutineScope.launch {
                            animatedX.snapTo(startX)
                            animatedY.snapTo(startY)
                            // Alpha starts at 0, so the box stays invisible until it has been
                            // snapped into place, then fades in over 300 ms.
                            animatedAlpha.animateTo(
                                targetValue = 1f,
                                animationSpec = tween(durationMillis = 300),
                            )
                        }

                        // This is set before the launched coroutine runs, so another size callback
                        // arriving first cannot schedule a second placement.
                        isInitialPositionSet = true
                    }
                }
                .offset {
                    // Reading the values inside the offset lambda applies movement during layout
                    // rather than through recomposition.
                    IntOffset(
                        animatedX.value.roundToInt(), animatedY.value.roundToInt()
                    )
                }
                .graphicsLayer { this.alpha = animatedAlpha.value }
                .pointerInput(constraints) {
                    detectDragGestures(onDragEnd = {
                        // Settle horizontally on the nearer edge of the container
                        val midX = constraints.maxWidth / 2
                        val targetX = if (animatedX.value + boxSize.value.width / 2f < midX) {
                            0f
                        } else {
                            (constraints.maxWidth - boxSize.value.width).toFloat()
                        }

                        coroutineScope.launch {
                            animatedX.animateTo(
                                targetValue = targetX,
                                animationSpec = tween(durationMillis = 300),
                            )
                        }
                    }) { change, dragAmount ->

                        change.consume()

                        // Each drag delta is added to the current position and clamped, so the box
                        // cannot be dragged past any container edge.
                        val newX = (animatedX.value + dragAmount.x).coerceIn(
                            0f, (constraints.maxWidth - boxSize.value.width).toFloat()
                        )
                        val newY = (animatedY.value + dragAmount.y).coerceIn(
                            0f, (constraints.maxHeight - boxSize.value.height).toFloat()
                        )

                        coroutineScope.launch {
                            // snapTo stops a running animateTo on the same Animatable, so grabbing
                            // the box mid-settle takes over at once.
                            animatedX.snapTo(newX)
                            animatedY.snapTo(newY)
                        }
                    }
                }
        ) {
            // The caller's content is drawn inside the moving, fading box.
            content.invoke()
        }
    }
}
