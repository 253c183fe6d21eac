/*
 * Draws a full-width, clipped, solid-color button with a centered label and a ripple on press.
 * ConfirmButton chains the caller's modifier with fill width, clipping, an alpha for the disabled
 * state, the background color and a click handler. The order matters because each modifier wraps
 * the ones after it. The previews render the disabled and enabled states at 40 dp high.
 */
package com.component.mega645.presenter.ui.common

import unnamed.clipRounded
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
import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * enabled defaults to true and color defaults to the theme's secondaryNormal background; a caller
 * that passes fillMaxWidth changes nothing, because the box applies it again.
 */
@Composable
internal fun ConfirmButton(
    modifier: Modifier,
    @StringRes stringRes: Int,
    enabled: Boolean = true,
    color: Color = ThemeColor.background.secondaryNormal.toColor(),
    onClick: () -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Clipping comes before background and clickable, so the clip shape bounds both the fill and
    // the ripple; when enabled is false the whole box draws at 0.6 alpha and ignores clicks.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clipRounded(8)
            .alpha(if (enabled) 1f else 0.6f)
            .background(color)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                enabled = enabled,
                onClick = onClick
            ), contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(stringRes),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.background.neutralNormal.toColor()
            )
        )
    }
}

/**
 * This preview keeps the default color, so it shows only the alpha difference.
 */
@Preview
@Composable
private fun ConfirmButtonDisabledPreview() {
    ConfirmButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        stringRes = R.string.buy_ticket,
        enabled = false
    )
}

@Preview
@Composable
private fun ConfirmButtonPreview() {
    ConfirmButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        stringRes = R.string.buy_ticket,
        enabled = true
    )
}
