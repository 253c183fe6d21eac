/*
 * Draws a chip picker as two rows of five cells, filled in list order from listChip. Each cell
 * shows the chip image, with a small badge drawn on top that marks it as selected or locked. The
 * view keeps no selection state of its own. A tap on an unlocked cell passes that cell's index to
 * onListChipUpdate, so the caller must update listChip for the badges to change.
 */
package com.component.common.ui.setting

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.INITIAL_CHIPS
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage

@Composable
fun ChipGridSelectionView(
    listChip: List<SelectableChip>,
    manager: PlayerEffectManager?,
    onListChipUpdate: (Int) -> Unit,
) {
    return Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first ten chips can appear, because the grid has a fixed size of two rows of
        // five cells.
        repeat(2) { rowIndex ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                repeat(5) { columnIndex ->
                    val chipIndex = rowIndex * 5 + columnIndex
                    if (chipIndex < listChip.size) {
                        val chip = listChip[chipIndex]

                        val locked = chip.isLocked
                        // A locked chip never shows the selected badge, even when its isSelected
                        // flag is true.
                        val imgSelected = chip.isSelected && !chip.isLocked

                        // Each cell gets its own interaction source, which is kept across
                        // recompositions at this position in the grid.
                        val interactionSource = remember { MutableInteractionSource() }
                        val rippleIndication = ripple(
                            bounded = false,
                            radius = 30.dp
                        )
                        // The click lambda is rebuilt only when the index or the callback changes,
                        // so each cell reports its own position.
                        val click = remember(chipIndex, onListChipUpdate) {
                            { onListChipUpdate(chipIndex) }
                        }

                        Box(
                            modifier = Modifier
                                .size(42.dp)
                                .clickableWithSound(
                                    indication = rippleIndication,
                                    enabled = !locked,
                                    interactionSource = interactionSource,
                                    playerEffectManager = manager,
                                    onClick = click
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            AssetImage(
                                chip.imageResId, modifier =
                                    Modifier
                                        .size(40.dp)
                            )

                            // The selected badge is checked before the lock badge, and an empty
                            // name means no badge is drawn.
                            val selectIcon = if (imgSelected) {
                                "ic_livestream_selected"
                            } else if (locked) {
                                "ic_livestream_lock_selected"
                            } else {
                                ""
                            }

                            if (selectIcon.isNotEmpty()) {
                                AssetImage(selectIcon, modifier = Modifier
                                    .size(20.dp, 20.dp)
                                    .align(Alignment.BottomEnd)
                                )
                            }
                        }
                    } else {
                        // Returns only from this cell's lambda, so any cells left after the end of
                        // a short list stay empty.
                        return@repeat
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ChipGridSelectionViewPreview() {
    // The preview passes a null sound manager and a callback that does nothing.
    ChipGridSelectionView(
        listChip = INITIAL_CHIPS,
        manager = null,
        onListChipUpdate = {}
    )
}
