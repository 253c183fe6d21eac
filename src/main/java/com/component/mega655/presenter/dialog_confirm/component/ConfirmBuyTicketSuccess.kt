/*
 * Shows the success state after a ticket purchase: an icon, a heading in the positive status
 * colour, a centred note, a thin divider and a full-width confirm button, stacked top to bottom.
 * The composable holds no state of its own; its only output is the onConfirm callback, which the
 * button receives and which defaults to a no-op.
 */
package com.component.mega655.presenter.dialog_confirm.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.component.mega655.presenter.ui.common.ConfirmButton
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun ConfirmBuyTicketSuccess(
    onConfirm: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding is applied before size, so the 56dp box sits below the 36dp gap, making the
            // icon's slot 92dp tall. FillBounds stretches the image to exactly 56 by 56, whatever
            // its aspect ratio.
            GameAssetImage(
                imageId = "ic_buy_ticket_success",
                modifier = Modifier
                    .padding(top = 36.dp)
                    .size(56.dp),
                contentScale = ContentScale.FillBounds,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.mega655_successfully),
                style = AppTypography.headingH4().copy(color = ThemeColor.text.statusPositive.toColor()),
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The extra 8dp here adds to the column's 16dp, so the note's text is inset 24dp from
            // each edge of the box and centred.
            Text(
                text = stringResource(R.string.successfully_note),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                    textAlign = TextAlign.Center
                ),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The divider spans the column's inner width, not the full box, because of the
            // column's 16dp horizontal padding.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = ThemeColor.border.neutralDisabled.toColor()
            )

            Spacer(modifier = Modifier.height(8.dp))

            // onConfirm is passed to the button unchanged, and the button's height is fixed at
            // 40dp.
            ConfirmButton(
                modifier = Modifier.fillMaxWidth().height(40.dp),
                labelRes = R.string.confirm_title,
                onClick = onConfirm,
            )
        }
    }
}

/**
 * The preview relies on the default no-op callback, so tapping the button there does nothing.
 */
@Preview
@Composable
private fun PreviewConfirmBuyTicketSuccess() {
    ConfirmBuyTicketSuccess()
}
