/*
 * Parses the string as eight hex digits of ARGB for Color(Long); non-hex text throws
 * NumberFormatException.
 */
package android.component.lode3m.theme

import androidx.compose.ui.graphics.Color

fun String.toColor(): Color {
    return Color(this.toLong(radix = 16))
}
