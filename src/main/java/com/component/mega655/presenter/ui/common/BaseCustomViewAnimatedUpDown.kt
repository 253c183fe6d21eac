package com.component.mega655.presenter.ui.common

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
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
 * Base CustomView AnimatedUpDown bao gồm scrim background mờ và AnimatedVisibility cho
 * animation slide up và slide down đặt lên trên cùng
 *
 * @param visible hiển thị view
 * @param isMaxHeight khởi tạo view với chiều cao lớn nhất
 * @param scrimColor màu của background scrim
 * @param paddingTop padding của content từ top
 * @param onDismissRequest Executes when the user clicks on the scrim.
 */
@Composable
fun BaseCustomViewAnimatedUpDown(
    visible: Boolean,
    isMaxHeight: Boolean = true,
    scrimColor: Color = ColorPalette.scrim.copy(alpha = 0.3f),
    paddingTop: Dp = 144.dp,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The scrim is placed first so the sliding content draws above it and receives touches over
    // its own area before the scrim does.
    Box {
        // fade in/out
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Dismiss runs only on a completed tap on the scrim. The block is keyed on
            // onDismissRequest, so it restarts when the callback changes.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(onDismissRequest) { detectTapGestures(onTap = { onDismissRequest() }) }
                    .background(scrimColor)
            )
        }

        // slide up/down
        AnimatedVisibility(
            visible = visible,
            // Slide the provided content in from off-screen, to the edge of the screen's bottom
            enter = slideInVertically { height -> height },
            // Slide the provided content out, from the edge of the screen to off-screen's bottom
            exit = slideOutVertically { height -> height }
        ) {
            // The slide offset equals the content's full height, so it enters from just below its
            // resting place. With isMaxHeight, padding applies inside the full height: on an 800dp
            // screen with 144dp padding, 656dp remain for content.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .then(
                        if (isMaxHeight) Modifier.fillMaxHeight().padding(top = paddingTop)
                        else Modifier
                    ),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBaseCustomViewAnimatedUpDown() {
    // Starts closed, so the static preview shows nothing until it is toggled in interactive mode.
    var isOpen by remember { mutableStateOf(false) }
    BaseCustomViewAnimatedUpDown(
        visible = isOpen,
        onDismissRequest = { isOpen = !isOpen },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorPalette.abgSecondary)
            ) {
                LazyColumn {
                    items(5) {
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = "text $it"
                        )
                    }
                }
            }
        }
    )
}
