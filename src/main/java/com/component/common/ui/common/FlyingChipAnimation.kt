/*
 * Moves a chip icon in a straight line from a start offset to an end offset on a full-screen top
 * layer, then hides it and tells the caller. FlyingChipAnimation holds the position state and runs
 * the flight once in a coroutine, while FlyingChipOverlay only draws the icon at the offset it is
 * given.
 */
package com.component.common.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.component.common.ui.model.FlyingChipState
import com.component.common.ui.setting.ChipType
import com.component.common.utils.remote_resources.AssetImage

@Composable
fun FlyingChipAnimation(
    chipState: FlyingChipState,
    onAnimationComplete: () -> Unit
) {
    // Remembered so each recomposition reads the current interpolated position instead of
    // restarting from the start offset.
    val chipOffset = remember { Animatable(chipState.startOffset, Offset.VectorConverter) }
    var isVisible by remember { mutableStateOf(true) }

    // Keyed on Unit, so the flight runs once; a later chipState with new offsets does not restart
    // it.
    LaunchedEffect(Unit) {
        chipOffset.animateTo(
            targetValue = chipState.endOffset,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            )
        )
        // Hidden before the callback, so the icon disappears even if the caller keeps this
        // composable shown.
        isVisible = false
        onAnimationComplete()
    }

    FlyingChipOverlay(chipState.chipType, chipOffset.value, isVisible)
}


@Composable
fun FlyingChipOverlay(
    chip: ChipType,
    offset: Offset,
    visible: Boolean
) {
    if (visible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(Float.MAX_VALUE),
            contentAlignment = Alignment.TopStart
        ) {
            AssetImage(
                imageId = chip.iconRes,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .offset { IntOffset(offset.x.toInt(), offset.y.toInt()) }
            )
        }
    }
}
