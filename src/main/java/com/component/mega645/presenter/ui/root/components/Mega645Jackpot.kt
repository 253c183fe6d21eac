/*
 * Renders a fixed-height banner with a background drawn from a drawable resource. When an amount
 * is given, it also shows one line of gradient-filled, shadowed text at the bottom centre. The
 * caller's modifier is extended with the height, the background and insets. The text is either a
 * localized loading string or the amount passed through formatAmount.
 */
package com.component.mega645.presenter.ui.root.components

import androidx.compose.foundation.layout.Box
import formatting.formatAmount
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.modifiers.drawBehindResource
import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import app.ui.util.linearGradient as angledLinearGradient

@Suppress("DefaultLocale")
@Composable
fun Mega645Jackpot(
    modifier: Modifier = Modifier,
    amount: Double?,
    loading: Boolean = false,
) {
    val gradientColors =
        listOf(Color.White, Color(0xFFFFF27E), Color(0xFFFFC107), Color(0xFFFFC728), Color.White)
    val context = LocalContext.current
    // Order matters: the height and the drawable background come before the paddings, so the image
    // fills the whole 30dp box. The paddings only shrink the area the text is laid out in, and the
    // 3dp bottom inset keeps the bottom-aligned text off the lower edge.
    val boxModifier =
        modifier
            .height(30.dp)
            .drawBehindResource(context, R.drawable.ic_jackpot_amount)
            .padding(horizontal = 18.dp)
            .padding(bottom = 3.dp)
    Box(modifier = boxModifier, contentAlignment = Alignment.BottomCenter) {
        // A null amount leaves the box with its background image but no text, even when loading is
        // true.
        if (amount == null) return@Box
        // Vertical gradient across the jackpot digits
        val gradient = Brush.angledLinearGradient(gradientColors, -90f)
        // Zero blur with a 3-pixel downward offset gives a hard, quarter-opacity black copy of the
        // glyphs just beneath them.
        val shadow =
            Shadow(
                color = Color.Black.copy(alpha = 0.25f),
                offset = Offset(0f, 3f),
                blurRadius = 0f,
            )
        val loadingText = stringResource(id = R.string.mega_loading)
        Row {
            Text(
                text =
                    if (loading) {
                        loadingText
                    } else {
                        // This is reached only with a non-null amount, because the null case
                        // returned above; the result of formatAmount is turned into a String with
                        // toString().
                        formatAmount(amount, 6).toString()
                    },
                style =
                    AppTypography.utmBebasRegular().copy(
                        fontSize = 20.sp,
                        brush = gradient,
                        shadow = shadow,
                    ),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewMega645Jackpot() {
    // loading keeps its default of false, so the preview shows the formatted amount rather than
    // the loading string.
    Mega645Jackpot(Modifier, 12000000000.0)
}
