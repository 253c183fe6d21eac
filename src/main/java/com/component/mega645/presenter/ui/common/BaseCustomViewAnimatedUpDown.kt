/*
 * A modal overlay with two layers driven by one visible flag: a full-screen scrim that fades in
 * and out, and a content box that slides vertically by its own full height. Tapping the scrim only
 * calls onDismissRequest, so the caller must set visible to false itself, as the preview does.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import palette.ColorPalette

/**
 * The modifier is applied only to the content box, not to the scrim or the outer Box.
 */
@Composable
fun BaseCustomViewAnimatedUpDown(
    visible: Boolean,
    isMaxHeight: Boolean = true,
    scrimColor: Color = ColorPalette.scrimBase.copy(alpha = 0.3f),
    paddingTop: Dp = 144.dp,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {

    // The children stack in order, so the content layer is drawn above the scrim.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Scrim: a tap on it dismisses
        AnimatedVisibility(
            visible, enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(onDismissRequest) {
                        // The callback runs on each tap. Keyed on onDismissRequest, the handler
                        // restarts when the callback changes.
                        detectTapGestures(onTap = { onDismissRequest.invoke() })
                    }
                    .background(
                        scrimColor
                    )
            )
        }
        // Content slides in from and out to the bottom
        AnimatedVisibility(
            visible, enter = slideInVertically(
                initialOffsetY = { it },
            ),
            exit = slideOutVertically(
                targetOffsetY = { it },

                )
        ) {
            // The lambdas return the full height, so the content enters from one whole height
            // below its resting place and leaves the same way.
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier
                    .fillMaxWidth()
                    .run {
                        // With the default 144.dp, the content fills the height minus a 144.dp top
                        // strip, where the scrim stays visible. When false, the box keeps only the
                        // height of its content.
                        if (isMaxHeight) {
                            this.fillMaxHeight()
                                .padding(top = paddingTop)
                        } else this
                    }
            ) {
                // The content is centred inside the box.
                content.invoke()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBaseCustomViewAnimatedUpDown() {

    // The state starts false, so the preview first shows nothing.
    var state by remember { mutableStateOf(false) }

    BaseCustomViewAnimatedUpDown(
        visible = state,
        onDismissRequest = {
            state = !state
        }
    ) {
        Box(modifier = Modifier.fillMaxSize())
    }

}
