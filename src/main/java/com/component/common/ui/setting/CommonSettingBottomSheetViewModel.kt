/*
 * Holds the settings sheet state and applies each action to it through mutableState.update, with
 * one branch per action type. Chip toggles go through updateChipSelection. It changes copies of
 * the chips, so the list in the current state is not altered before the new list is set.
 */
package com.component.common.ui.setting

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import app.viewmodel.BaseViewModel

@HiltViewModel
class CommonSettingBottomSheetViewModel @Inject constructor() :
    BaseViewModel<CommonSettingBottomSheetState, CommonSettingBottomSheetAction, CommonSettingBottomSheetEvent>(
        CommonSettingBottomSheetState(),
    ) {

    /**
     * Returns a new list of copies. A locked chip at the index leaves the list unchanged, and an
     * index outside the list throws.
     */
    fun updateChipSelection(index: Int): List<SelectableChip> {
        val cur = state.listChips.map { it.copy() }.toMutableList()

        val chip = cur[index]
        if (!chip.isLocked) {
            chip.isSelected = !chip.isSelected

            // Always select and lock the first chip
            cur[0].isSelected = true
            cur[0].isLocked = true

            val selectedCount = cur.count { it.isSelected }

            // Locks are worked out again from scratch. For example, if chips 0, 1 and 2 are
            // selected and chip 3 is toggled on, the count is 4, so chips 0 to 3 lock and
            // unselected chips stay unlocked. With 6 or more selected, only chip 0 stays locked.
            cur.forEachIndexed { i, item ->
                item.isLocked = false

                if (i == 0) {
                    // Always locked
                    item.isLocked = true
                } else if (selectedCount <= 5 && item.isSelected) {
                    // Lock if only 5 or fewer are selected
                    item.isLocked = true
                }
            }
        }
        return cur
    }

    override fun handleAction(action: CommonSettingBottomSheetAction) {
        when (action) {
            is CommonSettingBottomSheetAction.UpdateSelectedChip -> {
                val newList = updateChipSelection(action.index)
                mutableState.update { it.copy(listChips = newList) }
            }

            is CommonSettingBottomSheetAction.FetchInitialData -> {
                // Uses the given list as it is, without working out the locks again.
                mutableState.update {
                    it.copy(
                        listChips = action.listChips,
                        curVoice = action.curVoice,
                        curEffect = action.curEffect
                    )
                }
            }

            is CommonSettingBottomSheetAction.UpdateCurrentVoice -> {
                mutableState.update {
                    it.copy(
                        curVoice = action.curVoice,
                    )
                }
            }

            is CommonSettingBottomSheetAction.UpdateCurrentEffect -> {
                mutableState.update {
                    it.copy(
                        curEffect = action.curEffect,
                    )
                }
            }
        }
    }
}
