/*
 * Draws the error view for buying a ticket: an icon, a heading, the state's error message placed
 * into a string resource, a divider and a close button. Of the passed ConfirmNumberState, only
 * messageError is read. The layout is a full-width box around a centred column, with fixed spacers
 * setting the vertical gaps. The button calls onClick, which does nothing by default, so the
 * caller must supply the dismiss action.
 */
package com.component.mega655.presenter.dialog_confirm.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.mega655.R
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberState
import com.component.mega655.presenter.ui.common.ConfirmButton
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

/**
 * Keeps no state of its own, so the message changes only when it is recomposed with a new
 * ConfirmNumberState.
 */
@Composable
internal fun ConfirmBuyTicketError(
    state: ConfirmNumberState,
    onClick: () -> Unit = {},
) {
    // The outer box only adds a 5 dp top gap, and TopStart has no visible effect because the
    // column fills the full width.
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The icon sits 20 dp below the column's 12 dp top padding, so it starts 5 + 12 + 20 =
            // 37 dp below the box's top edge.
            Box(
                modifier = Modifier.padding(top = 20.dp),
                contentAlignment = Alignment.Center,
            ) {
                GameAssetImage(
                    imageId = "ic_information_power655",
                    modifier = Modifier.size(size = 56.dp),
                    contentScale = ContentScale.FillBounds,
                )
            }
            Spacer(modifier = Modifier.height(height = 16.dp))

            Text(
                text = stringResource(id = R.string.information),
                style = AppTypography.headingH4().copy(
                    color = ThemeUtils.neutralNormalTextColorMega655(
                        ThemeColor
                    )
                ),
            )

            Spacer(modifier = Modifier.height(height = 8.dp))


            // messageError is the format argument of purchase_tickets_is_closing, so where it
            // appears in the text depends on that resource's placeholder.
            Text(
                text = stringResource(id = R.string.purchase_tickets_is_closing, state.messageError),
                modifier = Modifier.padding(
                    horizontal = 8.dp
                ),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                    textAlign = TextAlign.Center
                ),
            )
            Spacer(modifier = Modifier.height(height = 24.dp))

            // line
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = ThemeColor.border.neutralDisabled.toColor(),
            )

            // The button is fixed at 40 dp high and stretches across the column's inner width.
            Spacer(modifier = Modifier.height(height = 8.dp))

            // Button
            ConfirmButton(
                labelRes = R.string.close,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 40.dp),
                onClick = onClick
            )
        }
    }
}


/** PREVIEW */
@Composable
@Preview
private fun PreviewConfirmBuyTicketError() {
    // The preview uses a default state and leaves out onClick, so tapping the button does nothing
    // here.
    ConfirmBuyTicketError(
        state = ConfirmNumberState(),
    )
}
