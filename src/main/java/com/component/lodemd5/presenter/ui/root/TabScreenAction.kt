/*
 * Defines the closed set of actions a tab screen can receive as a sealed hierarchy, so a `when`
 * over it can be exhaustive without an else branch. The Internal branch groups four update actions
 * apart from the rest.
 */
package com.component.lodemd5.presenter.ui.root

import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.data.model.UserInfo
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction

sealed class TabScreenAction {
    data class InitData(
        val initData: String
    ) : TabScreenAction()

    /**
     * Matching on Internal covers all four nested updates in one case, and each can still be
     * matched alone.
     */
    sealed class Internal : TabScreenAction() {
        /**
         * gameDetail may be null, so a handler must cope with an absent value.
         */
        data class GameDetailUpdated(
            val gameDetail: GameDetail?
        ) : Internal()

        data class CurrentRoundUpdated(
            val currentRound: Round?
        ) : Internal()

        data class TimeLeftUpdated(
            val timeLeft: Int
        ) : Internal()

        data class LoadingGameDetailUpdated(
            val isLoading: Boolean
        ) : Internal()
    }

    data class UserInfoUpdated(
        val userInfo: UserInfo?
    ) : TabScreenAction()

    data class ShowErrorToast(
        val errorToast: ErrorToast
    ) : TabScreenAction()

    data class SelectGameType(
        val gameType: GameType
    ) : TabScreenAction()

    data class OnTabChanged(
        val action: LDMD5BottomBarAction
    ) : TabScreenAction()

    data class OnCurrentTab(
        val action: LDMD5BottomBarAction
    ) : TabScreenAction()

    /**
     * A payload-free singleton, so every dispatch compares equal.
     */
    data object OnClickVolume : TabScreenAction()

    data class BlurBackground(
        val enable: Boolean
    ) : TabScreenAction()

}
