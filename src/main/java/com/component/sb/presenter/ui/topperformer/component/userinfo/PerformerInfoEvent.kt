/*
 * One-off outcomes: two navigation signals with no payload, and a trade request carrying a
 * BeDisplayItem.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

sealed class PerformerInfoEvent {
    data object NavigateToLeagueDetail : PerformerInfoEvent()
    data object NavigateToMatchDetail : PerformerInfoEvent()
    data class OpenTrade(val item: BeDisplayItem) : PerformerInfoEvent()
}
