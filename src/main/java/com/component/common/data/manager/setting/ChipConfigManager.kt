/*
 * Extends SettingManager with a chip configuration list that can be observed as a flow, set, or
 * read once with suspending calls.
 */
package com.component.common.data.manager.setting

import com.component.common.ui.setting.SelectableChip
import kotlinx.coroutines.flow.Flow

interface ChipConfigManager : SettingManager {
    val listChipConfig: Flow<List<SelectableChip>>

    suspend fun setListConfigChip(list: List<SelectableChip>)

    suspend fun getListConfigChip(): List<SelectableChip>
}
