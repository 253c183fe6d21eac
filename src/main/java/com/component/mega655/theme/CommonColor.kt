/*
 * Parses an eight-digit ARGB hex string into a Compose Color.
 */
package com.component.mega655.theme

import androidx.compose.ui.graphics.Color

/**
 * Non-hex text makes toLong throw NumberFormatException. Six digits, such as "1bd075", give alpha
 * 00, which is fully transparent.
 */
fun String.toColor(): Color = Color(this.toLong(radix = 16))
