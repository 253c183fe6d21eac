/*
 * Converts chip selections to and from a comma-separated string of chip type values, rebuilding
 * the chip state from initialChips when reading.
 */
package com.component.common.utils

import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.initialChips

object SettingManagerUtils {

    private fun chipValueText(it: SelectableChip): CharSequence = "${it.chipType.value}"

    fun chipToDataStoreString(value: List<SelectableChip>): String =
        value.filter { it.isSelected }.joinToString(",", transform = ::chipValueText)

    fun stringToChipData(value: String): List<SelectableChip> =
        if (value.isEmpty()) initialChips
        else {
            // Pieces that are not numbers are dropped, so "3,x" gives {3}.
            val selectedValues = value.split(",").mapNotNull { it.toIntOrNull() }.toSet()

            initialChips.mapIndexed { index, it ->
                if (selectedValues.contains(it.chipType.value)) it.copy(
                    isSelected = true,
                    isLocked = index == 0 || selectedValues.size == 5,
                )
                else it.copy(
                    isSelected = index == 0,
                    isLocked = index == 0,
                )
            }
        }
}
