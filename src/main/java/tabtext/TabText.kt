/*
 * Both children share one Box. The title is centred, and the bar, drawn after it, sits over the
 * box's bottom edge, so with the default transparent colour no line shows.
 */
package tabtext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A tab's title, centred, over a 2dp indicator line in the given colour along its bottom. */
@Composable
fun TabText(text: String, style: TextStyle, modifier: Modifier = Modifier, color: Color = Color.Transparent) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Kept to one line; a longer title is cut off rather than wrapped.
        Text(text = text, style = style, textAlign = TextAlign.Center, maxLines = 1)
        // fillMaxWidth spans the box, whose width comes from the modifier or the title.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(2.dp)
                .background(color)
        )
    }
}
