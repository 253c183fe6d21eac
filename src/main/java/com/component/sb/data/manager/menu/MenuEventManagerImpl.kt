/*
 * Holds the selected sports tab in a StateFlow that starts at TabHot, and reset returns it there.
 * Callers either read the current tab directly or collect sportTabEvent. Setting the same tab
 * twice does not emit again, because StateFlow ignores equal values.
 */
package com.component.sb.data.manager.menu

import com.component.sb.presenter.components.tab.model.TabSportEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class MenuEventManagerImpl() : MenuEventManager {

    private val scope = CoroutineScope(Dispatchers.IO)

    private val _sportTabEvent = MutableStateFlow<TabSportEnum>(TabSportEnum.TabHot)
    override val selectedSportTab: TabSportEnum
        get() = _sportTabEvent.value

    override val sportTabEvent: Flow<TabSportEnum>
        get() {
            return _sportTabEvent
        }

    override fun onSportTabChanged(tab: TabSportEnum) {
        // The value is set synchronously, so selectedSportTab returns the new tab right after
        // this call.
        _sportTabEvent.value = tab
    }

    override fun reset() {
        _sportTabEvent.value = TabSportEnum.TabHot
    }

}
