/*
 * Gives text an outline by stacking two Text composables that share the same string, size and
 * weight.
 */
package com.component.common.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Text drawn twice in one place: first its outline with strokeBrush, then its fill with fillBrush
 * on top.
 */
@Composable
fun OutlinedText(
    text: String,
    modifier: Modifier = Modifier,
    fillBrush: Brush,
    strokeBrush: Brush,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle = LocalTextStyle.current,
    stroke: Stroke = Stroke(width = 2f),
) {
    // Box places both children at the same origin, so the two copies of the glyphs line up
    // exactly.
    Box(modifier = modifier) {
        // The Stroke draw style paints only the glyph outlines. The stroke is centred on each
        // edge, so half of its width falls outside the fill.
        Text(
            text = text,
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = style.copy(brush = strokeBrush, drawStyle = stroke),
        )
        // Drawn second, so the fill covers the inner half of the stroke. Swapping the order would
        // paint the outline over the fill's edges.
        Text(
            text = text,
            fontSize = fontSize,
            fontWeight = fontWeight,
            style = style.copy(brush = fillBrush),
        )
    }
}
