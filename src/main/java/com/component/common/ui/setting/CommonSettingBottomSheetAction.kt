/*
 * Defines the inputs the settings bottom sheet view model handles: toggling a chip by index,
 * setting the voice or effect value, or loading all three at once.
 */
package com.component.common.ui.setting

sealed class CommonSettingBottomSheetAction {
    data class UpdateSelectedChip(val index: Int) : CommonSettingBottomSheetAction()
    data class UpdateCurrentVoice(val curVoice: Float) : CommonSettingBottomSheetAction()
    data class UpdateCurrentEffect(val curEffect: Float) : CommonSettingBottomSheetAction()
    data class FetchInitialData(
        val listChips: List<SelectableChip>,
        val curVoice: Float,
        val curEffect: Float
    ) : CommonSettingBottomSheetAction()
}
