/*
 * Draws a dark, rounded dialog card holding an optional icon, a centered message and a single
 * confirm button. The caller hosts the card and decides what onConfirm does. Spacing, colors and
 * button size are fixed here; callers choose only the text, the button label resource, the icon,
 * its size and the gap above the card.
 */
package com.component.mega655.presenter.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.mega655.R
import com.component.mega655.presenter.ui.common.ConfirmButton
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun CommonDialogContent(
    text: String = "",
    @StringRes btnTextRes: Int = R.string.mega_confirm,
    @DrawableRes iconRes: Int? = null,
    iconSize: Dp = 52.dp,
    topPadding: Dp = 0.dp,
    onConfirm: () -> Unit = {}
) {
    // The Box only pins the card to its top-start corner; the column is its single child.
    Box(contentAlignment = Alignment.TopStart) {
        // Modifier order matters here: topPadding comes before clip and background, so it leaves a
        // transparent gap above the rounded card. The horizontal and bottom 24.dp paddings come
        // after background, so they sit inside the dark fill. The card is at least 290.dp wide and
        // grows with wider content.
        Column(
            modifier = Modifier
                .padding(top = topPadding)
                .defaultMinSize(minWidth = 290.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0xFF162027))
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is drawn only when a resource is given. With iconRes = null the message
            // starts 16.dp below the card's top edge; with an icon it starts 42.dp plus iconSize
            // plus 16.dp below it. Tint Unspecified keeps the drawable's own colors.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "Icon",
                    modifier = Modifier.padding(top = 42.dp).size(iconSize),
                    tint = Color.Unspecified
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = text,
                style = AppTypography.bodyMediumMedium().copy(
                    color = ThemeColor.neutral.c0.toColor(),
                    textAlign = TextAlign.Center,
                ),
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The button is fixed at 200 by 40 dp with a red color, and onConfirm is handed to
            // ConfirmButton unchanged.
            ConfirmButton(
                Modifier
                    .width(200.dp)
                    .height(40.dp),
                btnTextRes,
                true,
                Color(0xFFC7172E),
                onConfirm,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewCommonDialogContent() {
    // Only the message and icon are set here, so the button label falls back to
    // R.string.mega_confirm.
    CommonDialogContent(
        text = stringResource(id = R.string.mega_lose_connect_to_server),
        iconRes = R.drawable.ic_lose_connect_internet
    )
}
