/*
 * Shows a caller-supplied title as text, with the caller's modifier, in the small regular body
 * style.
 */
package com.component.mega655.presenter.ui.home.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun TextTitleSmallContent(modifier: Modifier = Modifier, title: String) {
    // copy keeps the bodySmallRegular typography and overrides only the colour, using the neutral
    // c700 theme shade.
    Text(
        text = title, modifier = modifier, style = AppTypography.bodySmallRegular().copy(
            color = ThemeColor.neutral.c700.toColor()
        )
    )
}
