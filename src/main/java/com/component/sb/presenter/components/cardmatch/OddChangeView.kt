/*
 * Draws a betting-odds change highlight that fills its parent: a green-tinted panel for UP, a
 * red-tinted one for DOWN, and nothing for NORMAL. Each highlight has a 5dp accent strip on its
 * end edge. The panel slides vertically into place when the type leaves NORMAL, and its thin
 * border fades in once the downward slide value reads 0.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.ThemeManager

/**
 * animateOffset is the vertical distance in pixels the panel starts from. UP slides from
 * +animateOffset and DOWN from -animateOffset, each toward 0.
 */
@Composable
fun OddChangeView(
    animateOffset: Float,
    type: OddChangeType = OddChangeType.NORMAL,
    shape: Shape = RoundedCornerShape(4.dp),
    color: ThemeManager = LocalColorsManager.current,
) {
    // Read here so that 4dp can be converted to pixels for the strip shape inside the Box content.
    val localDensity = LocalDensity.current
    // With type NORMAL the target is animateOffset, and otherwise it is 0. A switch from NORMAL to
    // UP therefore animates, for example from 20f to 0f, repeated three times at about 1000ms
    // each. On first composition the value already equals the target, so an item that starts as UP
    // does not slide.
    val animationY by animateFloatAsState(
        targetValue = if (type == OddChangeType.NORMAL) animateOffset else 0f,
        animationSpec = repeatable(
            iterations = 3,
            animation = tween(durationMillis = 1000, delayMillis = 1, easing = EaseOut),
        ),
        label = "yAnimation",
    )
    // This is the mirror of animationY with a negated target, so a switch to DOWN slides, for
    // example, from -20f to 0f. Its value also drives the border alpha for both UP and DOWN.
    val downAnimationY by animateFloatAsState(
        targetValue = if (type == OddChangeType.NORMAL) -animateOffset else 0f,
        animationSpec = repeatable(
            iterations = 3,
            animation = tween(durationMillis = 1000, delayMillis = 1, easing = EaseOut),
        ),
        label = "yAnimation",
    )
    // The border stays transparent while downAnimationY is non-zero. It fades to 0.4 once that
    // value reads 0, which for UP and DOWN happens after the slide ends. If animateOffset is 0,
    // the alpha targets 0.4 straight away.
    val animationAlpha by animateFloatAsState(
        targetValue = if (downAnimationY == 0f) 0.4f else 0f,
        label = "alphaAnimation",
    )

    when (type) {
        // Nothing is drawn, but the animated values above still track their NORMAL targets.
        OddChangeType.NORMAL -> {
            // do not have color for normal status
        }

        OddChangeType.UP -> {
            // The end offset at positive infinity spans the gradient over the full height. It runs
            // from 10% positive accent at the top to transparent at the bottom.
            Box(
                modifier =
                    Modifier
                        .graphicsLayer {
                            translationY = animationY
                        }.fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                colorStops =
                                    arrayOf(
                                        0.0f to color.background.status.positive.accent.copy(alpha = 0.1f),
                                        1.0f to color.background.status.positive.accent.copy(alpha = 0f),
                                    ),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY),
                            ),
                        ).border(0.25.dp, color.border.status.positive.copy(alpha = animationAlpha), shape),
                contentAlignment = Alignment.TopStart,
            ) {
                // The radius is passed to MyCustomShape in pixels and not in dp.
                val radiusPx = with(localDensity) { 4.dp.toPx() }
                Box(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .width(5.dp)
                            .background(ThemeUtils.positiveStatusTextColor(color), MyCustomShape(radiusPx))
                            .align(Alignment.TopEnd),
                )
            }
        }

        OddChangeType.DOWN -> {
            // This gradient is the reverse of UP: transparent at the top, rising to 10% negative
            // accent at the bottom.
            Box(
                modifier =
                    Modifier
                        .graphicsLayer {
                            translationY = downAnimationY
                        }.fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                colorStops =
                                    arrayOf(
                                        0.0f to color.background.status.negative.accent.copy(alpha = 0f),
                                        1.0f to color.background.status.negative.accent.copy(alpha = 0.1f),
                                    ),
                            ),
                        ).border(0.25.dp, color.border.status.negative.copy(alpha = animationAlpha), shape),
                contentAlignment = Alignment.TopStart,
            ) {
                val radiusPx = with(localDensity) { 4.dp.toPx() }
                // This uses the same 5dp end-aligned strip as UP, with the DOWN direction passed
                // to MyCustomShape.
                Box(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .width(5.dp)
                            .background(ThemeUtils.negativeStatusTextColor(color), MyCustomShape(radiusPx, CustomShapDirection.DOWN))
                            .align(Alignment.TopEnd),
                )
            }
        }
    }
}
