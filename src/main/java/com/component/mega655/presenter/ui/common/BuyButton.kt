/*
 * Shows a centered text label over a drawable background as a tappable purchase button. When
 * disabled, the whole button drops to 60% opacity and ignores taps. The button adds no size of its
 * own, so its size comes only from the caller's modifier; the two previews show both states at
 * full width and 40dp high.
 */
package com.component.mega655.presenter.ui.common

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

import app.theme.neutralNormalTextColorMega655
import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import app.compose.modifiers.drawBehindResource

@Composable
fun BuyButton(
    modifier: Modifier,
    @StringRes labelRes: Int,
    enabled: Boolean,
    onClick: () -> Unit = {},
) {
    // Order matters here: alpha comes first, so the drawable painted behind is faded along with
    // the label. indication = null gives no visible press feedback, and enabled = false keeps
    // onClick from firing. The interaction source is remembered so the same instance persists
    // across recompositions.
    Box(

        modifier = modifier
            .alpha(
                if (enabled) 1f else 0.6f
            ).drawBehindResource(
                LocalContext.current,
                R.drawable.img_backgroung_btn_buy_power655
            ).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label is the string resource resolved at composition time, styled as heading H6 with
        // the neutral text color.
        Text(
            stringResource(labelRes),
            style = AppTypography.headingH6().copy(color = ThemeColor.neutralNormalTextColorMega655)
        )
    }
}

@Preview()
@Composable
private fun PreviewBuyButton() {
    BuyButton(
        labelRes = com.component.mega655.R.string.buy_ticket,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = true,
    )
}

/**
 * Same setup as the enabled preview except enabled = false, so it renders at 0.6 alpha.
 */
@Preview()
@Composable
private fun PreviewBuyButtonDisabled() {
    BuyButton(
        labelRes = com.component.mega655.R.string.buy_ticket,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = false,
    )
}
