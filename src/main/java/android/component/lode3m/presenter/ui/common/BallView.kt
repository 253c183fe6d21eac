/*
 * Draws a round ball button that shows a zero-padded number, or "?" when there is no number.
 * BallView is the public entry point. It formats the text, remembers one interaction source and
 * stacks three layers in a fixed-size Box: the selected or unselected ball image, which takes the
 * clicks, then the number text, then a clear badge that fades in at the bottom-end corner. The
 * private helpers receive that Box's BoxScope so they can centre themselves in it. Every size,
 * font size and stroke width is multiplied by scale.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.SolidColor
import com.component.common.ui.common.OutlinedText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawing.coloredShadow
import app.theme.outlinedTextColor

/**
 * The outer box is 2dp larger than the ball image, and both are multiplied by scale, so at scale
 * 0.5 they become 17dp and 16dp.
 */
val BALL_VIEW_DEFAULT_SIZE = 34.dp
val BALL_DEFAULT_SIZE = 32.dp

@Composable
private fun BallBackgroundView(
    scope: BoxScope,
    hasNumber: Boolean,
    selected: Boolean,
    clickable: Boolean,
    scale: Float = 1f,
    onClick: () -> Unit,
    onSelectedClick: () -> Unit,
    source: MutableInteractionSource
) {
    // The same scaled size is used for the image and as the ripple radius, so the ripple matches
    // the ball.
    val ballSize = BALL_DEFAULT_SIZE * scale
    with(scope) {
        // Clicks are enabled only when the ball is clickable and has a number. A selected ball
        // sends its click to onSelectedClick instead of onClick. Clip comes before clickable, so
        // the ripple is drawn inside the circle.
        Image(
            painter = painterResource(if (selected) R.drawable.ic_ball_selected else R.drawable.ic_ball_unselected),
            contentDescription = null,
            modifier = Modifier
                .size(ballSize)
                .clip(CircleShape)
                .let {
                    // Only a selected ball gets the coloured shadow; an unselected ball keeps the
                    // modifier unchanged.
                    if (selected)
                        it.coloredShadow(Color(0xFFF9C76F), 2.dp, (-1).dp, 0.dp)
                    else it
                }
                .clickable(
                    interactionSource = source,
                    indication = ripple(false, radius = ballSize),
                    enabled = clickable && hasNumber,
                    onClick = if (selected) onSelectedClick else onClick
                )
                .align(Alignment.Center)
        )
    }

}

@Composable
private fun BallNumberTextView(
    scope: BoxScope,
    text: String,
    scale: Float = 1f,
    highlights: List<Int> = emptyList(),
) {
    // The font size and outline width follow scale, and the 1dp outline is converted to pixels
    // with the current screen density.
    val fontSize = 14.sp * scale
    val strokeWidthPx = with(LocalDensity.current) { 1.dp.toPx() } * scale
    val baseStyle = AppTypography.bodyMediumBold().copy(fontSize = fontSize)

    // With highlights, each character is drawn as its own OutlinedText in a Row, so single digits
    // can be coloured. For example, "07" with highlights [1] paints '7' red and '0' neutral. An
    // index beyond the text length matches nothing.
    if (highlights.isNotEmpty()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = with(scope) { Modifier.align(Alignment.Center) }
        ) {
            text.forEachIndexed { idx, char ->
                OutlinedText(
                    text = String(charArrayOf(char)),
                    fillBrush = SolidColor(if (highlights.contains(idx)) {
                        Color(0xFFFF0038) // Đỏ
                    } else {
                        ThemeColor.neutral.c900.toColor()
                    }),
                    strokeBrush = SolidColor(Color.White),
                    style = baseStyle.copy(
                        color = ThemeColor.outlinedTextColor()
                    ),
                    stroke = Stroke(width = strokeWidthPx)
                )
            }
        }
    } else {
        // Without highlights, the whole string is drawn in one OutlinedText using the neutral
        // fill.
        OutlinedText(
            text = text,
            modifier = with(scope) { Modifier.align(Alignment.Center) },
            fillBrush = SolidColor(ThemeColor.neutral.c900.toColor()),
            strokeBrush = SolidColor(Color.White),
            style = baseStyle.copy(
                color = ThemeColor.outlinedTextColor()
            ),
            stroke = Stroke(width = strokeWidthPx)
        )
    }
}


@Composable
fun BallView(
    showClear: Boolean = true,
    clickable: Boolean = true,
    selected: Boolean,
    number: Int? = null,
    numberFormat: Int,
    scale: Float = 1f,
    highlights: List<Int> = emptyList(),
    onClick: () -> Unit = {},
    onSelectedClick: () -> Unit = {}
) {
    // The text is recomputed only when number or numberFormat changes. padStart only adds zeros: 7
    // with format 2 gives "07", 123 with format 2 stays "123", and null gives "?".
    val textNumber = remember(number, numberFormat) {
        number?.toString()?.let { it.padStart(numberFormat, '0') } ?: "?"
    }
    val hasNumber = number != null
    // The interaction source is kept across recompositions and handed to the background image,
    // which uses it for its clickable ripple.
    val source = remember { MutableInteractionSource() }
    Box(Modifier, contentAlignment = Alignment.Center) {
        Box(
            Modifier.size(BALL_VIEW_DEFAULT_SIZE * scale),
            contentAlignment = Alignment.TopStart
        ) {
            BallBackgroundView(
                scope = this,
                hasNumber = hasNumber,
                selected = selected,
                clickable = clickable,
                scale = scale,
                onClick = onClick,
                onSelectedClick = onSelectedClick,
                source = source
            )

            // A missing number is shown as plain Text with no outline and no highlighting.
            if (hasNumber) {
                BallNumberTextView(this, textNumber, scale, highlights)
            } else {
                Text(
                    text = textNumber,
                    style = AppTypography.bodyMediumBold().copy(
                        color = ThemeColor.neutral.c900.toColor(),
                        fontSize = 14.sp * scale
                    ),
                    modifier = with(this) {
                        Modifier.align(Alignment.Center)
                    }
                )
            }
            // The clear badge shows only when there is a number and showClear is true, fading in
            // and out over 400 ms. It is aligned to the box's bottom-end corner, overlapping the
            // ball, and has no click handler of its own.
            AnimatedVisibility(
                visible = hasNumber && showClear,
                modifier = with(this) { Modifier.align(Alignment.BottomEnd) },
                enter = fadeIn(tween(400)),
                exit = fadeOut(tween(400))
            ) {
                Icon(
                    painterResource(R.drawable.ic_ball_clear),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .size(12.dp * scale)
                        .clip(CircleShape)
                        .coloredShadow(Color(0xFFF9C76F), 2.dp, (-1).dp, 0.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun BallViewPreview() {
    // The preview shows a selected ball numbered 99 and an unselected ball without a number, which
    // displays "?", first at full scale and then at half scale.
    val number = 99
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BallView(
            selected = true,
            number = number,
            numberFormat = 2
        )
        BallView(
            selected = false,
            numberFormat = 2
        )

        BallView(
            selected = true,
            number = number,
            numberFormat = 2,
            scale = 0.5f
        )
        BallView(
            selected = false,
            numberFormat = 2,
            scale = 0.5f
        )
    }
}
