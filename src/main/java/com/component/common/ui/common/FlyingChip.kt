/*
 * Animates a small asset image moving in a straight line from startPos to end after a delay, then
 * removes it and reports completion. Two remembered Animatable values hold the position; one
 * launched effect drives them, and the modifiers read them each frame.
 */
package com.component.common.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.component.common.utils.remote_resources.AssetImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@Composable
fun FlyingChip(
    imageRes: String,
    startPos: Offset,
    end: Offset,
    delayMillis: Int,
    durationMillis: Int = 800,
    onAnimationEnd: (() -> Unit)? = null
) {
    var visible by remember { mutableStateOf(true) }
    val x = remember { Animatable(startPos.x) }
    val y = remember { Animatable(startPos.y) }
    // Alpha starts at 0, so the chip stays hidden during the delay.
    var alpha by remember { mutableFloatStateOf(0f) }

    // Keyed on Unit, so the effect runs once; later changes to end, delay or duration are ignored.
    LaunchedEffect(Unit) {
        delay(delayMillis.toLong())
        alpha = 1f
        val jobX = launch {
            x.animateTo(
                end.x,
                animationSpec = tween(durationMillis)
            )
        }
        val jobY = launch {
            y.animateTo(
                end.y,
                animationSpec = tween(durationMillis)
            )
        }
        // Waits for both axes, so with the defaults the chip disappears delayMillis plus 800 ms
        // after it is first composed.
        joinAll(jobX, jobY)
        visible = false
        onAnimationEnd?.invoke()
    }
    if (visible) {
        AssetImage(
            imageId = imageRes,
            modifier = Modifier
                .alpha(alpha)
                .offset { IntOffset(x.value.toInt(), y.value.toInt()) }
                .size(16.dp)
        )
    }
}
