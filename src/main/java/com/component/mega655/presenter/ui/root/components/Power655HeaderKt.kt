package com.component.mega655.presenter.ui.root.components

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

import app.compose.modifiers.debounceClickable
import app.compose.modifiers.hideKeyboardOnTap

import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor



@Composable
fun Power655Header(
    balance: String,
    isRealBalance: Boolean,
    onBackClick: () -> Unit = {},
    onCashOutClick: () -> Unit = {},
    onDepositClick: () -> Unit = {},
) {
    // With 6dp of start padding and the 24dp icon centred in a 36dp box, which adds another 6dp,
    // the back arrow sits 12dp from the edge. This matches the 12dp end padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .hideKeyboardOnTap()
            .padding(start = 6.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 36dp circle gives a larger tap area than the 24dp icon it centres.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .debounceClickable(onClick = onBackClick),
            contentAlignment = Alignment.Center
        ) {
            GameAssetImage(
                modifier = Modifier.size(24.dp),
                imageId = "ic_back_power655",
                contentScale = ContentScale.FillBounds,
                url = null
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // FillBounds stretches the logo to exactly 85x40dp and does not keep its aspect ratio.
        GameAssetImage(
            modifier = Modifier
                .width(85.dp)
                .height(40.dp),
            imageId = "img_header_logo_power",
            contentScale = ContentScale.FillBounds,
            url = null
        )
        // The weighted spacer takes all leftover width, so the balance pill and the deposit icon
        // sit against the end edge.
        Spacer(modifier = Modifier.weight(1f))
        // Both gradient stops are the same 20% black, so the pill gets a uniform translucent dark
        // fill. The padding comes after the background, so it pads the inside.
        Row(
            modifier = Modifier
                .heightIn(min = 36.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.2f),
                            Color.Black.copy(alpha = 0.2f)
                        )
                    )
                )
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Together with the 4dp row padding, this leaves 12dp before the text but only 4dp
            // after it.
            Spacer(modifier = Modifier.width(8.dp))
            // In the preview, "999999999" is converted to 999999999.0 and passed to formatAmount
            // with 7.
            Text(
                text = formatAmount(balance.toDoubleOrZero(), 7),
                style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.text.neutralInvertNormal.toColor()),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // remember keeps the same interaction source across recompositions, so the ripple state
        // carries over.
        val interactionSource = remember { MutableInteractionSource() }
        // This click is not debounced, so rapid taps can each call onDepositClick.
        GameAssetImage(
            modifier = Modifier
                .size(28.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = MaterialTheme.colorScheme.primary),
                    onClick = onDepositClick
                ),
            imageId = "ic_deposit_power655",
            contentScale = ContentScale.FillBounds,
            url = null
        )
    }
}

/**
 * The preview passes a nine-digit balance and relies on the default no-op callbacks.
 */
@Preview
@Composable
private fun PreviewPower655Header() {
    Power655Header(
        balance = "999999999",
        isRealBalance = true,
    )
}
