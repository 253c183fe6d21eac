/*
 * Draws a fixed 133 by 30 dp badge that shows a text amount on a horizontal gradient strip, with
 * two asset images drawn on top of it: one at the top edge and a small one at the bottom that can
 * pulse. When animate is true, an infinite transition drives the bottom image's scale; otherwise a
 * remembered constant of 1 is used.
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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.common.theme.AppTypography

/**
 * The text is shown exactly as passed, with no number formatting, and the caller's modifier is
 * applied before the fixed height and width.
 */
@Composable
fun XDJPMinorComponent(
    modifier: Modifier = Modifier,
    text: String = "62,342,000,000",
    animate: Boolean = false,
) {

    // Both branches give a State<Float>, so the graphicsLayer below reads scale.value the same way
    // whichever path ran.
    val scale = if (animate) {
        rememberInfiniteTransition().animateFloat( // infinite transition to animate between 1f and 1.3f.
            initialValue = 1f,
            targetValue = 1.3f,
            animationSpec = infiniteRepeatable(
                tween(300, easing = FastOutSlowInEasing), // 300 ms tween with fast-out-slow-in easing.
                repeatMode = RepeatMode.Reverse, // play the animation back in reverse on each repeat.
            )
        )
    } else {
        // remember keeps one state across recompositions, and nothing writes to it, so the image
        // stays at scale 1.
        remember {
            mutableFloatStateOf(1f)
        }
    }
    // Children are stacked in order, so both images draw over the gradient column.
    Box(
        modifier = modifier
            .height(30.dp)
            .width(133.dp), contentAlignment = Alignment.Center
    ) {

        // The column's height is 4 dp + text height + 4 dp, and the Box centres it vertically
        // inside the 30 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    alpha = 0.9f,
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0x193C0000),
                            Color(0xFF193C00),
                            Color(0xFF317104),
                            Color(0xFF193C00),
                            Color(0x193C0000),
                        )
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            // Putting a brush in the TextStyle paints the glyphs with a vertical gradient, and
            // copy keeps the rest of bodyMediumBold.
            Text(
                text = text,
                modifier = Modifier,
                style = AppTypography.bodyMediumBold().copy(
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
        // The offset is applied after alignment and moves the image 1 dp below the top edge.
        XDJPAssetImage(imageId = "ic_xd_jp_minor_top", modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(x = 0.dp, y = 1.dp))

        // graphicsLayer scales around the centre only at draw time, so at 1.3 the 48 by 9 dp image
        // looks about 62.4 by 11.7 dp without moving its siblings.
        XDJPAssetImage(
            imageId = "ic_xd_jp_minor", modifier = Modifier
                .align(Alignment.BottomCenter)
                .size(48.dp, 9.dp)
                .offset(x = 0.dp, y = 2.dp)
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                )
        )
    }
}


@Composable
@Preview
private fun XDJPMinorComponentPreview() {
    // animate is true here so the preview shows the pulse.
    XDJPMinorComponent(animate = true)
}
