/*
 * Draws a button face. A Box places a single Row within the caller's modifier using the given
 * alignment. The Row holds an image loaded from a path and a text label, 4 dp apart and centred
 * vertically. The icon is a square with the same side as the content height. The iconAtEnd flag
 * only decides whether the icon comes before or after the text.
 */
package widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader

/** A button face: the icon at [iconPath] and [text] in one row, the icon after the text when [iconAtEnd]. */
@Composable
fun labeledButton(
    modifier: Modifier,
    iconPath: String,
    text: String,
    textStyle: TextStyle,
    contentAlignment: Alignment,
    contentHeight: Dp,
    contentPaddingValues: PaddingValues,
    iconAtEnd: Boolean,
) {
    Box(modifier = modifier, contentAlignment = contentAlignment) {
        // The height is fixed to contentHeight before the padding is applied, so the padding takes
        // room from inside that height rather than adding to it.
        Row(
            modifier = Modifier.height(contentHeight).padding(contentPaddingValues),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Exactly one of the two image calls runs for a given iconAtEnd, so the icon appears
            // once. When iconAtEnd is false the order is icon, 4 dp, text.
            if (!iconAtEnd) ImageLoader(modifier = Modifier.size(contentHeight), path = iconPath)
            Text(text = text, style = textStyle)
            // When iconAtEnd is true the order flips to text, 4 dp, icon, and the icon keeps the
            // same square size.
            if (iconAtEnd) ImageLoader(modifier = Modifier.size(contentHeight), path = iconPath)
        }
    }
}
