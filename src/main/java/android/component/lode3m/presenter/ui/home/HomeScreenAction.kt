/*
 * Defines the closed set of inputs the home screen can receive: simple commands as data objects,
 * commands with payloads as data classes, and an Internal branch whose cases wrap DataState
 * results for lottery categories and cities.
 */
package android.component.lode3m.presenter.ui.home

import android.component.lode3m.data.model.UserInfo
import android.component.lode3m.presenter.ui.home.model.InputNumberType
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.home.model.LotteryCategory
import android.component.lode3m.presenter.ui.region.model.City
import core.api.a.mini.network.DataState

sealed class HomeScreenAction {
    data object RefreshData : HomeScreenAction()

    data class InitData(val initData: String): HomeScreenAction()

    data object Random: HomeScreenAction()

    data object RemoveAllNumbers: HomeScreenAction()

    data object ClearAll : HomeScreenAction()

    data object DismissQuickSelectDialog: HomeScreenAction()

    data class SelectDate(val date: Long) : HomeScreenAction()

    /**
     * The user info is nullable, so any handler must also accept an update that carries no user.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeScreenAction()

    data class SelectLotteryType(val lottery: LD3MLotteryDetail) : HomeScreenAction()

    data class AddNumbers(val numbers: List<Int>) : HomeScreenAction()

    data class AddNumber(val number: Int) : HomeScreenAction()

    data class SelectNumbers(val numbers: List<Int>) : HomeScreenAction()

    data class SelectInputNumber(val inputNumberType: InputNumberType) : HomeScreenAction()

    data class SelectQuickNumber(val number: Int) : HomeScreenAction()

    data class ClearBall(val number: Int) : HomeScreenAction()

    data class SelectCity(val city: City) : HomeScreenAction()

    /**
     * Because both this class and Internal are sealed, an exhaustive when over HomeScreenAction
     * must cover Internal, either as a whole or through each of its two cases.
     */
    sealed class Internal : HomeScreenAction() {
        data class LotteriesUpdated(val data: DataState<List<LotteryCategory>>) : Internal()

        data class CitiesUpdated(val data: DataState<List<City>>) : Internal()
    }
}
