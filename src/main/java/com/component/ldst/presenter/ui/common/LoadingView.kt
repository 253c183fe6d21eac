/*
 * Supplies two spinning loading indicators: an inline row that centres a small rotating icon
 * beside a localized label, and a larger standalone rotating icon. Each composable creates its own
 * infinite transition that drives a float from 0 to 360 degrees every second. That value is read
 * inside a graphicsLayer block, so the icon turns at draw time without recomposing its parent. Two
 * previews render both with defaults.
 */
package com.component.ldst.presenter.ui.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import app.theme.textNeutralNormalColorLdst as loadingTextColor

/**
 * Loading row with a spinning logo followed by the "Loading" label,
 * centered in the available width.
 */
@Composable
fun LoadingView() {
    // Linear easing with Restart gives a constant turning speed, and the jump from 360 back to 0
    // cannot be seen because both are the same angle. For example, at 250 ms the value is 90
    // degrees.
    val animateFloat = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_ldst_loading),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .graphicsLayer { rotationZ = animateFloat.value },
                tint = Color.Unspecified,
            )
            // Copying the typography style keeps its font settings and replaces only the text
            // colour.
            Text(
                text = stringResource(R.string.loading),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.loadingTextColor(),
                ),
            )
        }
    }
}

/**
 * Spinning 56 dp loading logo.
 *
 * @param modifier  Optional modifier for the icon.
 */
@Composable
fun LoadingScreenView(modifier: Modifier = Modifier) {
    // This transition is separate from the one in LoadingView, so two indicators on screen animate
    // on their own clocks.
    val animateFloat = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // The caller's modifier comes before the fixed 56 dp size and the rotation layer.
    Icon(
        painter = painterResource(R.drawable.ic_ldst_loading_2nd),
        contentDescription = null,
        modifier = modifier
            .size(56.dp)
            .graphicsLayer { rotationZ = animateFloat.value },
        tint = Color.Unspecified,
    )
}

@Composable
@Preview
private fun LoadingViewPreview() {
    LoadingView()
}

@Composable
@Preview
private fun LoadingScreenViewPreview() {
    LoadingScreenView()
}
