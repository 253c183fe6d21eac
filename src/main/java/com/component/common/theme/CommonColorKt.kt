/*
 * Provides a four-stop vertical gradient brush and a parser that turns hex strings into Compose
 * colors.
 */
@file:JvmName("CommonColorKt")

package com.component.common.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val BC_TITLE_TEXT_BRUSH  = Brush.verticalGradient(colors = listOf(Color(0xFFA18836) , Color(0xFFFFD93C), Color(0xFFDFA72E), Color(0xFFDA9400)))

/**
 * Reads the string as a base-16 Long taken as ARGB, so "80FFFFFF" gives half-transparent white. A
 * six-digit string has alpha 00 and is invisible, and non-hex text throws NumberFormatException.
 */
fun String.toColor(): Color {
    return Color(this.toLong(16))
}
