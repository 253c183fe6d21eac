/*
 * Draws a pill-shaped amount badge: a gold gradient outer layer shows as a thin ring around a blue
 * gradient inner pill, which holds bold text painted with a third, gold gradient and a dark gold
 * shadow. The three brushes are built on each composition and passed straight into the two nested
 * boxes and the text style. The amount text is fixed in the code. PreviewGoldText centers the
 * badge in a padded full-width box, and the private preview function only renders that wrapper.
 */
package com.component.mega655.presenter.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GoldTextBadge() {

    // Gradient start and end offsets are raw pixels, not dp, so the colour change spans a fixed
    // pixel distance on every screen density. Past the end point, the default clamp tile mode
    // keeps the last colour.
    val blueGradient = Brush.linearGradient(
        listOf(Color(0xff0049b7), Color(0xff0078ff)),
        start = Offset(0f, 0f),
        end = Offset(200f, 200f)
    )

    val goldBackGradient = Brush.linearGradient(
        listOf(Color(0xFFffd700),Color(0xFFffa500)),
        start = Offset(0f, 0f),
        end = Offset(300f, 100f)
    )

    val goldGradient = Brush.linearGradient(
        listOf(Color(0xffffd700), Color(0xffffbf00),Color(0xffffe066)),
        start = Offset(0f, 0f),
        end = Offset(100f, 100f)
    )

    // The gold background covers the whole badge, and the 2.dp padding shrinks the inner box, so a
    // 2.dp gold ring stays visible around the blue pill. RoundedCornerShape(50) rounds each corner
    // by 50 percent of the shorter side, which gives fully round ends.
    Box(
        modifier = Modifier
            .background(goldBackGradient, RoundedCornerShape(50))
            .padding(2.dp),
        contentAlignment = Alignment.TopStart
    ){
        Box(
            Modifier
                .background(blueGradient, RoundedCornerShape(50))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The brush fills the glyphs with the gold gradient instead of a flat colour. The
            // shadow sits 2 px right and 2 px down from the text.
            Text(
                text = "312,005,765,000 VND",
                style = TextStyle(
                    brush = goldGradient,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    shadow = Shadow(
                        color = Color(0xffb8860b),
                        offset = Offset(2f, 2f),
                        blurRadius = 6f
                    )
                )
            )
        }
    }
}

@Composable
fun PreviewGoldText() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        GoldTextBadge()
    }
}

@Preview
@Composable
private fun PreviewPreviewGoldText() {
    PreviewGoldText()
}
