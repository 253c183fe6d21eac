/*
 * Draws a compact control strip for a livestream screen: a sound toggle button beside a
 * collapsible vertical icon menu. Both composables keep no state of their own. SettingView takes
 * isSoundOn and isMenuOpen from its caller and reports taps back through callbacks, so the caller
 * must update those flags before any icon changes. The menu button asks for the opposite open
 * state through onExpand, and IconDropdownMenu animates its item column in or out from the flag it
 * is given. Every tappable icon goes through clickableWithSound with the same playerEffectManager.
 */
@file:JvmName("SettingViewKt")

package com.component.common.ui.setting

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage

/**
 * isMenuOpen is only read here. onExpand receives the requested new state, for example true when
 * the menu is currently closed. onJackpotClick defaults to a no-op and is wired only when
 * isShowJackpotHistory is true.
 */
@Composable
fun SettingView(
    modifier: Modifier = Modifier,
    isSoundOn: Boolean,
    isMenuOpen: Boolean,
    isShowJackpotHistory: Boolean = false,
    playerEffectManager: PlayerEffectManager,
    backgroundVolume: Brush,
    menuGradientBrush: Brush,
    backgroundColor: Color,
    onVolumeClick: () -> Unit,
    onSettingClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onQuestionClick: () -> Unit,
    onExitClick: () -> Unit,
    onJackpotClick: () -> Unit = {},
    onExpand: (Boolean) -> Unit,
) {
    // Arrangement.End pushes both buttons to the right edge. The 32dp minimum height matches the
    // buttons, and the row grows taller while the menu is expanded; Alignment.Top keeps the sound
    // button pinned at the top.
    Row(
        modifier = modifier
            .heightIn(min = 32.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The icon id switches on isSoundOn, so the caller must flip that flag from onVolumeClick.
        // Modifier order matters: clickable comes before size, so the touch area is the whole 32dp
        // box, and the 8dp padding after size leaves a 16dp icon inside the rounded background.
        AssetImage(
            imageId = if (isSoundOn) "ic_livestream_sound" else "ic_livestream_sound_off",
            contentDescription = null,
            modifier = Modifier
                .clickableWithSound(
                    playerEffectManager = playerEffectManager,
                    onClick = onVolumeClick
                )
                .align(Alignment.Top)
                .background(backgroundVolume, RoundedCornerShape(8.dp))
                .size(32.dp)
                .padding(8.dp)
        )
        // Fixed 8dp gap between the sound button and the menu column.
        Spacer(modifier = Modifier.width(8.dp))


        // onToggle passes the negation of the current flag, so it only requests a change; if the
        // caller ignores onExpand, the menu stays as it is.
        IconDropdownMenu(
            isOpen = isMenuOpen,
            menuGradientBrush = menuGradientBrush,
            backgroundColor = backgroundColor,
            isShowJackpotHistory = isShowJackpotHistory,
            playerEffectManager = playerEffectManager,
            onToggle = {
                onExpand(!isMenuOpen)
            },
            onSettingClick = onSettingClick,
            onHistoryClick = onHistoryClick,
            onQuestionClick = onQuestionClick,
            onExitClick = onExitClick,
            onJackpotClick = onJackpotClick
        )
    }
}

@Composable
fun IconDropdownMenu(
    isOpen: Boolean,
    menuGradientBrush: Brush,
    backgroundColor: Color,
    isShowJackpotHistory: Boolean = false,
    playerEffectManager: PlayerEffectManager,
    onToggle: () -> Unit,
    onSettingClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onQuestionClick: () -> Unit,
    onExitClick: () -> Unit,
    onJackpotClick: () -> Unit = {},
) {
    // The 32dp width equals the closed button, so when closed only the toggle button shows. When
    // open, the toggle is 4dp top padding plus a 24dp box with 6dp inner padding, giving a 12dp
    // close icon. When closed it is a 32dp box with 8dp padding, giving a 16dp icon like the sound
    // button.
    Column(
        modifier = Modifier
            .width(32.dp)
            .background(backgroundColor, RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon chính
        AssetImage(
            imageId = if (isOpen) "ic_livestream_close" else "ic_livestream_menu",
            contentDescription = null,
            modifier = (if (isOpen) Modifier
                .clickableWithSound(
                    playerEffectManager = playerEffectManager,
                    onClick = onToggle
                )
                .padding(top = 4.dp)
                .background(menuGradientBrush, RoundedCornerShape(4.dp))
                .size(24.dp)
                .padding(6.dp)
            else Modifier
                .clickableWithSound(
                    playerEffectManager = playerEffectManager,
                    onClick = onToggle
                )
                .background(menuGradientBrush, RoundedCornerShape(8.dp))
                .size(32.dp)
                .padding(8.dp))
        )

        // Menu items xổ từ trên xuống
        AnimatedVisibility(
            visible = isOpen,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Each item is 24dp with 8dp spacing and 8dp above and below. Four items give 4*24 +
            // 3*8 + 16 = 136dp. With the jackpot item, five items give 168dp. Here size comes
            // before clickable, so each touch area is only the 24dp icon.
            Column(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .width(32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Setting first
                AssetImage(
                    imageId = "ic_livestream_setting",
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableWithSound(
                            playerEffectManager = playerEffectManager,
                            onClick = onSettingClick
                        )
                )

                // History second
                AssetImage(
                    imageId = "ic_livestream_history",
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableWithSound(
                            playerEffectManager = playerEffectManager,
                            onClick = onHistoryClick
                        )
                )

                // The jackpot entry is composed only when the flag is set; otherwise spacedBy
                // leaves no empty slot between history and question.
                if (isShowJackpotHistory) {
                    AssetImage(
                        imageId = "ic_livestream_jackpot",
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickableWithSound(
                                playerEffectManager = playerEffectManager,
                                onClick = onJackpotClick
                            )
                    )
                }

                AssetImage(
                    imageId = "ic_livestream_question",
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableWithSound(
                            playerEffectManager = playerEffectManager,
                            onClick = onQuestionClick
                        )
                )

                // Tapping an item only fires its callback and does not collapse the menu; the
                // caller decides whether to also change isMenuOpen.
                AssetImage(
                    imageId = "ic_livestream_exit",
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableWithSound(
                            playerEffectManager = playerEffectManager,
                            onClick = onExitClick
                        )
                )
            }
        }
    }
}
