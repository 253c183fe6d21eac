/*
 * Holds four Compose Colors that are already parsed, so no hex conversion applies.
 */
package com.component.sb.theme

import androidx.compose.ui.graphics.Color

data class FixedColor(
    val white: Color,
    val dark: Color,
    val bgHeader: Color,
    val bgIcon: Color
)
