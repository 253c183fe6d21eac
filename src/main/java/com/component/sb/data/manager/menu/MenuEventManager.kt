package com.component.sb.data.manager.menu

import com.component.sb.presenter.components.tab.model.TabSportEnum
import kotlinx.coroutines.flow.Flow

/**
 * Tab selection contract: onSportTabChanged records a tab, selectedSportTab reads it back, reset
 * clears it.
 */
interface MenuEventManager {
    val sportTabEvent: Flow<TabSportEnum>

    fun reset()

    fun onSportTabChanged(tab: TabSportEnum)

    val selectedSportTab: TabSportEnum
}
