package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Clips the content to a rectangle with corners of the given radius, in dp. */
fun Modifier.clipRounded(radius: Dp): Modifier = clip(RoundedCornerShape(radius))

fun Modifier.clipRounded(radius: Float): Modifier = clipRounded(radius.dp)

fun Modifier.clipRounded(radius: Int): Modifier = clipRounded(radius.dp)

/** A square of the given side, in dp. */
fun Modifier.squareSize(size: Int): Modifier = size(size.dp)

fun Modifier.minHeight(height: Dp): Modifier = heightIn(min = height)
