/*
 * Shows the given title with the small regular body typography, recoloured to the neutral 700
 * theme colour; the caller's modifier goes straight to Text.
 */
package com.component.mega645.presenter.ui.home.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun TextTitleSmallContent(
    modifier: Modifier = Modifier,
    title: String,
) {
    // The copy keeps every other style attribute and replaces only the colour.
    Text(
        text = title, modifier = modifier,
        style = AppTypography.bodySmallRegular()
            .copy(color = ThemeColor.neutral.c700.toColor()),
    )
}
