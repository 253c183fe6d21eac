/*
 * Compose modifiers and helpers for click handling, draw timing and sizing elements against the
 * screen. Screen size comes from the system display metrics, converted to dp with the
 * composition's density, and the ratio helpers scale from that width. The two click modifiers
 * differ in feedback: one shows none, and the other shares one interaction source between a
 * clipped ripple and the click handler.
 */
@file:JvmName("ComposeExtensionKt")

package com.component.sb.extension

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.component.sb.utils.SBUtil

/**
 * composed gives each modified element its own remembered interaction source, and with indication
 * null a press gives no visual feedback.
 */
fun Modifier.silentClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

@SuppressLint("SuspiciousModifierThen")
fun Modifier.measureDrawTime(onDrawTime: (ms: Long) -> Unit): Modifier {
    // Measures the wall-clock milliseconds spent drawing the content on every draw pass and passes
    // them to the callback.
    return then(drawWithContent {
        val start = System.currentTimeMillis()
        drawContent()
        val end = System.currentTimeMillis()
        onDrawTime(end - start)
    })
}

@Composable
fun Modifier.widthByRatio(percent: Float): Modifier {
    // Scales the screen width in dp; for example, 0.5 on a 360dp screen gives 180dp.
    val widthDp = getScreenWidth() * percent
    return this.width(widthDp)
}

@Composable
fun Modifier.heightByWidthRatio(rawSize: DpSize): Modifier {
    val widthDp: Dp = getScreenWidth()
    // The ratio is raw width over screen width: 180x90 on a 360dp screen gives 0.5, so the height
    // is 45dp.
    val ratio = rawSize.width / widthDp

    val height = rawSize.height * ratio
    return then(Modifier.height(height))
}

fun getScreenWidth(ratio: Float): Dp {
    val displayMetrics = Resources.getSystem().displayMetrics
    // The ratio acts as the density divisor, so 1080px with ratio 3 gives 360dp.
    return Dp(displayMetrics.widthPixels / ratio)
}

fun getScreenHeightPx(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    return displayMetrics.heightPixels
}

@Composable
fun getScreenHeight(): Dp {
    val density = LocalDensity.current.density
    val displayMetrics = Resources.getSystem().displayMetrics
    val heightDp = displayMetrics.heightPixels / density
    return Dp(heightDp)
}

@Composable
fun getScreenWidth(): Dp {
    val density = LocalDensity.current.density
    val displayMetrics = Resources.getSystem().displayMetrics
    // The value is remembered, so the width from the first composition is reused on recomposition.
    return remember { Dp(displayMetrics.widthPixels / density) }
}

@Composable
fun getRatioWidth(): Float {
    val screenWidth = getScreenWidth()
    // Also remembered once; the result is the screen width in dp divided by SBUtil.FIGMA_WIDTH.
    return remember { screenWidth.value / SBUtil.FIGMA_WIDTH }
}

@Composable
fun statusBarHeightDp(): Dp {
    val windowInsets = WindowInsets.statusBars
    return windowInsets.asPaddingValues().calculateTopPadding()
}

@Composable
fun Modifier.rippleClickable(
    shape: Shape,
    color: Color = Color.White,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    val interaction = remember { MutableInteractionSource() }
    // Clipping comes first so the ripple stays inside the shape. The click shares the same
    // interaction source and has no indication of its own, so only this ripple is drawn.
    return this.clip(shape)
        .indication(
            indication = ripple(
                bounded = true,
                color = color
            ),
            interactionSource = interaction
        )
        .clickable(
            interactionSource = interaction,
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
}

fun Modifier.ignoreParentPadding(horizontal: Float): Modifier = this.layout { measurable, constraints ->
    val placeable = measurable.measure(
        constraints.copy(
            maxWidth = constraints.maxWidth + Dp(horizontal * 2).roundToPx()
        )
    )
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}
