/*
 * Lays out the sheet body in order: a chip grid, a voice slider, an effect slider and a save
 * button. Each control draws its value from the view model's state. Each reports user input as an
 * action sent through trySendAction, and nothing here changes the state directly. The view model
 * applies the change, the new state flows back, and the column recomposes. Saving reads the
 * current state snapshot, hands it to onSave, and then hides the sheet and dismisses it inside the
 * given coroutine scope.
 */
package com.component.common.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorDefault
import com.component.common.R
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.ui.common.ButtonWithSound
import com.component.common.ui.common.LivestreamSeekBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * sheetState and coroutineScope come from the parent so the save button can animate the same sheet
 * closed. The scope outlives a single click handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CommonSettingBottomSheetContent(
    state: State<CommonSettingBottomSheetState>,
    playerEffectManager: PlayerEffectManager?,
    viewModel: CommonSettingBottomSheetViewModel,
    buttonColor: Color,
    onSave: (List<SelectableChip>, Float, Float) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.text_livestream_chip_setting),
            modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralC0ColorDefault())
        )

        // Only the tapped index is sent. The view model decides how the chip list's selection
        // changes, and the grid redraws from the returned list.
        ChipGridSelectionView(
            state.value.listChips,
            playerEffectManager,
            { index ->
                viewModel.trySendAction(
                    CommonSettingBottomSheetAction.UpdateSelectedChip(index)
                )
            }
        )

        Text(
            text = stringResource(R.string.text_livestream_voice),
            modifier = Modifier.padding(top = 20.dp, bottom = 6.dp),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralC0ColorDefault())
        )

        // The slider's value is reread from state.value.curVoice on every recomposition. Each
        // change is sent as UpdateCurrentVoice.
        LivestreamSeekBar(
            state.value.curVoice,
            { newValue ->
                viewModel.trySendAction(
                    CommonSettingBottomSheetAction.UpdateCurrentVoice(newValue)
                )
            }
        )

        Text(
            text = stringResource(R.string.text_livestream_effect),
            modifier = Modifier.padding(top = 14.dp, bottom = 6.dp),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutralC0ColorDefault())
        )

        // The effect slider works the same way, but sends UpdateCurrentEffect and reads curEffect.
        LivestreamSeekBar(
            state.value.curEffect,
            { newValue ->
                viewModel.trySendAction(
                    CommonSettingBottomSheetAction.UpdateCurrentEffect(newValue)
                )
            }
        )

        // Clicking calls onSave first, with the three values read at click time, so the parent has
        // them before the close animation starts. Hiding and dismissing follow in a launched
        // coroutine.
        ButtonWithSound(
            onClick = {
                // Pass current state back to parent and close
                onSave(
                    state.value.listChips,
                    state.value.curVoice,
                    state.value.curEffect
                )
                coroutineScope.launch {
                    // hide suspends until the sheet's hide animation finishes. This means
                    // onDismiss runs only after the sheet is off screen, so the parent does not
                    // remove it mid-animation.
                    sheetState.hide()
                    onDismiss()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 8.dp)
                .height(40.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor
            ),
            playerEffectManager = playerEffectManager
        ) {
            // The button label is a string resource; its look comes from buttonColor and the 12 dp
            // rounded shape.
            Text(text = stringResource(R.string.text_livestream_save))
        }
    }
}
