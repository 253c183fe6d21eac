/*
 * Renders the content of a generic dialog as a dark, rounded card: an optional icon, a centered
 * message and one confirm button, laid out top to bottom. The caller supplies the text, the button
 * label resource, the icon resource and size, an outer top offset and the confirm callback.
 * Nothing in this composable dismisses the dialog, so the caller's onConfirm has to do that. A
 * private preview shows it with the lost-connection message and icon.
 */
package com.component.mega645.presenter.dialog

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
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.ConfirmButton
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * Every parameter has a default, so a bare call draws an empty message and a confirm button that
 * does nothing.
 */
@Composable
fun CommonDialogContent(
    text: String = "",
    @StringRes
    btnText: Int = R.string.mega_confirm,
    @DrawableRes
    iconRes: Int? = null,
    iconSize: Dp = 52.dp,
    topPadding: Dp = 0.dp,
    onConfirm: () -> Unit = {},
){
    Box (contentAlignment = Alignment.TopStart, ) {
        // The top offset comes before clip and background, so it sits outside the card as a
        // transparent gap. The horizontal and bottom padding come after, so they sit inside the
        // card. The card is at least 290dp wide and grows with wider content.
        Column(
            modifier = Modifier
                .padding(top = topPadding)
                .defaultMinSize(minWidth = 290.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0xFF162027))
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
            ,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // With a null iconRes there is no icon and no 42dp top padding. The message then
            // starts 16dp below the card's top edge instead of 42dp plus iconSize plus 16dp (110dp
            // with the defaults).
            iconRes ?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .padding(top = 42.dp)
                        .size(iconSize),
                    tint = Color.Unspecified,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The theme's neutral c0 color and center alignment are copied onto the shared body
            // style, so only this text changes.
            Text(
                text = text,
                style = AppTypography.bodyMediumMedium().copy(ThemeColor.neutral.c0.toColor(), textAlign = TextAlign.Center)
            )
            Spacer(Modifier.height(32.dp))
            // The button has a fixed size of 200dp by 40dp, is always enabled and always red,
            // whatever the dialog shows.
            ConfirmButton(
                modifier = Modifier.width(200.dp).height(40.dp),
                stringRes = btnText,
                enabled = true,
                color = Color(0xFFC7172E),
                onClick = onConfirm
            )
        }
    }
}

@Preview
@Composable
private fun PreviewCommonDialogContent(){
    CommonDialogContent(
        text = stringResource(R.string.mega_lose_connect_to_server),
        iconRes = R.drawable.ic_lose_connect_internet
    )
}
