/*
 * Draws the jackpot badge: a fixed 133 by 30 dp box with the amount in gradient text over a
 * gradient strip, a decorative top image, and a small label image that can pulse in size. The
 * caller supplies the already formatted amount and turns the pulse on or off with
 * isAnimationTrigger.
 */
package com.component.xocdiajp.presenter.ui.home.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.theme.AppTypography

@Composable
fun XDJPJackpotComponent(
    jackpot: String,
    isAnimationTrigger : Boolean,
) {
    val infiniteTransition = rememberInfiniteTransition()

    // Both branches give a State<Float>, so the modifier below reads scaleAnimation.value the same
    // way whether or not it pulses. Toggling the flag swaps branches, so turning it back on starts
    // the pulse again from 1.
    val scaleAnimation : State<Float> = if (isAnimationTrigger) {
        // Goes from 1 to 1.3 in 300 ms and reverses, so one full pulse takes 600 ms and repeats
        // until the flag turns false.
        infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.3f,
            animationSpec = infiniteRepeatable(
                animation = tween(300, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse,
            )
        )
    } else {
        // A constant 1 keeps the label at its normal size while the pulse is off.
        remember {
            mutableFloatStateOf(1f)
        }
    }

    Box (
        modifier = Modifier
            .height(30.dp)
            .width(133.dp),
        contentAlignment = Alignment.Center) {

        // Added first, so it is drawn underneath both images. Its height comes from the text plus
        // the two 4 dp spacers.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0x380F0400),
                            Color(0xFF380F04),
                            Color(0x380F0400)
                        )
                    ),
                    alpha = 0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                modifier = Modifier,
                text = jackpot , style = AppTypography.bodyMediumBold()
                    .copy(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0xFFFDEE9F),
                                Color(0xFFCA9016),
                                Color(0xFFE9B05F)
                            )
                        )
                    )
            )
            Spacer(modifier = Modifier.height(4.dp))
        }

        // Pinned to the top centre and raised 1 dp so it overlaps the strip's upper edge.
        XDJPAssetImage(
            imageId = "ic_xd_jp_jackpot_top",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(
                    y = -1.dp
                ),
            contentDescription = null,
        )

        // Scaling in graphicsLayer changes only how the label is drawn, not its layout. At 1.3 the
        // 48 by 9 dp label is drawn about 62.4 by 11.7 dp around its centre and does not push its
        // siblings.
        XDJPAssetImage(
            imageId = "ic_xd_jp_jackpot",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(
                    width = 48.dp, height = 9.dp,
                )
                .offset(
                    y = -2.dp
                )
                .graphicsLayer(
                    scaleX = scaleAnimation.value,
                    scaleY = scaleAnimation.value,
                ),
            contentDescription = null,
        )
    }

}

/**
 * The pulse flag is set to true so the preview shows the animation.
 */
@Preview
@Composable
private fun XDJPJackpotComponentPreview() {
    XDJPJackpotComponent(
        jackpot = "93,120,000,000",
        isAnimationTrigger = true
    )
}
