/*
 * Draws one horizontal control bar: a button on the left, a horizontally scrolling strip of BeChip
 * icons that fills the remaining width, and a second button on the right. Chip selection flows out
 * through callbacks. Each BeChipView records its own window position and passes it to onSelectChip
 * when tapped. The enclosing row reports the selected chip's adjusted center once, on first
 * placement, through onFirstInitPositionChip. Both buttons come from BeButton, which swaps
 * background, icon and text style on its enabled flag, and the caller decides which chip is
 * selected.
 */
package com.component.common.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.component.common.R
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.ui.setting.BeChip
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import app.drawing.coloredShadow
import app.theme.neutralC0ColorDefault
import unnamed.clipRounded as roundedCorner

/**
 * Holds only one remembered flag, so moving the selection means recomposing with a new listBeChip;
 * tapping a chip only raises onSelectChip.
 */
@Composable
fun ChipsAndBeView(
    modifier: Modifier,
    isBeAgainEnabled: Boolean,
    isDoubleEnabled: Boolean,
    listBeChip: List<BeChip>,
    onClickBeAgain: () -> Unit,
    onClickDouble: () -> Unit,
    disableBrush: Brush,
    playerEffectManager: PlayerEffectManager?,
    onSelectChip: (BeChip, Offset) -> Unit,
    onFirstInitPositionChip: (Offset) -> Unit
) {
    // Remembered without keys, so once set it stays true for this composition even if listBeChip
    // or the selection changes, and onFirstInitPositionChip fires at most once; if no chip is
    // selected on first layout, nothing is sent until a selected chip is placed.
    var hasSentInitialPosition by remember { mutableStateOf(false) }
    // 8dp in pixels at the current density, for example 16px at density 2.
    val offset = with(LocalDensity.current) { 8.dp.toPx() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BeButton(
            isBeAgainEnabled,
            disableBrush,
            playerEffectManager,
            "ic_bc_be_again_enable",
            "ic_bc_be_again_disable",
            R.string.text_livestream_again,
            onClickBeAgain
        )
        // Weight 1 gives the chip strip whatever width the two buttons leave, each at least 90dp
        // wide, and centers the strip when its content is narrower.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {

            // The 4dp padding shrinks the viewport, while the 4dp end spacers scroll with the
            // content; with the 2dp item spacing, the first chip starts 4 + 2 = 6dp inside the
            // viewport, 10dp from the Box edge.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = 4.dp)
            ) {
                item {
                    Spacer(modifier = Modifier.width(4.dp))
                }
                items(listBeChip.size) { index ->
                    val chip = listBeChip[index]

                    // In the onChipClick lambda below, the parameter named offset shadows the
                    // outer pixel offset: it is the window position handed up by BeChipView,
                    // forwarded unchanged with this chip.
                    BeChipView(
                        modifier = Modifier.onGloballyPositioned { coord ->

                            // Report the selected chip's center, shifted by offset, only once
                            if (listBeChip[index].isSelected) {
                                // onGloballyPositioned runs again on later placement changes such
                                // as scrolling; this flag limits the report to the first pass.
                                if (!hasSentInitialPosition) {
                                    hasSentInitialPosition = true

                                    val position = coord.positionInWindow()

                                    // Example: a selected chip at window (100, 50) is 40dp, 80px
                                    // at density 2, so with offset 16px the center sent is (100 +
                                    // 40 - 16, 50 + 40 - 16) = (124, 74).
                                    val center = Offset(
                                        x = position.x + (coord.size.width / 2f) - offset,
                                        y = position.y + (coord.size.height / 2f) - offset
                                    )

                                    onFirstInitPositionChip.invoke(center)
                                }
                            }
                        },
                        chip = chip,
                        manager = playerEffectManager,
                        onChipClick = { offset ->
                            onSelectChip(listBeChip[index], offset)
                        }
                    )
                }
                item {
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }
        BeButton(
            isDoubleEnabled,
            disableBrush,
            playerEffectManager,
            "ic_bc_double_enabled",
            "ic_bc_double_disabled",
            R.string.text_livestream_double,
            onClickDouble
        )
    }
}

/**
 * Shows one chip as an icon in a square box whose size and emphasis follow isSelected, and reports
 * the box's window position to onChipClick when tapped.
 */
@Composable
internal fun BeChipView(
    modifier: Modifier = Modifier,
    chip: BeChip,
    manager: PlayerEffectManager?,
    onChipClick: (Offset) -> Unit
) {

    // This size also feeds the center computed in ChipsAndBeView, since that reads the measured
    // size.
    val chipSize = if (!chip.isSelected) {
        32.dp
    } else {
        40.dp
    }


    // Keeps the last position seen during layout so the click handler can read it without
    // measuring; it is overwritten on every placement.
    val position = remember { mutableStateOf(Offset.Zero) }


    Box(
        modifier = modifier
            .size(chipSize)
            .onGloballyPositioned { coord ->
                val pos = coord.positionInWindow()
                val width = coord.size.width
                val height = coord.size.height
                // The added and subtracted halves cancel, so the stored value equals the window
                // position of the box's top-left corner.
                position.value = Offset(
                    pos.x + width / 2f - width / 2f,
                    pos.y + height / 2f - height / 2f
                )
            }
            .clickableWithSound(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                playerEffectManager = manager,
                onClick = {
                    onChipClick.invoke(position.value)
                },
            ),
        contentAlignment = Alignment.Center
    ) {

        // Only the selected chip gets the glowing circular backdrop; the shadow comes before clip,
        // which only affects modifiers after it, so the clip does not cut it off.
        if (chip.isSelected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .coloredShadow(CircleShape, Color(0xFFDDFF63), 5.dp, 0.dp, 0.dp)
                    .clip(CircleShape)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFEFCC5B),
                                Color(0xFFFFD93C),
                                Color(0xFFFFD376),
                                Color(0xFFFFD06D)
                            )
                        )
                    )
            )
        }

        // Drawn over the backdrop, filling the box; unselected icons are dimmed to 40% opacity.
        AssetImage(
            imageId = chip.chipType.iconRes,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .alpha(
                    if (chip.isSelected) {
                        1f
                    } else {
                        0.4f
                    }
                )
                .padding(1.dp)
        )
    }
}

/**
 * Renders one action button with icon and label; isEnable picks between the gold gradient and the
 * caller's disableBrush, between the two icon paths, and between a gradient and a flat text color.
 */
@Composable
private fun BeButton(
    isEnable: Boolean,
    disableBrush: Brush,
    manager: PlayerEffectManager?,
    pathIconEnable: String,
    pathIconDisable: String,
    @StringRes text: Int,
    onclick: () -> Unit
) {
    // Background and clickable come before the padding, so both cover the padded area and the
    // whole button responds to taps.
    Row(
        modifier = Modifier
            .widthIn(min = 90.dp)
            .roundedCorner(8f)
            .then(
                if (isEnable) {
                    // Offsets of positive infinity make the gradient run diagonally from the
                    // top-left to the bottom-right corner of whatever size the button ends up.
                    Modifier
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xFFFBEE74),
                                    Color(0xFFF8CB28),
                                    Color(0xFFF9CE3F),
                                    Color(0xFFF9AC47),
                                ),
                                start = androidx.compose.ui.geometry.Offset(0f, 0f),
                                end = androidx.compose.ui.geometry.Offset(
                                    Float.POSITIVE_INFINITY,
                                    Float.POSITIVE_INFINITY
                                )
                            )
                        )
                } else {
                    // When disabled, the clickable below stays attached, so presses still show the
                    // ripple; takeIf only swaps the action for an empty lambda.
                    Modifier
                        .background(
                            brush = disableBrush,
                        )
                }
            )
            .clickableWithSound(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                playerEffectManager = manager,
                onClick = onclick.takeIf { isEnable } ?: {}
            )
            .padding(horizontal = 9.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AssetImage(
            imageId = pathIconEnable.takeIf { isEnable } ?: pathIconDisable,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // The enabled style paints the text with a dark vertical gradient brush; the disabled
        // style uses a flat neutral color from ThemeColor.
        Text(
            text = stringResource(text),
            style = if (isEnable) {
                AppTypography.bodyMediumBold().copy(
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFF0F0F0F), Color(0xFF595959))
                    )
                )
            } else {
                AppTypography.bodyMediumBold().copy(
                    color = ThemeColor.neutralC0ColorDefault()
                )
            }
        )
    }
}
