/*
 * Closed sealed set of actions a sport screen can receive: starting for a sport id, string data
 * payloads, a date index change and refresh requests.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.runtime.Immutable
import com.component.sb.data.model.SportSubType

@Immutable
sealed class SportAction {
    /**
     * sportSubType defaults to null, so only sportId is required.
     */
    data class StartComponent(
        val sportId: Int,
        val sportSubType: SportSubType? = null
    ) : SportAction()

    data class Data(val liveData: String, val data: String) : SportAction()
    data class PreMatchData(val data: String) : SportAction()

    sealed class Internal : SportAction() {
        data class EventDateData(val data: String) : Internal()
    }

    data object OnPullToRefresh : SportAction()
    data class DateChanged(
        val dateIndex: Int
    ) : SportAction()
    data object Refresh : SportAction()
}
