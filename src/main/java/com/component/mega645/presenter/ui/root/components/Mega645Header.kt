/*
 * Compose header bar for the Mega645 screen, laid out in one row: a back button, the logo, a
 * flexible gap, a balance pill and a deposit icon. The whole row is clickable through
 * debounceClickable and also hides the keyboard on tap. The back button and the deposit icon carry
 * their own click handlers. The balance arrives as a string and is converted to a number only when
 * it is drawn.
 */
package com.component.mega645.presenter.ui.root.components

import androidx.compose.foundation.background
import extensions.toDoubleOrZero
import formatting.formatAmount
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

import app.compose.modifiers.debounceClickable
import app.compose.modifiers.hideKeyboardOnTap



/**
 * All three callbacks default to no-ops, so a caller passes only the ones it handles.
 */
@Composable
fun Mega645Header(
    balance: String,
    expanded: Boolean,
    onBackClick: () -> Unit = {},
    onHeaderClick: () -> Unit = {},
    onDepositClick: () -> Unit = {},
) {
    // Padding comes after the click and keyboard modifiers, so the padded edges still respond to
    // taps. heightIn keeps the bar at least 52 dp tall even if the content is shorter.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .debounceClickable(onClick = onHeaderClick)
            .hideKeyboardOnTap()
            .padding(start = 6.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The clip comes before the click modifier, so anything that modifier draws stays inside
        // the 36 dp circle.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .debounceClickable(onClick = onBackClick),
            contentAlignment = Alignment.Center
        ){
            // The 24 dp icon sits centred in the 36 dp box, so the tap area is larger than the
            // visible arrow.
            GameAssetImage(
                assetName = "ic_back_mega645",
                contentDescription = "Quay lại",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.FillBounds,
            )
        }

        Spacer(modifier = Modifier.width(8.dp))
        // FillBounds stretches the logo to exactly 76 by 36 dp whatever its own aspect ratio.
        GameAssetImage(
            assetName = "img_header_logo",
            modifier = Modifier
                .width(76.dp)
                .height(36.dp),
            contentScale = ContentScale.FillBounds,
        )

        // The weighted spacer takes all leftover width and pushes the balance pill and deposit
        // icon to the end. In the pill, both gradient stops are the same 20% black, so the
        // background is a flat tint.
        Spacer(modifier = Modifier.weight(1f))

        //Balance
        Row(
            modifier = Modifier
                .heightIn(min = 36.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.2f),
                            Color.Black.copy(alpha = 0.2f),
                        )
                    ),
                )
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Together with the pill's 4 dp padding this gives a 12 dp inset on the left and 4 dp
            // on the right.
            Spacer(modifier = Modifier.width(8.dp, ))
            Text(
                text = formatAmount(balance.toDoubleOrZero(), 7),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.text.neutralNormal.toColor()
                )
            )
        }

        Spacer(modifier = Modifier.width(8.dp))
        // remember keeps one interaction source across recompositions, so ripple state is not
        // reset while a press is in progress.
        val interactionSource = remember { MutableInteractionSource() }
        // This icon uses plain clickable with a ripple in the theme's primary colour, not
        // debounceClickable, so every tap calls onDepositClick.
        GameAssetImage(
            assetName = "ic_deposit_mega645",
            contentDescription = "Nạp tiền",
            modifier = Modifier
                .size(29.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        color = MaterialTheme.colorScheme.primary
                    ),
                    onClick = onDepositClick,
                ),
            contentScale = ContentScale.FillBounds,
        )
    }
}

@Preview
@Composable
private fun PreviewMega645Header(){
   // The preview uses a nine-digit balance to show how the pill looks with a long amount.
   Mega645Header(balance = "999999999", expanded=true)
}
