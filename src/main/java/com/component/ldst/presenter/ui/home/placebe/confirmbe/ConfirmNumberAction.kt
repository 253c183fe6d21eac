/*
 * Defines the closed set of actions for the confirm-number flow as a sealed hierarchy, so a `when`
 * over ConfirmNumberAction can be checked for exhaustiveness. Two Internal subclasses carry a
 * time-left pair and an order DataState; the rest carry edits, rates and the confirm request.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe

import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.home.model.BeNumber
import com.component.ldst.presenter.ui.home.model.BeOrderResult
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory

sealed class ConfirmNumberAction {
    /**
     * Nesting these under Internal lets a handler match both in one branch, apart from the other
     * actions.
     */
    sealed class Internal() : ConfirmNumberAction() {
        data class TimeLeftUpdated(val timeLeft: Pair<Int, String>) : Internal()
        data class BeOrderUpdated(val data: DataState<BeOrderResult>) : Internal()
    }

    data class EditAmountNumber(val number: String) : ConfirmNumberAction()
    data class ClearBeNumber(val beNumber: String) : ConfirmNumberAction()
    /**
     * selectedLottery and selectedSubCategory are nullable, so handlers must cope with neither
     * being chosen.
     */
    data class ConfirmBe(
        val isSpecial: Boolean,
        val balance: Long, val selectedNumbers: List<Int>,
        val selectedSpecialDoubleOdds: List<DoubleOdd>,
        val selectedLottery: LotteryDetail?,
        val selectedSubCategory: SubLotteryCategory?,
    ) : ConfirmNumberAction()

    data class UpdateBeNumbers(
        val numberRate: Float,
        val doubleOddRate: Float,
        val numberPayNumber: Int,
        val doubleOddPayNumber: Int,
        val numbers: List<Int>,
        val doubleOdds: List<DoubleOdd>
    ) : ConfirmNumberAction()

    data class UpdateAmountPerOne(val amountPerOne: String) : ConfirmNumberAction()
    data class EditBeNumber(val beNumber: BeNumber) : ConfirmNumberAction()
}
