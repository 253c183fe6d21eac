/*
 * Shows a loading indicator: a logo on a white circle, with two ring images stacked over it that
 * spin without end at different speeds and in opposite directions. One infinite transition drives
 * both angles, and SpinnerCircle applies each angle to an image. IconLoader and SpinnerCircle both
 * draw through ImageLoader by URL.
 */
package com.component.sb.presenter.components.loader

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import com.component.sb.presenter.ui.LoadingImage

@Composable
fun IconLoader(name: String, modifier: Modifier = Modifier) {
    ImageLoader(
        modifier = modifier,
        url = name,
    )
}

@Preview
@Composable
private fun PreviewSBLoadingView() {
    SBLoadingView()
}

@Composable
fun SBLoadingView(
    modifier: Modifier = Modifier.fillMaxSize(),
    icon: String = LoadingImage.icSbLoading,
    size: Dp = 64.dp,
) {
    // 2 vòng quay độc lập
    val transition = rememberInfiniteTransition(label = "spinner")
    // r1 goes from 0 to 360 degrees every 1200 ms, then restarts at 0, which looks the same as
    // 360.
    val r1 by transition.animateFloat(
        0f, 360f,
        infiniteRepeatable(tween(1200), RepeatMode.Restart),
        label = "rotation1"
    )
    // At 1500 ms per turn, r2 drifts out of phase with r1.
    val r2 by transition.animateFloat(
        0f, 360f,
        infiniteRepeatable(tween(1500), RepeatMode.Restart),
        label = "rotation2"
    )
    // All children share one center and later ones draw on top; the logo is size*4/6.4, so 40 dp
    // at the default 64 dp.
    Box(modifier, contentAlignment = Alignment.Center) {
        // Logo ở giữa
        IconLoader(icon, Modifier.size(size * 4 / 6.4f).background(Color.White, CircleShape))
        // Negating r1 turns this ring the other way from the second ring.
        SpinnerCircle(url = LoadingImage.icSbLoadingRotate1, size, -r1)
        SpinnerCircle(url = LoadingImage.icSbLoadingRotate2, size, r2)
    }
}

@Composable
private fun SpinnerCircle(
    url: String,
    size: Dp,
    rotation: Float
) {
    ImageLoader(modifier = Modifier.size(size).rotate(rotation),
        url = url
    )
}
