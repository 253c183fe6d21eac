/*
 * UI state for event-detail navigation. @Keep protects it from code shrinking, and its setting
 * defaults to a new SportEventSetting.
 */
package com.component.sb.presenter.ui.match.navigation

import androidx.annotation.Keep
import com.component.sb.data.model.sport.SportEventSetting

@Keep
data class EventDetailNavigationState(
    val sportEventSetting: SportEventSetting = SportEventSetting()
)
