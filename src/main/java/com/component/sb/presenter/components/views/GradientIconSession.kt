/*
 * Draws a clickable pill-shaped chip: a Row filled with a gradient or a caller-supplied brush,
 * showing an optional image loaded from a URL before a line of text. The caller's modifier is
 * applied outside the chip's own clip, click, background and padding chain.
 */
package com.component.sb.presenter.components.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.sb.theme.GradientPinkEnd as gradientPinkEnd
import com.component.sb.theme.GradientPinkStart as gradientPinkStart
import com.component.sb.utils.linearGradient

import app.image.ui.ImageLoader

/**
 * Default gradient stops used when neither brush nor colors is given: the start color is fully
 * opaque and the end color fully transparent, so the fill fades out across the chip.
 */
val enabledColors = listOf(
    gradientPinkStart.copy(alpha = 1f),
    gradientPinkEnd.copy(alpha = 0f),
)

@Composable
fun GradientIconSession(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    brush: Brush? = null,
    iconSize: Dp = 24.dp,
    text: String,
    textColor: Color,
    imageEndPadding: Dp = 6.dp,
    horizontalPadding: Dp = 12.dp,
    verticalPadding: Dp = 6.dp,
    roundedShape: Dp = 100.dp,
    colors: List<Color>? = null,
    angle: Float = 45f,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle,
    onClick: () -> Unit
) {
    // Clip comes before clickable and background, so the click ripple and the fill stay inside the
    // rounded shape. Padding comes after background, so the fill also covers the padded area. A
    // non-null brush wins over colors, which wins over enabledColors.
    Row(
        modifier = modifier.then(
            Modifier
                .clip(RoundedCornerShape(roundedShape))
                .clickable { onClick() }
                .background(brush ?: Brush.linearGradient(colors ?: enabledColors, angle = angle))
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .defaultMinSize(1.dp, 1.dp)
        ),
        Arrangement.Center,
        Alignment.CenterVertically
    ) {
        // A null imageUrl skips the icon and its end padding, so the text sits centered alone.
        if (imageUrl != null) {
            ImageLoader(
                model = imageUrl,
                modifier = Modifier
                    .padding(end = imageEndPadding)
                    .size(size = iconSize),
                contentScale = ContentScale.FillBounds
            )
        }
        // maxLines defaults to Int.MAX_VALUE, so the text wraps without limit unless the caller
        // caps it.
        Text(
            text = text,
            color = textColor,
            maxLines = maxLines,
            style = textStyle
        )
    }
}

@Preview
@Composable
fun PreViewGradientIconSession() {
}
