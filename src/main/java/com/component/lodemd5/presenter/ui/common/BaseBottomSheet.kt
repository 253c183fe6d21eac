/*
 * Wraps Material 3's ModalBottomSheet with a transparent container, no window insets and its own
 * handle bar, then places the caller's content in a centred column below that bar. The file-level
 * opt-in is needed because ModalBottomSheet and SheetState are experimental Material 3 APIs.
 * Closing the sheet is left to the caller's onDismissRequest. The state defaults to a newly
 * remembered one unless the caller passes its own, for example to show or hide the sheet from
 * code.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.component.lodemd5.presenter.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BaseBottomSheet(
    onDismissRequest: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit
) {
    // The container is transparent, so any visible sheet background must come from the content.
    // statusBarsPadding keeps the expanded sheet below the status bar.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.statusBarsPadding(),
        sheetState = state,
        containerColor = Color.Transparent,
        // The handle is drawn inside the content instead of the default one
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0) },
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 56 dp width minus 4 dp padding on each side leaves a drawn bar 48 dp wide
                // and 4 dp thick.
                HorizontalDivider(
                    modifier = Modifier
                        .width(56.dp)
                        .padding(4.dp),
                    thickness = 4.dp,
                    color = Color(0xFF21293B)
                )
                // The caller's content is laid out 4 dp below the handle bar.
                content()
            }
        }
    )
}
