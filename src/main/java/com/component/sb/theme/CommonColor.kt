package com.component.sb.theme

import androidx.compose.ui.graphics.Color

// Parses an ARGB hex string such as "ff3fe0e0" into a Color.
fun String.toColor(): Color {
    // Parsing is base 16, so a leading "#" or an empty string throws NumberFormatException. The
    // top byte is alpha, so a six-digit string gives alpha 0 and a transparent color.
    return Color(toLong(16))
}
