/*
 * Defines the actions the splash screen receives when the game-type and lottery-category loads
 * report a DataState.
 */
package com.component.lodemd5.presenter.ui.splash

import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.presenter.ui.home.model.LotteryCategory
import core.api.a.mini.network.DataState

sealed class SplashScreenAction {
    sealed class Internal : SplashScreenAction() {
        data class GamesUpdated(val data: DataState<List<GameType>>) : Internal()
        /**
         * Lotteries arrive here as categories, while RootInitData keeps flat lottery details.
         */
        data class LotteriesUpdated(val categories: DataState<List<LotteryCategory>>) : Internal()
    }
}
