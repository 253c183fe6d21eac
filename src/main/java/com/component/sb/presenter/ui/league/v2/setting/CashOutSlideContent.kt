/*
 * Fills an animated slot with CustomSeekBar and gives it the progress callback and the theme
 * manager. Slider moves then reach whatever onProgressChange the caller supplied, such as the
 * view-model forwarder.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.ui.history.components.cashout.CustomSeekBar
import com.component.sb.theme.ThemeManager

internal class CashOutSlideContent(
    private val onProgressChange: (Float) -> Unit,
    private val colorManager: ThemeManager,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        CustomSeekBar(onProgressChange, colorManager)
    }
}
