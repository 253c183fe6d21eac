/*
 * Parses a hex string into a Compose ARGB Color; non-hex text throws NumberFormatException.
 */
package com.component.lodemd5.theme

import androidx.compose.ui.graphics.Color

fun String.toColor(): Color = Color(this.toLong(16))
