/*
 * Draws a fixed-height panel that asks the user to confirm sending a tip to a dealer, with a
 * warning icon, a one-line sentence and a Cancel / Confirm button pair. The sentence is built in a
 * row from uppercased "send" and "for" strings, the tip's own icon and the dealer name. Both
 * buttons go through clickableWithSound with the same optional PlayerEffectManager. Cancel only
 * calls onCancel, while Confirm hands back the tipDisplayItem it was given. The panel keeps no
 * state beyond each button's remembered interaction source, so the caller decides what happens
 * after either tap.
 */
package com.component.common.ui.bottomdetails.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorDefault
import com.component.common.R
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import java.util.Locale

/**
 * color fills the panel, and textColor drives the dealer name, the Cancel border and the Confirm
 * fill, which ties the accent colour to one parameter. Both callbacks default to no-ops, and
 * manager defaults to null, which is passed straight to clickableWithSound.
 */
@Composable
fun ConfirmTipView(
    modifier: Modifier = Modifier,
    dealerName: String,
    color: Color,
    tipDisplayItem: TipDisplayItem,
    textColor: Color,
    manager: PlayerEffectManager? = null,
    onCancel: () -> Unit = {},
    onConfirm: (TipDisplayItem) -> Unit = {},
) {
    // The height is fixed at 225.dp, so the spacers, icon, sentence row, hint and button row must
    // all fit inside it rather than making the panel grow.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(225.dp)
            .background(color),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.height(16.dp))
        AssetImage(
            imageId = "ic_livestream_tips_warning",
            modifier = Modifier.size(64.dp)
        )

        Spacer(Modifier.height(12.dp))
        // spacedBy(4.dp) puts the same gap between the text, icon and name. The row has no width
        // limit or wrapping, so a long dealer name or translation makes the row wider than the
        // panel instead of breaking the line.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Locale.ROOT keeps the uppercasing independent of the device locale, for example
            // avoiding the Turkish dotted and dotless i mapping. The same applies to each
            // uppercased label below.
            Text(
                text = stringResource(R.string.text_livestream_send).uppercase(Locale.ROOT),
                style = AppTypography.headingH5Bold().copy(color = ThemeColor.neutralC0ColorDefault)
            )

            AssetImage(
                imageId = tipDisplayItem.icon,
                modifier = Modifier.size(36.dp)
            )

            Text(
                text = stringResource(R.string.text_livestream_for).uppercase(Locale.ROOT),
                style = AppTypography.headingH5Bold().copy(color = ThemeColor.neutralC0ColorDefault)
            )

            // The dealer name is shown as passed in, not uppercased, and is the only text in the
            // sentence drawn in textColor.
            Text(
                text = dealerName,
                style = AppTypography.headingH5Bold().copy(color = textColor)
            )
        }

        // There is no spacer above this hint, so it sits directly under the sentence row.
        Text(
            text = stringResource(R.string.text_livestream_please_confirm),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralC0ColorDefault)
        )

        Spacer(Modifier.height(16.dp))
        // Each button box takes weight(1f), so the two split the row width equally after the 12.dp
        // side padding and the 8.dp gap. Each box remembers its own MutableInteractionSource, so a
        // press ripples only on the button touched.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            //Cancel
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, textColor, RoundedCornerShape(12.dp))
                    .clickableWithSound(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = MaterialTheme.colorScheme.primary),
                        playerEffectManager = manager,
                        onClick = onCancel
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Cancel is outlined with a 1.dp textColor border on a clear background, which
                // sets it apart from the filled Confirm button.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = stringResource(R.string.text_livestream_cancel).uppercase(Locale.ROOT),
                    style = AppTypography.headingH5Bold().copy(color = ThemeColor.neutralC0ColorDefault)
                )
            }

            //Confirm
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(textColor)
                    .clickableWithSound(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = MaterialTheme.colorScheme.primary),
                        playerEffectManager = manager,
                        onClick = {
                            onConfirm(tipDisplayItem)
                        }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Confirm is filled with textColor, and its click passes the same tipDisplayItem
                // back through onConfirm, so the caller gets the item without keeping its own
                // copy.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = stringResource(R.string.text_livestream_confirm).uppercase(Locale.ROOT),
                    style = AppTypography.headingH5Bold().copy(color = ThemeColor.neutralC0ColorDefault)
                )
            }
        }
    }
}

/**
 * The preview leaves manager, onCancel and onConfirm at their defaults, so taps in it do nothing
 * beyond what clickableWithSound does with a null manager.
 */
@Composable
@Preview
private fun ConfirmTipViewPreview() {
    ConfirmTipView(
        dealerName = "DEALER",
        color = Color(0xFF1D1D2D),
        tipDisplayItem = TipDisplayItem.Tip5m,
        textColor = ThemeColor.primary.c700.toColor()
    )
}
