/*
 * Draws one ticket ball as a ball image with either its number or a loading indicator centred on
 * top, plus a shadow image under it. Every size comes from ballSize multiplied by scale, so one
 * factor enlarges the whole ball.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Preview
@Composable
private fun PreviewTicketNumberDrawing() {
    // Shows "01" after padding.
    TicketNumberDrawing(number = 1)
}

@Composable
fun TicketNumberDrawing(
    number: Int? = null, // null shows "?"
    ballSize: Dp = 28.dp,
    scale: Float = 1f,
    loading: Boolean = false
) {
    // Replaces the Int parameter with its display text and recomputes it only when number changes.
    // For example, 7 becomes "07", 45 stays "45" and null gives "?"; padStart never shortens, so
    // 123 stays "123".
    val number = remember(number) {
        number?.toString()?.let { it.padStart(2, '0') } ?: "?"
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image and the loading indicator share the same size, which is 28 dp at the defaults
        // and 42 dp at scale 1.5.
        Box(modifier = Modifier.size(ballSize * scale), contentAlignment = Alignment.Center) {
            GameAssetImage(
                "img_mega_ticket_ball",
                modifier = Modifier.size(ballSize * scale),
                contentScale = ContentScale.FillBounds
            )
            // While loading, the number text is not drawn at all.
            if (loading) {
                CustomLoading(modifier = Modifier.size(ballSize * scale))
            } else {
                // The font scales with the ball, giving 12 sp at scale 1 and 18 sp at scale 1.5.
                Text(
                    text = number,
                    style = AppTypography.bodySmallBold().copy(
                        ThemeColor.text.neutral900.toColor(),
                        fontSize = 12.sp * scale
                    )
                )
            }
        }
        // The shadow is moved up a fixed 4 dp to sit under the ball. Offset moves only the
        // drawing, so the column still reserves the full 6 dp * scale height below the ball.
        GameAssetImage(
            "img_mega_ticket_shadow",
            modifier = Modifier
                .offset(x = 0.dp, y = (-4).dp)
                .width(ballSize * scale)
                .height(6.dp * scale),
            contentScale = ContentScale.FillBounds
        )
    }
}
