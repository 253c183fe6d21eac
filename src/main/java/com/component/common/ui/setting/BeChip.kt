/*
 * Pairs a chip type with a selection flag that callers may change.
 */
package com.component.common.ui.setting

data class BeChip(val chipType: ChipType, var isSelected: Boolean = false)
