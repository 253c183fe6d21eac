/*
 * Draws a small filled circle in the given colour, followed by caller-supplied text content, in a
 * top-aligned row. The bullet can be shifted by an offset, and a fixed gap separates it from the
 * text.
 */
package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

@Composable
fun DSBulletText(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
    bulletSize: Dp = 6.dp,
    offset: DpOffset,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The offset is applied before size and clip, so it moves the drawn circle without
        // changing the bulletSize space the row reserves. This lets callers nudge the bullet down
        // to line up with the first text line.
        Box(
            modifier = Modifier
                .offset(offset.x, offset.y)
                .size(bulletSize)
                .clip(CircleShape)
                .background(color)
        )

        // The gap stays at 6dp whatever bulletSize is.
        Spacer(modifier = Modifier.size(6.dp))

        text()
    }

}
