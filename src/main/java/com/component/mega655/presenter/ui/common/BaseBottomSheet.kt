/*
 * Shows caller content in a Material3 modal bottom sheet that fills the screen below the status
 * bar, with a transparent container, no drag handle and no window insets. Inside, a full-size
 * backdrop box holds contentMsg, and a bottom-aligned column holds a small bar followed by
 * content. Tapping the backdrop calls onDismissOutSite only while isDismissOutSite is true; the
 * sheet's own dismiss events go to onDismissRequest instead.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.component.mega655.presenter.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.clipRounded as applyDp

@Composable
fun BaseBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    isDismissOutSite: Boolean = true,
    onDismissOutSite: () -> Unit = {},
    contentMsg: @Composable BoxScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered so the same source survives recomposition; with indication null, backdrop taps
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // With containerColor transparent, an empty dragHandle and zero insets, only the caller's
    // content and the bar below are visible, and statusBarsPadding keeps the sheet under the
    // status bar.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0) },
    ) {
        // Because this box fills the sheet, the backdrop covers the whole area above the column.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Full-size area behind the sheet content; tapping it dismisses when enabled
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = isDismissOutSite,
                        onClick = { onDismissOutSite() }
                    )
            ) {
                // Drawn inside the clickable backdrop, behind the column.
                contentMsg()
            }
            // Declared after the backdrop, so it is drawn on top and takes taps on its own area
            // first.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 56 by 4 dp bar stands in for the removed drag handle.
                HorizontalDivider(
                    modifier = Modifier
                        .width(56.dp)
                        .applyDp(4f),
                    thickness = 4.dp,
                    color = Color(0xFF21293B)
                )
                // Placed 4 dp below the bar by spacedBy.
                content()
            }
        }
    }
}
