/*
 * Defines the closed set of actions that a header handler must cover, so a when over HeaderAction
 * can be exhaustive.
 */
package com.component.ldst.presenter.ui.root.components

import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.root.model.TimeLeft
import com.component.ldst.presenter.ui.root.model.UserInfoModel

sealed class HeaderAction {
    /**
     * Carries its payload as a raw Pair instead of a TimeLeft model.
     */
    data class TimeLeftUpdated(val timeLeft: Pair<Int, String>) : HeaderAction()
    data class UserInfoUpdated(val userInfo: UserInfoModel) : HeaderAction()
    data class HandleTimeLeft(val timeLeft: DataState<TimeLeft>) : HeaderAction()
}
