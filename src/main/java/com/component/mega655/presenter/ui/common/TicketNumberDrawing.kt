/*
 * Draws a ball image with a two-digit number, or a loading indicator, centered on it, and a shadow
 * image below. The power flag picks both asset names. ballSize times scale sets the size of both
 * images.
 */
package com.component.mega655.presenter.ui.common

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Preview
@Composable
private fun PreviewTicketNumberDrawing() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TicketNumberDrawing(
            number = 1
        )
        TicketNumberDrawing(
            number = 10,
            power = true
        )
    }
}

/**
 * Every size uses ballSize * scale, so the defaults at scale 1.5 give a 42dp ball and a 9dp-high
 * shadow. The default style scales its font the same way (12sp to 18sp), but a style passed in by
 * the caller is not scaled.
 */
@Composable
fun TicketNumberDrawing(
    number: Int? = null,
    ballSize: Dp = 28.dp,
    scale: Float = 1f,
    power: Boolean = false,
    loading: Boolean = false,
    style: TextStyle = AppTypography.headingH7()
        .copy(
            color = ThemeColor.text.neutral900.toColor(),
            fontSize = 12.sp * scale
        )
) {
    // A null number shows "?". Otherwise padStart gives at least two digits, so 1 becomes "01" and
    // 10 stays "10". padStart never cuts, so 123 stays "123". The text is keyed on number, so it
    // is only rebuilt when number changes.
    val re =
        remember(number) { number?.toString()?.let { it.padStart(2, '0') } ?: "?" }

    val ballBackground = if (power)
        "img_mega_ball_power" else "img_mega_ticket_ball_power"

    val ballBackgroundShadow = if (power)
        "img_mega_ball_power_shadow" else "img_mega_ticket_shadow_power"

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .size(ballSize * scale),
            contentAlignment = Alignment.Center
        ) {
            GameAssetImage(
                ballBackground,
                contentDescription = null,
                modifier = Modifier
                    .size(ballSize * scale),
                contentScale = ContentScale.FillBounds
            )

            // While loading is true, the spinner takes the place of the text at full ball size, so
            // the number is not shown.
            if (loading) {
                CustomLoading(
                    modifier = Modifier
                        .size(ballSize * scale)
                )
            } else {
                Text(
                    text = re,
                    style = style
                )
            }
        }
        // The Column places the shadow below the ball. The fixed 3dp upward offset does not scale,
        // and it pulls the shadow up under the ball's bottom edge.
        GameAssetImage(
            ballBackgroundShadow,
            contentDescription = null,
            modifier = Modifier
                .offset(x = 0.dp, y = (-3).dp)
                .width(ballSize * scale)
                .height(6.dp * scale),
            contentScale = ContentScale.FillBounds
        )
    }
}
