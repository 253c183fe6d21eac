/*
 * Shows a text label and, when required is true, adds an asterisk in the same style at the
 * top-right corner of the label's box, colored red by default.
 */
package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun DSRequiredLabel(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    requiredColor: Color = Color.Red,
    required:Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd,
    ) {
        // The 8dp end padding leaves space at the end of the text for the asterisk, which is
        // aligned TopEnd, rather than letting it start directly over the last characters.
        Text(
            text = text,
           modifier= Modifier.padding(end = 8.dp),
            style = style
        )


        if (required){
            Text(
                text = "*",
                style = style,
                color = requiredColor
            )
        }

    }
}
