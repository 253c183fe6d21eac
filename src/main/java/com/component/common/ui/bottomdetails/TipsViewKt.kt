/*
 * Builds a tip picker for a bottom sheet: a header with the dealer name and a close icon above a
 * four-column grid of tip amounts. An animated transition swaps the grid for a confirmation view.
 * TipsView keeps two remembered states: whether the confirmation is showing, and which item is
 * waiting for it. TipsContentView reports each tapped item upward. Items accepted by
 * TipDisplayItem.needConfirm are stored and the confirm view is shown; all other items go straight
 * to the caller's onSendTip. Confirming forwards the item ConfirmTipView passes back to onSendTip
 * and returns to the grid, while cancelling only returns.
 */
package com.component.common.ui.bottomdetails

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.manager.sound.SoundResource
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.chat.ConfirmTipView
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import app.theme.neutralC0ColorDefault

/**
 * Draws one grid cell: the tip's icon above a coin icon and its display amount. A tap plays the
 * Tip sound through clickableWithSound with the given manager, which may be null, then calls
 * onClick.
 */
@Composable
private fun TipItemView(
    item: TipDisplayItem,
    manager: PlayerEffectManager?,
    onClick: () -> Unit,
) {
    // The clip comes before the background and the clickable so that both the translucent fill and
    // the ripple stay inside the rounded corners. The padding comes after the clickable, so the
    // padded space is part of the touch area.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White.copy(alpha = 0.05f))
            .clickableWithSound(
                soundType = SoundResource.Tip,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                playerEffectManager = manager,
                onClick = onClick
            )
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AssetImage(item.icon, contentDescription = null, modifier = Modifier.size(32.dp))
        Row(
            modifier = Modifier.heightIn(min = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AssetImage("ic_livestream_coin", contentDescription = null, modifier = Modifier.size(12.dp))
            Text(
                text = item.displayAmount,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.neutralC0ColorDefault
                )
            )
        }
    }
}

/**
 * The column has a fixed height of 225 dp. The grid gets whatever height the header row and
 * spacing leave over, and being lazy it scrolls on its own when its rows need more room.
 */
@Composable
private fun TipsContentView(
    modifier: Modifier = Modifier,
    dealerName: String,
    backgroundColor: Color,
    playerEffectManager: PlayerEffectManager? = null,
    onClose: () -> Unit = {},
    onSendTip: (TipDisplayItem) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(225.dp)
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        Row(
            modifier = Modifier.heightIn(min = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.text_livestream_dealer) + ": ",
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.neutralC0ColorDefault
                )
            )
            Text(
                text = dealerName,
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.primary.c500.toColor()
                )
            )
            // The weighted spacer takes up all free width, which pushes the close icon to the
            // right end of the header.
            Spacer(Modifier.weight(1f))
            // No soundType is passed here, so the close icon uses whatever default
            // clickableWithSound defines, unlike the Tip sound used by the cells.
            AssetImage(
                "ic_livestream_bottomsheet_close",
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickableWithSound(
                         interactionSource = remember { MutableInteractionSource() },
                         indication = ripple(color = MaterialTheme.colorScheme.primary),
                         playerEffectManager = playerEffectManager,
                         onClick = onClose
                    )
            )
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Makes one cell per entry in ALL_TIPS by index; with four fixed columns, eight
            // entries would fill two rows.
            items(TipDisplayItem.ALL_TIPS.size) { index ->
                val item = TipDisplayItem.ALL_TIPS[index]
                // The click reads ALL_TIPS at the same index again, so it reports the same entry
                // that the cell displays.
                TipItemView(
                    item,
                    playerEffectManager,
                    onClick = { onSendTip(TipDisplayItem.ALL_TIPS[index]) })
            }
        }
    }
}

/**
 * This is the public entry point. tipColor is used only by the confirmation view, and onClickClose
 * is handed to the grid's close icon.
 */
@Composable
fun TipsView(
    modifier: Modifier = Modifier,
    dealerName: String,
    backgroundColor: Color,
    tipColor: Color,
    playerEffectManager: PlayerEffectManager? = null,
    onClickClose: () -> Unit = {},
    onSendTip: (TipDisplayItem) -> Unit = {},
) {
    val isShowConfirmTip = remember { mutableStateOf(false) }
    var confirmTipDisplayItem = remember { mutableStateOf<TipDisplayItem?>(null) }
    // The content is keyed on the boolean flag. The offset lambdas receive the content's full
    // height, so +offset makes the entering view slide up from below over 500 ms while fading in.
    // The leaving view slides down and fades out over 300 ms.
    AnimatedContent(
        targetState = isShowConfirmTip.value,
        transitionSpec = {
            (slideInVertically(animationSpec = tween(500)) { offset: Int -> +offset } + fadeIn(
                animationSpec = tween(500)
            )).togetherWith(slideOutVertically(animationSpec = tween(300)) { offset: Int -> +offset } + fadeOut(
                animationSpec = tween(300)
            ))
        }
    ) { isShowConfirm ->
        if (isShowConfirm) {
            // If no item is stored, the lambda returns early and nothing is drawn for the confirm
            // state. In the normal flow, the item is stored before the flag is set, so it is
            // present here.
            ConfirmTipView(
                modifier,
                dealerName,
                backgroundColor,
                confirmTipDisplayItem.value?: return@AnimatedContent,
                tipColor,
                playerEffectManager,
                onCancel = { isShowConfirmTip.value = false },
                onConfirm = {
                    onSendTip(it)
                    isShowConfirmTip.value = false
                }
            )
        } else {
            TipsContentView(
                modifier,
                dealerName,
                backgroundColor,
                playerEffectManager,
                onClickClose,
                onSendTip = {
                    // Tips that need confirmation are shown in the confirm view first
                    if (TipDisplayItem.needConfirm(it)) {
                        // The item must be stored before the flag turns true, so that the confirm
                        // view composes with a non-null item rather than returning empty.
                        confirmTipDisplayItem.value = it
                        isShowConfirmTip.value = true
                    } else {
                        // Tips that need no confirmation reach the caller at once, and the view
                        // stays on the grid.
                        onSendTip(it)
                    }
                }
            )
        }
    }
}

/**
 * Previews the grid state with a fixed dealer name and colours, a null sound manager and no-op
 * callbacks.
 */
@Preview
@Composable
private fun TipViewPreview() {
    TipsView(
        dealerName = "Juicy",
        backgroundColor = Color(0xFF1D1D2D),
        tipColor = ThemeColor.primary.c700.toColor()
    )
}
