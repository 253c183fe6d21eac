/*
 * Models splash-screen actions; only internal ones exist, and they carry loaded city and
 * lottery-category data.
 */
package android.component.lode3m.presenter.ui.splash

import android.component.lode3m.presenter.ui.home.model.LotteryCategory
import android.component.lode3m.presenter.ui.region.model.City
import core.api.a.mini.network.DataState

sealed class SplashScreenAction {
    sealed class Internal : SplashScreenAction() {
        /**
         * Pairs a plain city list with categories still wrapped in DataState.
         */
        data class LotteriesUpdated(
            val cities: List<City>,
            val categories: DataState<List<LotteryCategory>>
        ) : Internal()

        data class CitiesUpdated(val data: DataState<List<City>>) : Internal()
    }
}
