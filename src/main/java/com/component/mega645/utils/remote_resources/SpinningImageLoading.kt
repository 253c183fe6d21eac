/*
 * Shows a drawable that rotates without end, one full clockwise turn every 2.5 seconds at constant
 * speed. An infinite transition animates an angle from 0 to 360 degrees and then restarts at 0.
 * The image applies that angle through a graphics layer added after the caller's modifier.
 */
package com.component.mega645.utils.remote_resources

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.R

@Composable
fun SpinningImageLoading(
    modifier: Modifier = Modifier,
    @DrawableRes id: Int = R.drawable.ic_power655_loading_game
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Linear easing with Restart keeps the speed even, and because 0 and 360 degrees look the
    // same, the jump back does not show.
    val rotationZ by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2500,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = ""
    )

    Image(
        painter = painterResource(id),
        contentDescription = "Loading",
        modifier = modifier
            .graphicsLayer {
                // The angle is read inside the graphicsLayer block instead of being passed as a
                // plain value, so each frame updates the layer without recomposing the Image.
                this.rotationZ = rotationZ
            }
    )
}


@Preview
@Composable
private fun SpinningImageLoadingPreview(){
    Box(modifier = Modifier.padding(10.dp), contentAlignment = Alignment.TopStart) {
        // The preview uses a 300dp size so the rotation can be checked at a large scale.
        SpinningImageLoading(modifier = Modifier.size(300.dp))
    }
}
