/*
 * Builds a modal bottom sheet with a rounded top, an optional header that holds a close icon and a
 * centered title, and caller-supplied content below it. BaseBottomSheet hosts ModalBottomSheet and
 * wires two ways to dismiss it. A swipe or an outside tap calls onDismiss directly. The close icon
 * runs a coroutine that first hides the sheet and then calls onDismiss. BaseBottomSheetContent
 * only lays out the header and the content, and it gets the close action as a plain callback.
 */
package com.component.common.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage

/**
 * The default state skips the half-expanded stop, so the sheet opens fully and a downward drag
 * goes straight to hidden. A caller that passes its own SheetState decides this instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    backgroundColor: Color,
    isDismissTitle: Boolean = false,
    playerEffectManager: PlayerEffectManager?,
    title: String,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // This scope belongs to this composable, so a pending hide coroutine is cancelled if
    // BaseBottomSheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Dismissal gestures are handled by the sheet itself, so onDismissRequest passes onDismiss
    // through without an extra hide() call.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = backgroundColor,
    ) {
        // Hide the sheet with its animation before reporting the dismissal
        val onHide: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
            {
                // The surrounding lambda is remembered with the scope, the state and onDismiss as
                // keys. It is rebuilt whenever one of them changes, so a click never reaches an
                // outdated onDismiss.
                coroutineScope.launch {
                    // hide() suspends until the slide-out animation finishes, so the caller
                    // removes the sheet only after it has animated away. If this coroutine is
                    // cancelled during hide(), onDismiss is never called.
                    sheetState.hide()
                    onDismiss()
                }
            }
        }
        // The modifier goes to the inner Column rather than to ModalBottomSheet, so it shapes the
        // content area inside the sheet, not the sheet container.
        BaseBottomSheetContent(modifier = modifier,
            content = content,
            title = title,
            isDismissTitle = isDismissTitle,
            playerEffectManager = playerEffectManager,
            backgroundColor = backgroundColor,
            onCloseClick = onHide)
    }
}


/**
 * The defaults let the preview call this without a sound manager or a close action. The default
 * onCloseClick does nothing.
 */
@Composable
private fun BaseBottomSheetContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    title: String,
    isDismissTitle: Boolean = false,
    playerEffectManager: PlayerEffectManager? = null,
    backgroundColor: Color,
    onCloseClick: () -> Unit = {},
) {
    // This paints the same color as the sheet container, with 24dp top corners and square bottom
    // corners.
    Column(modifier = modifier
        .fillMaxWidth()
        .background(
            backgroundColor, RoundedCornerShape(
                topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp
            )
        ),
        verticalArrangement = Arrangement.Top) {
        // When isDismissTitle is true, both the title and the close icon are dropped, and the
        // content starts at the top.
        if (! isDismissTitle) {
            // Inside the Box the icon and the title overlap. The icon is pinned to the top end,
            // and the title is centered across the full width, independent of the icon.
            Box(modifier = Modifier.fillMaxWidth()) {
                // The interaction source is remembered so the icon keeps one source across
                // recompositions.
                val source = remember {
                    MutableInteractionSource()
                }
                // The clickable is applied after padding and size, so the touch area is the 20dp
                // icon only, not its 12dp inset.
                AssetImage(
                    imageId = "ic_livestream_bottomsheet_close",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            start = 0.dp, top = 12.dp, end = 12.dp, bottom = 0.dp
                        )
                        .size(20.dp)
                        .clickableWithSound(
                            indication = ripple(
                                color = MaterialTheme.colorScheme.primary
                            ),
                            onClick = onCloseClick,
                            playerEffectManager = playerEffectManager,
                            interactionSource = source
                        ))

                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(
                            vertical = 12.dp
                        ),
                    text = title,
                    style = AppTypography.headingH4Bold().copy(
                        color = ThemeColor.neutral.c0.toColor()
                    )
                )
            }
        }
        // The content gets the full width, and its own height sets how tall the sheet becomes.
        Box(
            modifier = Modifier.fillMaxWidth()) {
            content()
        }
    }
}


@Composable
@Preview
private fun BaseBottomSheetContentPreview() {
    // The preview renders only the inner layout, without ModalBottomSheet or a sound manager.
    BaseBottomSheetContent(
        content = {},
        title = "CÀI ĐẶT CHUNG",
        isDismissTitle = false,
        backgroundColor = ThemeColor.background.primaryNormal.toColor(),
    )
}
