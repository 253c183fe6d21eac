/*
 * Renders a tappable label over a drawable-resource background, dimmed and not clickable when
 * disabled. BuyButton layers the caller's modifier, an alpha, the background drawing and a click
 * handler, then centers a string resource in the box. The two previews show the enabled and
 * disabled states at full width and 40 dp high.
 */
package com.component.mega645.presenter.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.modifiers.drawBehindResource
import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * The caller's modifier carries all of the sizing, since nothing here sets a width or height;
 * onClick defaults to a no-op.
 */
@Composable
internal fun BuyButton(
    modifier: Modifier,
    @StringRes stringRes: Int,
    enabled: Boolean,
    onClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // The button background comes from a drawable resource
    val backgroundModifier = modifier
        .alpha(if (enabled) 1f else 0.45f)
        .drawBehindResource(context, R.drawable.img_backgroung_btn_buy)
    // Remembered so the same source survives recomposition; with indication null, a press gives no
    // visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = backgroundModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick
        ), contentAlignment = Alignment.Center
    ) {
        // The text color is fixed and does not change with enabled, so only the alpha shows the
        // state.
        Text(
            text = stringResource(stringRes),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeColor.background.neutralNormal.toColor()
            )
        )
    }
}

@Preview
@Composable
private fun PreviewBuyButton() {
    BuyButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        stringRes = R.string.buy_ticket,
        enabled = true
    )
}

@Preview
@Composable
private fun PreviewBuyButtonDisabled() {
    BuyButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        stringRes = R.string.buy_ticket,
        enabled = false
    )
}
