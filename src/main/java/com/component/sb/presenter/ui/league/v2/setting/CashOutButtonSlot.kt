/*
 * Draws the cash-out buttons inside an animated slot, giving the close and confirm callbacks to
 * CashOutButtonView.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.component.sb.theme.ThemeManager

internal class CashOutButtonSlot(
    private val stake: String,
    private val colorManager: ThemeManager,
    private val onClose: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The flag is true only when the stake parses to a number above zero, e.g. "5" gives true
        // and "0" gives false. The stake must be an integer string, or toInt throws.
        CashOutButtonView(
            stake.toInt() > 0,
            colorManager,
            onClose,
            onConfirm,
        )
    }
}
