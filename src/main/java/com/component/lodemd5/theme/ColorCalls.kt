package com.component.lodemd5.theme

import androidx.compose.ui.graphics.Color

/** The palette value [color] as a colour, in the call form the views use (toColor(ThemeColor.text...)). */
fun toColor(color: String): Color = color.toColor()
