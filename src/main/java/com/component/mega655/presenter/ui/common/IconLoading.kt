/*
 * Shows a loading indicator: a small icon that spins without stopping, next to the localized
 * loading text, centered in a box that takes the caller's modifier. One infinite transition drives
 * a float from 0 to 360 each second. The icon reads that float as its rotation in a graphics
 * layer. The text colour comes from the theme's neutral-invert token. The preview stretches the
 * indicator to fill the preview area.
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
import androidx.compose.foundation.layout.fillMaxSize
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
import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun IconLoading(
    modifier: Modifier = Modifier
) {

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Linear easing keeps the speed constant. With Restart, the jump from 360 back to 0 is the
    // same angle, so the spin looks seamless at one full turn every 1000 ms.
    val rotateAnim = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Color.Unspecified leaves the drawable's own colours untinted. A null
            // contentDescription means accessibility services skip the icon, so the text beside it
            // is the only label.
            Icon(
                painter = painterResource(id = R.drawable.ic_power_loading_2nd),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .graphicsLayer {
                        // The animated value is read inside the graphicsLayer block, so only the
                        // layer's rotation updates each frame and IconLoading is not recomposed.
                        rotationZ = rotateAnim.value
                    },
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(R.string.loading),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.text.neutralInvertNormal.toColor()
                )
            )
        }
    }
}

@Preview
@Composable
private fun PreviewIconLoading() {
    IconLoading(Modifier.fillMaxSize())
}
