/*
 * Draws a control strip for the home screen: a sound toggle icon and a vertical dropdown menu
 * whose open state the caller holds. SettingView places both in a right-aligned row. It turns the
 * caller's onExpand(Boolean) into a no-argument toggle that IconDropdownMenu fires from its
 * menu/close button. Neither composable keeps state of its own: isSoundOn and isMenuOpen arrive as
 * parameters, and every tap goes through clickableWithSound with the shared PlayerEffectManager
 * before reaching a callback. The caller must pass the new open state back in as isMenuOpen so the
 * icon can swap and the item list can animate in or out.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.clickableWithSound

/**
 * The row is at least 32dp tall, which fits the 32dp sound icon and the closed menu button.
 * Arrangement.End pushes both to the right edge, sound first and menu second, inside 12dp side
 * padding.
 */
@Composable
fun SettingView(
    modifier: Modifier = Modifier,
    isSoundOn: Boolean,
    isMenuOpen: Boolean,
    manager: PlayerEffectManager,
    backgroundVolume: Brush,
    menuGradientBrush: Brush,
    onJackpotHistoryClick: () -> Unit,
    onVolumeClick: () -> Unit,
    onSettingClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onQuestionClick: () -> Unit,
    onExitClick: () -> Unit,
    onExpand: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .heightIn(32F.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // The click modifier comes before size and background, so the tap target covers the whole
        // 32dp box. The inner 8dp padding shrinks the drawn icon to 16dp inside its rounded
        // background.
        TXJPAssetImage(
            if (isSoundOn) "ic_txjp_sound_on" else "ic_txjp_sound_off",
            contentDescription = null,
            modifier = Modifier
                .clickableWithSound(playerEffectManager = manager, onClick = onVolumeClick)
                .align(Alignment.Top)
                .background(backgroundVolume, RoundedCornerShape(8.dp))
                .size(32.dp)
                .padding(8.dp)
        )
        Spacer(Modifier.width(8.dp))
        // isMenuOpen and onExpand are the remember keys, so the lambda is rebuilt whenever either
        // changes and always requests the opposite of the current state. For example, open=true
        // sends onExpand(false).
        val onToggle = remember(isMenuOpen, onExpand) { { onExpand(isMenuOpen.not()) } }
        IconDropdownMenu(
            isOpen = isMenuOpen,
            playerEffectManager = manager,
            menuGradientBrush = menuGradientBrush,
            onToggle = onToggle,
            onSettingClick = onSettingClick,
            onHistoryClick = onHistoryClick,
            onJackpotHistoryClick = onJackpotHistoryClick,
            onQuestionClick = onQuestionClick,
            onExitClick = onExitClick
        )
    }
}

@Composable
fun IconDropdownMenu(
    isOpen: Boolean,
    menuGradientBrush: Brush,
    playerEffectManager: PlayerEffectManager,
    onToggle: () -> Unit,
    onSettingClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onJackpotHistoryClick: () -> Unit,
    onQuestionClick: () -> Unit,
    onExitClick: () -> Unit,
) {
    // The color stops run from 0xFF363636 at 28.25% to 0xFF151515 at the end. The center Offset is
    // in pixels, so it sits at the column's top-left corner. The column is fixed at 32dp wide and
    // grows in height as the item list expands.
    Column(
        modifier = Modifier
            .width(32.dp)
            .background(
                brush = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0.2825F to Color(0xFF363636),
                        1F to Color(0xFF151515)
                    ),
                    center = Offset(0.1406F, 0.1563F),
                    radius = Float.POSITIVE_INFINITY,
                ),
                shape = RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When open, the button shrinks to 24dp with 4dp top padding and 4dp corners, leaving a
        // 12dp drawn icon. When closed, it matches the sound icon at 32dp with a 16dp icon. Both
        // states call onToggle, so the same tap opens and closes the menu.
        TXJPAssetImage(
            if (isOpen) "ic_txjp_close" else "ic_txjp_menu",
            contentDescription = null,
            modifier =
                if (isOpen) {
                    Modifier
                        .clickableWithSound(playerEffectManager = playerEffectManager, onClick = { onToggle() })
                        .padding(top = 4.dp)
                        .background(menuGradientBrush, RoundedCornerShape(4.dp))
                        .size(24.dp)
                        .padding(6.dp)
                } else {
                    Modifier
                        .clickableWithSound(playerEffectManager = playerEffectManager, onClick = { onToggle() })
                        .background(menuGradientBrush, RoundedCornerShape(8.dp))
                        .size(32.dp)
                        .padding(8.dp)
                }
        )
        // Items fade and expand on opening and fade and shrink on closing. The outer column and
        // its background stretch along with them.
        AnimatedVisibility(
            visible = isOpen,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // Five 24dp items sit 8dp apart with 8dp above and below, which gives 5×24 + 4×8 + 16
            // = 168dp when fully open. The order here is the display order.
            Column(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .width(32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Here size comes before clickableWithSound, unlike the top button, so the tap
                // target is just the 24dp icon. Each item only forwards to its callback; closing
                // the menu after a choice is left to the caller.
                TXJPAssetImage(
                    "ic_txjp_setting",
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                        .clickableWithSound(playerEffectManager = playerEffectManager, onClick = { onSettingClick() })
                )
                TXJPAssetImage(
                    "ic_txjp_jackpot_history",
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                        .clickableWithSound(playerEffectManager = playerEffectManager, onClick = { onJackpotHistoryClick() })
                )
                TXJPAssetImage(
                    "ic_txjp_history",
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                        .clickableWithSound(playerEffectManager = playerEffectManager, onClick = { onHistoryClick() })
                )
                TXJPAssetImage(
                    "ic_txjp_instruction",
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                        .clickableWithSound(playerEffectManager = playerEffectManager, onClick = { onQuestionClick() })
                )
                // Exit is last and runs onExitClick directly from the tap, with no confirmation
                // step in this composable.
                TXJPAssetImage(
                    "ic_txjp_exit",
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                        .clickableWithSound(playerEffectManager = playerEffectManager, onClick = { onExitClick() })
                )
            }
        }
    }
}
