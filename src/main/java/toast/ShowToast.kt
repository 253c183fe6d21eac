/*
 * Draws one toast row from a ToastStyle. The background and the border each become a horizontal
 * gradient, a solid colour or nothing, depending on how many colours the style gives. A click
 * handler is added only when dismissible. Order matters: background, border and click come before
 * the padding, so the 12dp by 8dp padding lies inside the coloured, bordered, tappable area.
 */
package toast

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ui.toast.ToastStyle

/**
 * One toast: a dot in the style's icon colour and the message, on the style's first background gradient,
 * inside a border of its gradient colours. With [dismissible] a tap on the toast calls [onClose].
 */
@Composable
fun showToast(
    modifier: Modifier = Modifier,
    message: String,
    textStyle: TextStyle,
    style: ToastStyle,
    dismissible: Boolean = false,
    onClose: () -> Unit = {},
) {
    val shape = RoundedCornerShape(8.dp)
    // Only the first stop's colour list is read, and its GradientType is not. With no stops, or an
    // empty list, no background is drawn.
    val background = style.backgroundGradientStops.firstOrNull()?.second.orEmpty()
    val border = style.gradientColors
    // Example: colours [a, b] give a gradient from a at the left to b at the right, [a] gives a
    // solid fill and [] gives none. The border follows the same rule.
    Row(
        modifier = modifier
            .then(
                if (background.size > 1) Modifier.background(Brush.horizontalGradient(background), shape)
                else if (background.size == 1) Modifier.background(background[0], shape)
                else Modifier
            )
            .then(
                if (border.size > 1) Modifier.border(1.dp, Brush.horizontalGradient(border), shape)
                else if (border.size == 1) Modifier.border(1.dp, border[0], shape)
                else Modifier
            )
            .then(if (dismissible) Modifier.clickable(onClick = onClose) else Modifier)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp dot is always drawn, and the spacer puts 8dp between it and the message.
        Box(modifier = Modifier.size(8.dp).background(style.iconColor, CircleShape))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = message, style = textStyle)
    }
}
