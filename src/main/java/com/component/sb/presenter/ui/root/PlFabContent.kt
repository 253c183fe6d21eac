/*
 * Draws the floating button with the current item count from the PL state and opens the bottom
 * sheet on click.
 */
package com.component.sb.presenter.ui.root

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.component.sb.presenter.components.views.FabPlView
import com.component.sb.presenter.ui.play.PLState
import com.component.sb.theme.ThemeManager

internal class PlFabContent(
    private val colorManager: ThemeManager,
    private val plState: State<PLState>,
    private val showBeBottomSheet: MutableState<Boolean>
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The count is read from state during composition, so adding or removing items recomposes
        // the button with the new number.
        val count = plState.value.items.size.toString()
        val isSheetOpen = showBeBottomSheet.value
        // The click lambda is rebuilt whenever the open flag changes; it only ever sets the flag
        // to true and never closes the sheet.
        val onClick = remember(isSheetOpen) { { showBeBottomSheet.value = true } }
        FabPlView(
            count,
            colorManager,
            onClick
        )
    }
}
