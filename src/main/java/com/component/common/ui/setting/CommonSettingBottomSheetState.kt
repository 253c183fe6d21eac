/*
 * Holds the chip list and the voice and effect values, which both default to zero.
 */
package com.component.common.ui.setting

data class CommonSettingBottomSheetState(
    val listChips: List<SelectableChip> = initialChips,
    val curVoice: Float = 0F,
    val curEffect: Float = 0F,
)
