/*
 * Shows a drawable that turns endlessly as a loading indicator. An infinite transition produces
 * the angle, and a graphics layer applies it to the image.
 */
package com.component.mega655.utils.remote_resources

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
import com.component.mega655.R

@Composable
fun SpinningImageLoading(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int = R.drawable.ic_power655_loading_game,
) {
    val transition = rememberInfiniteTransition(label = "")
    // Linear easing with Restart gives a steady 144 degrees per second. Since 360 and 0 degrees
    // look the same, the jump back at the end of each 2500 ms cycle can't be seen.
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(2500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )
    Image(
        painter = painterResource(id = resId),
        contentDescription = "Loading",
        modifier = modifier.graphicsLayer {
            // The angle is read inside the graphicsLayer block, so each frame updates only the
            // layer's rotation instead of recomposing the Image.
            rotationZ = angle
        }
    )

}

@Preview
@Composable
private fun SpinningImageLoadingPreview() {
    // The 300dp size makes the rotation easy to see in the preview.
    Box(Modifier.padding(10.dp), contentAlignment = Alignment.TopStart) {
        SpinningImageLoading(
            modifier = Modifier.size(300.dp)
        )
    }
}
