/*
 * Draws a rounded, translucent button with its label and an optional icon centred in a row, over a
 * white vertical gradient fill and a gradient border. The disabled flag drives an animated alpha
 * that scales every gradient colour, so the fill and border fade out together. A preview renders
 * one sample with an icon.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import app.theme.neutralC0ColorLode3m as buttonTextColor
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CommonButton(
    modifier: Modifier,
    @DrawableRes icon: Int? = null,
    @StringRes label: Int,
    disabled: Boolean = false,
    cornerRadius: Dp = 4.dp,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    onClick: () -> Unit = {},
) {
    // Animates from 1 when enabled to 0 when disabled. For example, halfway through a fade alpha
    // is 0.5, so the top of the fill is white at 0.15 × 0.5 = 0.075 opacity.
    val alpha by animateFloatAsState(
        targetValue = if (disabled) 0f else 1f,
        label = "Alpha",
    )
    // Clip comes first so the gradient fill and the ripple stay inside the rounded corners.
    // Padding comes last so the clickable area includes the padded space. The border fades from
    // 0.1 opacity at the top to fully transparent at the bottom.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(
                brush =
                    Brush.verticalGradient(
                        listOf(
                            Color.White.copy(0.15f * alpha),
                            Color.White.copy(0.05f * alpha),
                        ),
                    ),
            ).border(
                1.dp,
                Brush.verticalGradient(
                    listOf(
                        Color.White.copy(0.1f * alpha),
                        Color.White.copy(0f * alpha),
                    ),
                ),
                RoundedCornerShape(cornerRadius),
            ).clickable(
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick,
                indication =
                    ripple(color = MaterialTheme.colorScheme.primary),
            ).padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is added only when a drawable resource is given; otherwise the row holds
            // the label alone, and the 4dp spacing has nothing to separate.
            icon?.let {
                // An unspecified tint draws the drawable in its own colours instead of tinting it.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
            // The typography style is copied with the theme's button text colour, replacing
            // whatever colour the style carries.
            Text(
                text = stringResource(id = label),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.buttonTextColor()),
            )
        }
    }
}

@Composable
@Preview
private fun CommonButtonPreview() {
    // The default padding is zero, so the sample sets 12dp side padding and a fixed 36dp height to
    // give the content room.
    CommonButton(
        modifier = Modifier.height(36.dp),
        icon = R.drawable.ic_add,
        label = R.string.choose_number,
        padding = PaddingValues(horizontal = 12.dp),
    )
}
