package app.theme

import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import androidx.compose.ui.graphics.Color

// The lode3m palette has no text colours of its own: its text is drawn in the neutral shades.

/** Text on lode3m's screens, in the lightest neutral shade. */
fun neutralC0ColorLode3m(color: ThemeColor): Color = color.neutral.c0.toColor()

val ThemeColor.neutralC0ColorLode3m: Color get() = neutralC0ColorLode3m(this)

@JvmName("neutralC0ColorLode3mOf")
fun ThemeColor.neutralC0ColorLode3m(): Color = neutralC0ColorLode3m(this)

/** The fill of text drawn with a light outline, in the darkest neutral shade. */
fun ThemeColor.outlinedTextColor(): Color = neutral.c900.toColor()
