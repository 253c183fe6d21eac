/*
 * Shows a bottom sheet through BaseCustomViewAnimatedUpDown whose content the user can drag down,
 * either to dismiss it or to let it animate back into place. The gesture handler and two
 * LaunchedEffects share three remembered states: the visual offset, the net drag distance, and a
 * flag that passes the end of a drag to a coroutine. During a drag, both the offset and the
 * distance are updated. When the drag ends, a distance over 500 px calls onDismissRequest;
 * otherwise the flag starts the snap-back animation. Tapping the empty area above the sheet, or
 * the optional close icon, also calls onDismissRequest.
 */
package com.component.mega655.presenter.ui.common

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Composable
fun DSBaseBottomSheetNonSwipeable(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    isFullHeight: Boolean = true,
    closeIcon: (@Composable () -> Unit)? = null,
    headerBackground: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit = {},
    sheetHeight: Dp = 144.dp,
    hasImePadding: Boolean = true
) {
    // --- Logic: hỗ trợ kéo vuốt che nội dung ---
    val offsetY = remember { mutableStateOf(0f) }
    // Net signed drag in pixels, while offsetY is clamped at zero. For example, dragging 300 down
    // and then 100 up gives a distance of 200 and an offset of 200; that does not exceed 500, so
    // the sheet snaps back from 200 to 0.
    val dragDistance = remember { mutableStateOf(0f) }
    // Works as a trigger: onDragEnd sets it to true, and that change of key restarts the effect
    // below.
    val dragEndSignal = remember { mutableStateOf(false) }

    // Reset offset khi sheet mở
    LaunchedEffect(isVisible) {
        // The reset runs only when the sheet opens, so reopening always starts at the rest
        // position.
        if (isVisible) {
            offsetY.value = 0f
            dragDistance.value = 0f
            dragEndSignal.value = false
        }
    }

    // Xử lý hiệu ứng mượt khi thả tay
    LaunchedEffect(dragEndSignal.value) {
        if (dragEndSignal.value) {
            // Snap back whenever the sheet is displaced. Whether to dismiss is decided in onDragEnd from
            // dragDistance, not from offsetY.
            if (offsetY.value > 0f) {
                // chưa đủ xa -> quay lại
                animate(
                    initialValue = offsetY.value,
                    targetValue = 0f,
                    animationSpec = tween(300)
                ) { value, _ ->
                    offsetY.value = value
                }
            }
        }
        // Setting the flag back to false lets the next drag end change the key again; without it,
        // a second true would not relaunch the effect.
        dragEndSignal.value = false
    }

    // --- Giao diện chính ---
    BaseCustomViewAnimatedUpDown(
        visible = isVisible,
        isMaxHeight = isFullHeight,
        paddingTop = sheetHeight,
        modifier = modifier,
        onDismissRequest = onDismissRequest
    ) {
        // Lớp bọc để bắt sự kiện kéo vuốt
        Column(
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(0, offsetY.value.toInt()) }
                .pointerInput(Unit) {
                    // With the key Unit, the detector is never restarted. Its lambdas read the
                    // state holders, so they always see current values.
                    detectVerticalDragGestures(
                        onDragStart = {
                            dragDistance.value = 0f
                        },
                        onVerticalDrag = { _, dragAmount ->
                            offsetY.value = (offsetY.value + dragAmount).coerceAtLeast(0f)
                            dragDistance.value += dragAmount
                        },
                        onDragEnd = {
                            if (dragDistance.value > 500f) onDismissRequest()
                            else dragEndSignal.value = true
                        }
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // --- Vùng trên để ấn dismiss ---
            val interactionSource = remember { MutableInteractionSource() }
            // weight(1f) gives this spacer all the height the sheet does not use, which pushes the
            // sheet to the bottom. A null indication means the tap shows no ripple.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable(interactionSource = interactionSource, indication = null) { onDismissRequest() }
            )

            // --- Sheet nội dung ---
            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    headerBackground()
                    // Only the content is padded by the keyboard height; the header stays where it
                    // is.
                    Box(modifier = if (hasImePadding) Modifier.imePadding() else Modifier) {
                        content()
                    }
                }

                // The icon is drawn after the Column in the same Box, so it lies over the header's
                // top-end corner.
                if (closeIcon != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 10.dp, end = 10.dp)
                            .clickable { onDismissRequest() }
                    ) {
                        closeIcon()
                    }
                }
            }
        }
    }
}
