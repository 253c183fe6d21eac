/*
 * Adds Brush.linearGradient overloads that take an angle, and both build a LinearGradient.
 */
@file:JvmName("LinearGradientKt")

package com.component.sb.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Takes colors with optional matching stops; null stops spaces the colors evenly.
 */
@Stable
fun Brush.Companion.linearGradient(
    colors: List<Color>,
    stops: List<Float>? = null,
    tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    fromVertical: Boolean = false
): Brush = LinearGradient(
    colors = colors,
    stops = stops,
    tileMode = tileMode,
    angle = angle,
    fromVertical = fromVertical
)

/**
 * Each pair gives a stop position and then its color, and the pairs are split into two parallel
 * lists, so 0f to Red and 1f to Blue blends from red to blue.
 */
@Stable
fun Brush.Companion.linearGradient(
    vararg colorStops: Pair<Float, Color>,
    tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    fromVertical: Boolean = false
): Brush = LinearGradient(
    colors = colorStops.map { it.second },
    stops = colorStops.map { it.first },
    tileMode = tileMode,
    angle = angle,
    fromVertical = fromVertical
)
