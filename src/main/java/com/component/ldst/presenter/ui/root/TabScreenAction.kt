/*
 * Models every input the root tab screen can send as a sealed hierarchy, so a handler can match
 * all cases exhaustively. Top-level cases carry screen or user intents, while Internal cases carry
 * updates about game detail, loading and the current round.
 */
package com.component.ldst.presenter.ui.root

import com.component.ldst.data.model.GameType
import com.component.ldst.data.model.Result
import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction
import com.component.ldst.presenter.ui.root.model.TimeLeft

sealed class TabScreenAction {
    internal data class InitData(val initData: String) : TabScreenAction()
    internal data object OnClickVolume: TabScreenAction()
    internal data class BlurBackground(val enable: Boolean) : TabScreenAction()
    internal data class OnTabChanged(val action: LDSTBottomBarAction) : TabScreenAction()
    internal data class OnCurrentTab(val action: LDSTBottomBarAction) : TabScreenAction()
    internal data class SelectGameType(
        val gameType: GameType
    ) : TabScreenAction()

    internal data class ShowErrorToast(
        val errorToast: ErrorToast
    ) : TabScreenAction()

    /**
     * Nesting lets a handler match all Internal updates in one branch.
     */
    internal sealed class Internal : TabScreenAction() {
        /**
         * A null gameDetail is allowed here, as is a null currentRound below.
         */
        internal data class GameDetailUpdated(val gameDetail: DataState<TimeLeft>?) : Internal()
        internal data class LoadingGameDetailUpdated(val isLoading: Boolean) : Internal()
        internal data class CurrentRoundUpdated(val currentRound: Result?) : Internal()
    }
}
