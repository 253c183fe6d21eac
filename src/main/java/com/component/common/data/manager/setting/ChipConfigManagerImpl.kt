/*
 * Keeps the selected chip list both in memory, as a MutableStateFlow, and in the data store under
 * the key selected_chips. The constructor launches a single load that parses the stored string
 * into the flow. setListConfigChip emits the new list first and then saves its string form.
 */
package com.component.common.data.manager.setting

import com.component.common.data.manager.datastore.DataStoreManager
import com.component.common.ui.setting.SelectableChip
import com.component.common.utils.SettingManagerUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChipConfigManagerImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager,
) : SettingManagerImpl(dataStoreManager), ChipConfigManager {
    private val dataScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Starts empty, so collectors see an empty list until the init load emits.
     */
    private val _listChipConfig = MutableStateFlow<List<SelectableChip>>(listOf())

    init {
        dataScope.launch(Dispatchers.Default) {
            _listChipConfig.emit(getListConfigChip())
        }
    }

    override val listChipConfig: Flow<List<SelectableChip>>
        get() = _listChipConfig

    override suspend fun getListConfigChip(): List<SelectableChip> {
        val strValue = dataStoreManager.getString("selected_chips").first()
        // A missing stored value is parsed as an empty string.
        return SettingManagerUtils.stringToChipData(strValue ?: "")
    }

    override suspend fun setListConfigChip(list: List<SelectableChip>) {
        // Emitting before the suspending write lets collectors see the new list without waiting
        // for storage.
        _listChipConfig.emit(list)
        val strChip = SettingManagerUtils.chipToDataStoreString(list)
        return dataStoreManager.putString("selected_chips", strChip)
    }
}
