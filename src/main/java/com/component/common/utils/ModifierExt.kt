/*
 * Compose modifiers that play a sound effect alongside a click handler, slide a shimmer highlight
 * across content, and paint a scrollbar over a vertically scrolling Column. Each one reacts or
 * draws on top of the existing content and leaves layout unchanged. The shimmer and the scrollbar
 * read their animation or scroll state inside drawWithContent, so a change in either value
 * triggers a redraw.
 */
package com.component.common.utils

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.manager.sound.SoundResource
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor

import kotlinx.coroutines.launch

/**
 * Each enabled click launches the sound in a coroutine and then calls onClick at once, without
 * waiting for playback. A null playerEffectManager means the click only runs onClick.
 */
@Composable
fun Modifier.clickableWithSound(
    soundType: SoundResource = SoundResource.Tap,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = LocalIndication.current,
    playerEffectManager: PlayerEffectManager?,
    onClick: () -> Unit = {},
): Modifier = composed {
    // In previews and other inspection modes, no coroutine scope or sound player is used; the
    // modifier is a plain clickable with the same arguments.
    if (LocalInspectionMode.current) {
        Modifier.clickable(
            interactionSource = interactionSource, indication = indication, enabled = enabled, onClick = onClick
        )
    } else {
        // The scope belongs to this composition, so a sound launch that is still pending when the
        // element leaves composition is cancelled.
        val coroutineScope = rememberCoroutineScope()

        this.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = {
                    coroutineScope.launch {
                        playerEffectManager?.playSoundEffect(soundType)
                    }
                    onClick.invoke()
                },
            )
        )
    }
}

/**
 * Draws a diagonal gradient that goes from transparent to half-white and back to transparent. Its
 * start slides from -400 to 1200 px every 2000 ms, and each cycle restarts from the beginning.
 */
@Composable
fun Modifier.shimmer(
    cornerRadius: Dp = 0.dp,
    inverted: Boolean = false
): Modifier {

    val shimmerColors = listOf(
        Color.Transparent,
        Color.White.copy(alpha = 0.5f),
        Color.Transparent,
    )

    val transition = rememberInfiniteTransition(label = "Shimmer")
    val translateAnimation = transition.animateFloat(
        initialValue = -400f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                easing = FastOutSlowInEasing
            ),
        ),
        label = "Translate"
    )

    // The bright midpoint sits at start + 0.9 × width. For a 200 px wide element it moves from
    // -220 to 1380 px, so it enters from the left and leaves past the right edge.
    return drawWithContent {

        val translateOffset = translateAnimation.value

        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translateOffset, 0f),
            end = Offset(translateOffset + size.width * 1.8f, size.height),
        )

        val cornerRadiusPx = cornerRadius.toPx()

        // The content is drawn first, so the gradient lands on top of it with SrcOver.
        drawContent()

        // Inverted mode leaves the left tenth uncovered. For width 200, the highlight starts at x
        // = 20 and is 180 wide.
        if (inverted) {
            drawRoundRect(
                brush = brush,
                topLeft = Offset(x = size.width / 10, y = 0f),
                size = Size(width = (size.width * 9) / 10, height = size.height),
                cornerRadius = CornerRadius(x = cornerRadiusPx, y = cornerRadiusPx),
                blendMode = BlendMode.SrcOver
            )
        } else {
            drawRoundRect(
                brush = brush,
                topLeft = Offset.Zero,
                size = size,
                cornerRadius = CornerRadius(x = cornerRadiusPx, y = cornerRadiusPx),
                blendMode = BlendMode.SrcOver
            )
        }

    }
}

/**
 * Draws a vertical scrollbar over a vertical Column layout.
 *
 * @param scrollState The scroll state of the column.
 * @param cornerRadius The radius of the scrollbar corners.
 * @param showTrack Whether to show the track (background) of the scrollbar.
 * @param trackColor The color of the scrollbar track.
 * @param thumbColor The color of the scrollbar thumb.
 * @param endPadding The padding from the end of the column.
 * @param barWidth The width of the scrollbar.
 * @return A Modifier that adds the scrollbar to the column.
 */
@Composable
fun Modifier.verticalColumnScrollbar(
    scrollState: ScrollState,
    cornerRadius: Dp = 4.dp,
    showTrack: Boolean = true,
    trackColor: Color = ThemeColor.background.alphaWhite5.toColor(),
    thumbColor: Color = ThemeColor.background.alphaWhite10.toColor(),
    endPadding: Float = 4f,
    barWidth: Dp = 12.dp
): Modifier = drawWithContent {
    // Draw the original content of the column
    drawContent()

    // Calculate scrollbar properties based on the scroll state
    val viewportHeight = size.height
    // maxValue is the scrollable distance, so adding the viewport gives the full content height.
    // When there is nothing to scroll, maxValue is 0 and the thumb fills the whole track.
    val contentHeight = viewportHeight + scrollState.maxValue

    val scrollProgress = scrollState.value.toFloat()
    val scrollProgressMax = contentHeight.toFloat()

    // Viewport 800 and maxValue 1200 give content 2000 and a thumb of 800 × 800 / 2000 = 320 px.
    val scrollbarHeight = (viewportHeight / scrollProgressMax) * viewportHeight
    // With the same numbers, scroll 600 puts the thumb top at 240. At 1200 the top is at 480, so
    // the thumb's bottom reaches 800 exactly.
    val scrollbarTopOffset = (scrollProgress / scrollProgressMax) * viewportHeight

    // Draw scrollbar track (background)
    if (showTrack) {
        // endPadding is subtracted as raw pixels while barWidth is converted from dp. The bar's
        // right edge therefore sits endPadding pixels in from the right side.
        drawRoundRect(
            color = trackColor,
            topLeft = Offset(x = size.width - endPadding - barWidth.toPx(), y = 0f),
            size = Size(
                width = barWidth.toPx(),
                height = viewportHeight
            ),
            cornerRadius = CornerRadius(cornerRadius.toPx())
        )
    }

    // Draw scrollbar thumb
    drawRoundRect(
        color = thumbColor,
        topLeft = Offset(x = size.width - endPadding - barWidth.toPx(), y = scrollbarTopOffset),
        size = Size(
            width = barWidth.toPx(),
            height = scrollbarHeight
        ),
        cornerRadius = CornerRadius(cornerRadius.toPx())
    )
}
