package android.component.lode3m.presenter.ui.history

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// A border with rounded corners, drawn over the modifier's content without clipping it: as a call
// on the modifier (modifier.withBorder(radius, width, color)) or with the modifier as the second
// argument (withBorder(radius, modifier, width, color)). The radius is in dp.

fun Modifier.withBorder(radius: Dp, width: Dp, color: Color): Modifier =
    border(width, color, RoundedCornerShape(radius))

fun Modifier.withBorder(radius: Dp, width: Dp, brush: Brush): Modifier =
    border(width, brush, RoundedCornerShape(radius))

fun Modifier.withBorder(radius: Float, width: Dp, color: Color): Modifier = withBorder(radius.dp, width, color)

fun Modifier.withBorder(radius: Float, width: Dp, brush: Brush): Modifier = withBorder(radius.dp, width, brush)

fun Modifier.withBorder(radius: Int, width: Dp, color: Color): Modifier = withBorder(radius.dp, width, color)

fun Modifier.withBorder(radius: Int, width: Dp, brush: Brush): Modifier = withBorder(radius.dp, width, brush)

fun withBorder(radius: Dp, modifier: Modifier, width: Dp, color: Color): Modifier =
    modifier.withBorder(radius, width, color)

fun withBorder(radius: Dp, modifier: Modifier, width: Dp, brush: Brush): Modifier =
    modifier.withBorder(radius, width, brush)

fun withBorder(radius: Float, modifier: Modifier, width: Dp, color: Color): Modifier =
    modifier.withBorder(radius, width, color)

fun withBorder(radius: Float, modifier: Modifier, width: Dp, brush: Brush): Modifier =
    modifier.withBorder(radius, width, brush)

fun withBorder(radius: Int, modifier: Modifier, width: Dp, color: Color): Modifier =
    modifier.withBorder(radius, width, color)

fun withBorder(radius: Int, modifier: Modifier, width: Dp, brush: Brush): Modifier =
    modifier.withBorder(radius, width, brush)
