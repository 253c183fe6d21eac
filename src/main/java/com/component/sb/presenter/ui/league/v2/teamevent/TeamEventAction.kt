/*
 * Actions for the team event view model: Data carries raw JSON event lists, and StartComponent
 * carries the team to load.
 */
package com.component.sb.presenter.ui.league.v2.teamevent

import com.component.sb.presenter.ui.league.v2.model.TeamDisplay

sealed class TeamEventAction {

    data class Data(
        val liveData: String,
        val data: String,
    ) : TeamEventAction()

    data class StartComponent(val team: TeamDisplay) : TeamEventAction()
}
