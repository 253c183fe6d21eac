/*
 * Draws an animated loading indicator: a pulsing outer image with either a flipping ball or a
 * static ball showing a count on top. An infinite transition drives the pulse scale. A coroutine
 * started once flips the ball by adding 180 degrees to a rotation value every 250 ms. Two private
 * helpers load the images and apply the scale or the Y-axis rotation through modifiers.
 */
package com.component.sb.presenter.components.loader

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.VoltaImage
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay

@Preview
@Composable
private fun PreviewSBVoltaLightingBall() {
    // With the defaults this shows the static counting ball with the number 0.
    SBVoltaLightingBall()
}

@Composable
fun SBVoltaLightingBall(
    modifier: Modifier = Modifier.fillMaxSize(),
    size: Dp = 64.dp,
    showBall: Boolean = false,
    count: Int = 0,
    themeManager: ThemeManager = LocalColorsManager.current,
) {

    val infiniteTransition = rememberInfiniteTransition(label = "spinner")
    var flipped by remember { mutableStateOf(false) }
    // Starts at 0 because flipped is false at first, then grows without wrapping (180, 360, 540
    // and so on), so the drawn ball alternates between front and back.
    var rotationY by remember { mutableFloatStateOf(if (flipped) 180f else 0f) }

    // Moves between 0.6875 and 0.8 over 500 ms and then reverses, so one grow-and-shrink cycle
    // takes 1000 ms.
    val scaleAngle by infiniteTransition.animateFloat(
        initialValue = 0.6875f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500),
            repeatMode = RepeatMode.Reverse
        ), label = "scale"
    )

    // Keyed on Unit, this runs once while the composable stays in composition and stops only when
    // that coroutine is cancelled.
    LaunchedEffect(Unit) {
        delay(250) // pause before starting rotation
        while (true) {
            flipped = !flipped
            rotationY += 180f
            delay(250) // pause between flips
        }
    }

    // Children are centered and stacked, so the ball and the count draw over the pulsing circle.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ScaleCircle(
            image = VoltaImage.icLightingBall1,
            size = size,
            scaleAngle = scaleAngle
        )

        // The rotating ball is shown only when showBall is true; otherwise an unrotated counting
        // ball appears with the count over it.
        if (showBall) {
            SpinnerCircle(
                image = VoltaImage.icVoltaBall,
                size = 32.dp,
                rotation = rotationY
            )
        } else {
            SpinnerCircle(
                image = VoltaImage.icVoltaCountingBall,
                size = 32.dp,
                rotation = 0f
            )
            // The gradient runs vertically from y=50 to y=100 pixels, with its colors taken
            // directly from LightThemeColor.
            Text(
                text = count.toString(),
                style = AppTypography.bodyLargeBold().copy(
                    brush = Brush.linearGradient(
                        colorStops = arrayOf(
                            0.2292f to LightThemeColor.text.neutralInvert.normal,
                            0.7708f to LightThemeColor.text.neutralInvert.subdued,
                        ),
                        start = Offset(0f, 50f), // gradient start coordinates (x, y)
                        end = Offset(0f, 100f)// gradient end coordinates (x, y)
                    )
                ),
            )
        }
    }
}

@Composable
private fun ScaleCircle(
    image: String,
    size: Dp,
    scaleAngle: Float
) {
    // Scale comes after size, so the image keeps its layout slot but draws smaller; a 64dp size
    // draws between 44dp and 51.2dp.
    ImageLoader(
        modifier = Modifier
            .size(size)
            .scale(scaleAngle),
        url = image,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun SpinnerCircle(
    image: String,
    size: Dp,
    rotation: Float,
) {
    ImageLoader(
        modifier = Modifier
            .size(size)
            .graphicsLayer {
                // This sets the layer's own rotationY from the parameter, which changes only how
                // the image is drawn, not its layout.
                rotationY = rotation
            },
        url = image,
        contentScale = ContentScale.Fit
    )
}
