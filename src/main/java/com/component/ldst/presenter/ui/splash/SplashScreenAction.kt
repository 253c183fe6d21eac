/*
 * Sealed hierarchy of splash screen actions; its Internal subset wraps DataState results for
 * lottery categories and game types, so a when over them can be exhaustive.
 */
package com.component.ldst.presenter.ui.splash

import com.component.ldst.data.model.GameType
import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.home.model.LotteryCategory

sealed class SplashScreenAction {

    sealed class Internal : SplashScreenAction() {
        data class LotteriesUpdated(val categories: DataState<List<LotteryCategory>>) : Internal()

        data class GamesUpdated(val data: DataState<List<GameType>>) : Internal()
    }
}
