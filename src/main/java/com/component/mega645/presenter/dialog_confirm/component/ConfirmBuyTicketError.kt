/*
 * Renders a panel with rounded top corners that stacks, centered, an information icon, a heading,
 * a message, a divider and a close button. Of ConfirmNumberState it reads only messageError, which
 * fills the message; every other field is ignored here. The close button only invokes the caller's
 * onClose, so the caller decides what closing does.
 */
package com.component.mega645.presenter.dialog_confirm.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.presenter.dialog_confirm.ConfirmNumberState
import com.component.mega645.presenter.ui.common.ConfirmButton
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * Stateless: the text comes from state and the close action from onClose, which defaults to doing
 * nothing.
 */
@Composable
fun ConfirmBuyTicketError(
    state: ConfirmNumberState,
    onClose: () -> Unit = {},
) {
    // Padding comes before clip and background, so the 5dp top gap stays outside the filled area,
    // and only the top corners are rounded.
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.background.neutralNormal.toColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // Children stack from the top, and fixed Spacers set each vertical gap.
        Column(
            modifier = Modifier
                .padding(vertical = 12.dp, horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is looked up by asset name; FillBounds stretches it to fill the 48dp square
            // exactly, below 36dp of top padding.
            GameAssetImage(
                assetName = "ic_information_mega645",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .padding(top = 36.dp)
                    .size(48.dp)
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            Text(
                text = stringResource(R.string.information),
                style = AppTypography.headingH4(),
                color = ThemeColor.icon.neutralInvertSubdued.toColor()
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // messageError is passed as a format argument, so the resource's placeholder decides
            // where it appears in the sentence.
            Text(
                text = stringResource(R.string.purchase_tickets_is_closing, state.messageError),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = AppTypography.bodyMediumRegular(),
                color = ThemeColor.text.neutralMuted.toColor(),
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = ThemeColor.border.neutralDisabled.toColor()
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // Tapping the button changes no state itself; it only calls onClose.
            ConfirmButton(
                modifier = Modifier.fillMaxWidth().height(40.dp),
                stringRes = R.string.close,
                onClick = onClose
            )
        }
    }
}

@Preview
@Composable
private fun PreviewConfirmBuyTicketError() {
    // Uses a default state, so the message argument is the default and onClose does nothing.
    ConfirmBuyTicketError(
        state = ConfirmNumberState()
    )
}
