/*
 * Shows a confirmation card for a successful ticket purchase: a centred icon, a heading, an
 * explanatory note, a divider and a full-width confirm button stacked top to bottom. The only
 * interaction is the button, whose tap goes straight to the caller's onClick, so closing or
 * navigating away is left to the caller.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.mega645.R
import com.component.mega645.presenter.ui.common.ConfirmButton
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * With the default empty onClick, tapping the button does nothing, so real callers must pass a
 * handler.
 */
@Composable
fun ConfirmBuyTicketSuccess(
    onClick: () -> Unit = {},
) {
    // The top padding comes before clip and background, so the 5dp strip above the card stays
    // transparent; only the top corners are rounded and the bottom edge stays square.
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding is applied before size, so the image itself stays 48dp square and the 36dp
            // gap sits above it; FillBounds stretches the asset to that square even if its aspect
            // ratio differs.
            GameAssetImage(
                "ic_buy_ticket_success",
                modifier = Modifier
                    .padding(top = 36.dp)
                    .size(48.dp),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.successfully), style = AppTypography.headingH4()
                    .copy(color = ThemeColor.text.secondarySubdued.toColor())
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The extra 8dp inset plus the column's 16dp puts the note 24dp from each card edge,
            // with each line centred.
            Text(
                text = stringResource(R.string.successfully_note),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.text.neutralMuted.toColor(),
                    textAlign = TextAlign.Center,
                ),
            )

            Spacer(modifier = Modifier.height(24.dp))
            // The divider fills only the column's content width, so it stops 16dp short of both
            // card edges.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = ThemeColor.border.neutralDisabled.toColor()
            )
            Spacer(modifier = Modifier.height(8.dp))
            ConfirmButton(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                R.string.confirm_title,
                onClick = onClick
            )
        }
    }
}

/**
 * The preview uses the default no-op click handler.
 */
@Preview
@Composable
private fun PreviewConfirmBuyTicketSuccess() {
    ConfirmBuyTicketSuccess()
}
