/*
 * Wraps the Material3 modal bottom sheet in a transparent, full-screen container that has no
 * default drag handle or window insets. A full-size clickable layer at the back holds an optional
 * message slot and reports outside taps through its own callback. Caller content is stacked on top
 * at the bottom center, under a drawn grab bar.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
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

/**
 * onDismissRequest handles the sheet's own dismissals. When isDismissOutSite is true, a tap on the
 * back layer only calls onDismissOutSite and leaves the sheet state unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    onDismissRequest: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    ),
    isDismissOutSite: Boolean = true,
    onDismissOutSite: (() -> Unit) = { },
    contentMsg: @Composable BoxScope.() -> Unit = { Unit },
    content: @Composable (ColumnScope.() -> Unit)
) {
    // Remembered so the same source is kept across recompositions; with indication null, the tap
    // shows no ripple.
    val mutableInteractionSource = remember {
        MutableInteractionSource()
    }

    // The transparent container and empty dragHandle hide the default sheet surface, so only the
    // composables below are visible.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.statusBarsPadding(),
        sheetState = state,
        containerColor = Color.Transparent,
        dragHandle = { },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Full-size area behind the sheet content; taps on it trigger onDismissOutSite when enabled
            Box(
                modifier = Modifier.fillMaxSize()
                    .clickable(
                        interactionSource = mutableInteractionSource,
                        indication = null,
                        enabled = isDismissOutSite,
                        onClick = { onDismissOutSite() }
                    )
            ) {
                // contentMsg sits inside the clickable layer, so taps on it also reach
                // onDismissOutSite unless it handles them itself.
                contentMsg()
            }
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 56dp by 4dp bar drawn in place of the removed default drag handle.
                HorizontalDivider(
                    modifier = Modifier.width(56.dp).padding(top = 4.dp),
                    thickness = 4.dp,
                    color = Color(0xFF21293B)
                )
                // Invoked with the Column as receiver so the content gets ColumnScope modifiers.
                content.invoke(this)
            }
        }
    }
}
