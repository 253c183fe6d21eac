/*
 * Defines the actions for confirming a bet: a user request that carries the full bet selection,
 * and internal actions that report the placed order's state back.
 */
package android.component.lode3m.presenter.ui.home.placebe

import android.component.lode3m.presenter.ui.home.model.BeOrderResult
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City
import core.api.a.mini.network.DataState

sealed class ConfirmNumberAction{
    data class ConfirmBe(
        val totalAmount: Double,
        val amountOne: Double,
        val selectedDate: Long,
        val selectedNumbers: List<Int>,
        val selectedCity: City,
        val selectedLottery: LD3MLotteryDetail
    ): ConfirmNumberAction()

    sealed class Internal: ConfirmNumberAction(){
        /**
         * Carries the order result wrapped in DataState.
         */
        data class BeOrderUpdated(val data: DataState<BeOrderResult>): Internal()
    }
}
