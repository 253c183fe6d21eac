/*
 * Shows a solid-colored, rounded button with a centered text label and a ripple in the theme's
 * primary color on press. When disabled, it drops to 60% opacity and stops reacting to taps.
 * Unlike the buy button, it paints a plain color, which callers can override, instead of a
 * drawable. It also always adds fillMaxWidth after the caller's modifier.
 */
package com.component.mega655.presenter.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.neutralNormalTextColorMega655
import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import unnamed.clipRounded as roundCorners

@Composable
fun ConfirmButton(
    modifier: Modifier,
    @StringRes labelRes: Int,
    enabled: Boolean = true,
    backgroundColor: Color = ThemeColor.background.secondaryNormal.toColor(),
    onClick: () -> Unit = {},
) {
    // alpha sits before background in the chain, so the fill color fades together with the label
    // when enabled is false. clickable comes last, and enabled = false blocks both the click and
    // the ripple. The remembered interaction source keeps the same instance across recompositions.
    Box(
        modifier = modifier.fillMaxWidth().roundCorners(8).alpha(
            if (enabled) 1f else 0.6f
        ).background(
            color = backgroundColor,
        ).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(
                color = MaterialTheme.colorScheme.primary
            ),
            enabled = enabled,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        // Uses the same H6 heading style and neutral text color as the buy button, so the two
        // labels match.
        Text(
            text = stringResource(labelRes),
            style = AppTypography.headingH6().copy(color = ThemeColor.neutralNormalTextColorMega655)
        )
    }
}


/**
 * Disabled state, using the buy_ticket label; the caller's 40dp height is kept, and fillMaxWidth
 * is applied again inside.
 */
@Preview()
@Composable
private fun ConfirmButtonDisabledPreview() {
    ConfirmButton(
        labelRes = R.string.buy_ticket,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = false,
    )
}

@Preview()
@Composable
private fun ConfirmButtonPreview() {
    // Enabled state, using the default backgroundColor and an empty onClick.
    ConfirmButton(
        labelRes = R.string.buy_ticket,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = true,
    )
}
