package com.component.mega645.presenter.ui.common

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Builds a bottom sheet that follows vertical drags downward only and dismisses when released far
 * enough down. offsetY moves the sheet, dragDistance decides dismiss or snap back on release, and
 * dragEndSignal starts the snap-back animation.
 */
@Composable
fun DSBaseBottomSheetNonSwipeable(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = true,
    closeIcon: (@Composable () -> Unit)? = null,
    headerBackground: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit = {},
    sheetHeight: Dp = 144.dp,
    hasImePadding: Boolean = true
) {
    // Drag logic parameters
    val startOffsetY = 0f
    // Compared with dragDistance in pixels, since detectVerticalDragGestures reports pixel
    // amounts. For example, dragging down 600 and back up 50 gives 550, which dismisses, while 300
    // down gives 300, which snaps back.
    val snapBackThreshold = 500f

    // States
    val offsetY = remember { mutableStateOf(0f) }
    // Net signed distance of the current gesture, without the clamp at 0 that offsetY has. An
    // upward start lowers it: 50 up then 520 down sums to 470 and does not dismiss.
    val dragDistance = remember { mutableStateOf(0f) }
    // The snap-back effect is keyed on this flag, so it runs each time the flag changes.
    val dragEndSignal = remember { mutableStateOf(false) }

    // Reset animation states when visibility changes
    LaunchedEffect(key1 = isVisible) {
        // Hiding does not reset the state. A sheet dismissed mid-drag keeps its offset until the
        // next show resets it here.
        if (isVisible) {
            offsetY.value = startOffsetY
            dragDistance.value = startOffsetY
            dragEndSignal.value = false
        }
    }

    // Snap the sheet back after a drag that ended without dismissing it
    LaunchedEffect(key1 = dragEndSignal.value) {
        // The effect also reruns when the signal drops back to false; this check skips that run. A
        // sheet left at any distance down is animated back.
        if (dragEndSignal.value) {
            animate(
                initialValue = offsetY.value,
                targetValue = startOffsetY,
                animationSpec = tween(300)
            ) { value, _ -> offsetY.value = value }
        }
        // This runs only after animate has finished, since animate suspends. Dropping the flag
        // back to false lets the next release set it to true again, which changes the key and
        // relaunches the effect.
        dragEndSignal.value = false
    }

    BaseCustomViewAnimatedUpDown(
        visible = isVisible,
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .offset {
                        // This moves the whole column, including the tap-to-dismiss spacer. The
                        // float offset is truncated to whole pixels.
                        IntOffset(
                            x = 0,
                            y = offsetY.value.toInt()
                        )
                    }
                    .pointerInput(Unit) {
                        detectVerticalDragGestures(
                            onDragStart = {
                                dragDistance.value = 0f
                            },
                            onDragEnd = {
                                if (dragDistance.value > snapBackThreshold) {
                                    // The sheet is left at its dragged offset. The isVisible
                                    // effect clears that offset the next time the sheet is shown.
                                    onDismissRequest()
                                } else {
                                    dragEndSignal.value = true
                                }
                            },
                            onVerticalDrag = { _, dragAmount ->
                                val newOffset = offsetY.value + dragAmount
                                offsetY.value = if (newOffset < 0) 0f else newOffset
                                dragDistance.value += dragAmount
                            }
                        )
                    }
            ) {
                // Takes all height not used by the sheet. Tapping it dismisses the sheet, and
                // indication is null so no ripple is drawn.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onDismissRequest() }
                        )
                )

                Box {
                    Column {
                        headerBackground()
                        // Only the content gets IME padding, so the header is not pushed up by the
                        // keyboard.
                        Box(
                            modifier = Modifier.then(if (hasImePadding) Modifier.imePadding() else Modifier)
                        ) {
                            content()
                        }
                    }

                    closeIcon?.let {
                        // Drawn over the top end of the header and inset 10dp. Tapping it also
                        // dismisses the sheet.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 10.dp, end = 10.dp)
                                .clickable { onDismissRequest() }
                        ) {
                            it()
                        }
                    }
                }
            }
        },
        modifier = modifier,
        isMaxHeight = isExpanded,
        onDismissRequest = onDismissRequest,
        paddingTop = sheetHeight
    )
}
