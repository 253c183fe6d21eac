/*
 * Shows the given value after a dollar sign in the theme's warning accent color, and briefly pops
 * the text larger whenever the value changes. A keyed effect sets the target scale,
 * animateFloatAsState smooths it, and the animated scale goes into the Text's scale modifier.
 */
package com.component.sb.presenter.widget.volta.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay

@Composable
fun AnimatedTextWithScaleTransition(
    modifier: Modifier = Modifier,
    value: String,
    manager: ThemeManager = LocalColorsManager.current
) {
    var scaleRatio by remember { mutableFloatStateOf(1f) }

    // Runs on first composition and again for each new value: the target jumps to 1.2, holds for
    // 250 ms, then returns to 1. A change during the wait cancels this run and starts the pulse
    // again.
    LaunchedEffect(value) {
        scaleRatio = 1.2f
        delay(250)
        scaleRatio = 1f
    }

    // 使用 animateFloatAsState 实现平滑的缩放过渡
    val animatedScale by animateFloatAsState(
        targetValue = scaleRatio
    )

    Text(
        modifier = modifier
            .scale(animatedScale)
            .padding(horizontal = 8.dp),
        text = "$" + value,
        style = AppTypography.bodyXSmallBold()
            .copy(color = manager.background.status.warning.accent)
    )
}
