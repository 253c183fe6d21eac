/*
 * Wraps the Material3 modal bottom sheet with a transparent container, no default drag handle and
 * zero content insets, drawing its own handle bar above the caller's content in a centered column.
 * Callers supply the dismiss callback and may pass their own sheet state.
 */
package com.component.ldst.presenter.ui.common

import unnamed.ComposeUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp


/**
 * The default state keeps the partially expanded stop, so the sheet can rest half open before full
 * expansion.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Transparency leaves the background to the content, and zero insets mean no system-bar
    // padding is added inside the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0) },
    ) {
        // The 4dp spacing applies between the handle bar and the content.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Handle bar drawn in place of the default drag handle
            HorizontalDivider(
                modifier = ComposeUtils.roundCorners(Modifier.width(56.dp), 4f),
                thickness = 4.dp,
                color = Color(0xFF21293B),
            )
            // The content runs in this column's scope, so its children are also spaced by 4dp.
            content()
        }

    }
}
