package com.component.lodemd5.presenter.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R

/**
 * Small erase button.
 *
 *  - 40 × 40 dp container with 4 dp all-around padding
 *  - Background: vertical gradient of translucent white
 *  - Icon: erase drawable, untinted
 *
 * @param modifier  Optional outer modifier (position / offset etc.)
 * @param enabled   Whether the button is interactive
 * @param onClick   Callback triggered on tap
 */
@Composable
fun EraseButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Order matters: padding comes before background and clickable, so the gradient and the touch
    // and ripple area cover only the inner 32 × 32 dp (40 − 2 × 4), leaving a 4 dp transparent
    // margin.
    Box(
        modifier = modifier
            .size(40.dp)
            .padding(all = 4.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(color = ETERASE_BUTTON_GRADIENT_TOP),
                        Color(color = ETERASE_BUTTON_GRADIENT_BOTTOM),
                    )
                )
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary,
                ),
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Companion.Center,
    ) {
        // Unspecified tint keeps the drawable's own colours; the null description leaves the icon
        // unannounced, so the button has no spoken label of its own.
        Icon(
            painter = painterResource(id = R.drawable.ic_ldst_erase),
            modifier = Modifier.Companion,
            contentDescription = null,
            tint = Color.Companion.Unspecified,
        )
    }
}

@Preview
@Composable
private fun EraseButtonPreview() {
    // Passes enabled as true and keeps the default no-op click.
    EraseButton(Modifier, true)
}

/** Gradient top colour: white at about 15% alpha (0x26). */
private val ETERASE_BUTTON_GRADIENT_TOP = 0x26FFFFFF

/** Gradient bottom colour: white at about 5% alpha (0x0D). */
private val ETERASE_BUTTON_GRADIENT_BOTTOM = 0x0DFFFFFF
