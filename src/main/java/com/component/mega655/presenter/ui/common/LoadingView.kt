/*
 * Draws a centered row with an icon that spins without end next to a loading label, which defaults
 * to the localized loading string. One infinite transition drives a rotation angle, and the icon
 * reads that angle inside its graphics layer. The text color comes from the theme helper, so it
 * follows the active theme.
 */
package com.component.mega655.presenter.ui.common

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor

@Composable
fun LoadingView(modifier: Modifier = Modifier, text: String = stringResource(id = R.string.loading)) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // The angle runs from 0 to 360 over 1000 ms with linear easing, which gives one full turn per
    // second at a steady speed. With Restart it jumps back to 0, and since 360° and 0° look the
    // same, the loop shows no seam.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, delayMillis = 0, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    // fillMaxWidth is chained onto the caller's modifier, so the row stays centered across the
    // full width whatever the caller passes.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ){
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_power_loading_2nd),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .graphicsLayer {
                        // The angle is read inside the graphicsLayer block, so each animation
                        // frame only updates the layer rotation instead of recomposing the whole
                        // row.
                        rotationZ = rotation
                    },
                tint = Color.Unspecified
            )
            Text(
                text = text,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor)
                )
            )
        }
    }
}

@Preview
@Composable
private fun LoadingViewPreview() {
    // Shows the default label, so the preview needs the string resource.
    LoadingView()
}
