/*
 * Defines the closed set of home screen actions as one sealed hierarchy, so a when over them can
 * be checked for exhaustiveness. Each case carries only the value it needs: a lottery, category,
 * mode, input type, number, number list or index.
 */
package com.component.ldst.presenter.ui.home

import com.component.ldst.data.model.PlayMode
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.InputNumberType
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory

sealed class HomeScreenAction {
    data class InitData(val initData : String):HomeScreenAction()
    data class SelectLotteryType(val lottery : LotteryDetail) : HomeScreenAction()
    data class SelectSubCategory(val subCategory: SubLotteryCategory):HomeScreenAction()
    data class SelectPlayMode(val playMode: PlayMode):HomeScreenAction()
    data class SelectInputNumber(val inputNumberType: InputNumberType):HomeScreenAction()
    data class SelectQuickNumber(val number:Int):HomeScreenAction()
    /**
     * Data objects carry no payload, so each of these is a single shared instance.
     */
    data object Random:HomeScreenAction()
    data object ClearAll:HomeScreenAction()
    data object RemoveAllNumbers:HomeScreenAction()
    data class SelectDoubleOdd(val doubleOdd: DoubleOdd):HomeScreenAction()
    data class ClearDoubleOdd(val doubleOdd: DoubleOdd):HomeScreenAction()
    data class AddNumber(val number: Int):HomeScreenAction()
    data class AddNumbers(val numbers: List<Int>) : HomeScreenAction()
    data class SelectNumbers(val numbers: List<Int>) : HomeScreenAction()
    data class ClearNumber(val number: Int):HomeScreenAction()
    /**
     * This case takes an index rather than a number, unlike ClearNumber.
     */
    data class ClearAllSpecial(val index: Int):HomeScreenAction()
}
