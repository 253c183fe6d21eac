/*
 * Draws a thin horizontal line whose color fades in and out along a gradient; by default one color
 * goes from transparent to 0.46 alpha and back to transparent.
 */
package com.component.sb.presenter.components.views

import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp


import com.component.sb.utils.linearGradient

/**
 * 默认渐变色列表
 */
val lineGradientColors = listOf(
    Color(0xFFA1BCBB).copy(alpha = 0.0f),
    Color(0xFFA1BCBB).copy(alpha = 0.46f),
    Color(0xFFA1BCBB).copy(alpha = 0.0f),
)

/**
 * The divider's own color is transparent, so only the gradient background shows. The padding comes
 * before background, so the gradient fills a line inset 8.dp on both sides and 8.dp from the top.
 */
@Composable
fun LineGradient(modifier: Modifier = Modifier, try2Gradient: List<Color> = lineGradientColors) {
    HorizontalDivider(
        modifier = modifier
            .padding(top = 8.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    try2Gradient, angle = 45f
                )
            ),
        color = Color.Transparent
    )
}

@Preview
@Composable
fun PreviewLineGradient() {
    LineGradient(try2Gradient = lineGradientColors)
}
