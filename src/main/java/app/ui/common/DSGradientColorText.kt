/*
 * Draws one block of text whose glyphs are filled by a caller-supplied Brush, such as a gradient,
 * instead of a solid color.
 */
package app.ui.common

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun DSGradientColorText(

    text: String,
    modifier: Modifier = Modifier,
    brush: Brush,
    style: TextStyle
) {
    // Text that overflows is cut off at the bounds without an ellipsis.
    BasicText(
        text = text,
        modifier = modifier,
        style = style.copy(brush = brush),
        overflow = TextOverflow.Clip
    )
}
