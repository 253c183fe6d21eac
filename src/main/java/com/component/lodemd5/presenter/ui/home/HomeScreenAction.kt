/*
 * Models each input the home screen can send as one sealed hierarchy, so a `when` over
 * HomeScreenAction can be exhaustive without an else branch; actions with payloads are data
 * classes compared by value.
 */
package com.component.lodemd5.presenter.ui.home

import com.component.lodemd5.data.model.PlayMode
import com.component.lodemd5.data.model.UserInfo
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

// Actions dispatched by the home screen
sealed class HomeScreenAction {
    data class InitData(val initData: String) : HomeScreenAction()
    data class SelectLotteryType(val lottery: LDMD5LotteryDetail) : HomeScreenAction()
    data class SelectSubCategory(val subCategory: SubLotteryCategory) : HomeScreenAction()
    data class SelectInputNumber(val inputNumberType: InputNumberType) : HomeScreenAction()
    data class SelectQuickNumber(val number: Int) : HomeScreenAction()
    /**
     * The List<Int> type here and in AddNumbers admits empty lists and repeated numbers.
     */
    data class SelectNumbers(val numbers: List<Int>) : HomeScreenAction()
    data class AddNumbers(val numbers: List<Int>) : HomeScreenAction()
    data class AddNumber(val number: Int) : HomeScreenAction()
    data class ClearNumber(val number: Int) : HomeScreenAction()
    /**
     * Data objects are singletons, so these payload-free actions need no construction.
     */
    data object ClearAll : HomeScreenAction()
    data object RemoveAllNumbers : HomeScreenAction()
    data object Random : HomeScreenAction()
    data class ClearAllSpecial(val index : Int) : HomeScreenAction()
    data class ClearDoubleOdd(val doubleOdd: DoubleOdd) : HomeScreenAction()
    data class SelectDoubleOdd(val doubleOdd: DoubleOdd) : HomeScreenAction()
    data class SelectPlayMode(val playMode: PlayMode) : HomeScreenAction()
    /**
     * Nullable, so this action can also report absent user info.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : HomeScreenAction()
    /**
     * Internal is itself sealed, so a handler can match all its members in one branch.
     */
    sealed class Internal : HomeScreenAction() {
        data class TimeLeftUpdated(val timeLeft: Int) : Internal()
    }
}
