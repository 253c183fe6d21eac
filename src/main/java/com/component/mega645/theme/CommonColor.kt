/*
 * Turns an eight-digit hex string such as "FF0D1F42" into a Compose Color, reading it as ARGB.
 */
package com.component.mega645.theme

import androidx.compose.ui.graphics.Color

fun String.toColor(): Color {
    // A leading "#" or any non-hex character makes toLong throw NumberFormatException.
    return Color(this.toLong(16))
}
