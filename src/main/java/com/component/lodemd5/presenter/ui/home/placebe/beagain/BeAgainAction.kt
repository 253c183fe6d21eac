/*
 * Defines the closed set of actions for the be-again flow as a sealed hierarchy, so a when over
 * BeAgainAction can be exhaustive. Public actions carry user input as raw strings, models or
 * selection lists, while the nested Internal branch carries timer values, game detail and
 * DataState-wrapped ticket and order results.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.presenter.ui.history.model.HistoriesModel
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.home.model.BeNumber
import com.component.lodemd5.presenter.ui.home.model.BeOrderResult
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import core.api.a.mini.network.DataState

sealed class BeAgainAction {

    data class InitBeAgain(
        val subCategories: List<SubLotteryCategory>,
    ) : BeAgainAction()

    data class BeAgain(
        val ticket: TicketDisplayItem,
        val lotteries: List<LDMD5LotteryDetail>,
        val subCategories: List<SubLotteryCategory>,
    ) : BeAgainAction()

    data class EditAmountNumber(
        val number: String,
    ) : BeAgainAction()

    data class UpdateAmountPerOne(
        val amountPerOne: String,
    ) : BeAgainAction()

    data class EditBeNumber(
        val beNumber: BeNumber,
    ) : BeAgainAction()

    data class ClearBeNumber(
        val beNumber: String,
    ) : BeAgainAction()

    /**
     * Bundles everything the confirmation needs in one value: the game id, a Long balance, the
     * chosen numbers, the special double-odd picks and a sub-category that may be null.
     */
    data class ConfirmBe(
        val isSpecial: Boolean,
        val gameId: Int,
        val balance: Long,
        val selectedNumbers: List<Int>,
        val selectedSpecialDoubleOdds: List<DoubleOdd>,
        val selectedSubCategory: SubLotteryCategory?,
    ) : BeAgainAction()

    /**
     * Carries no payload, and as a data object it is a single instance with a generated toString.
     */
    data object LoadMoreHistory : BeAgainAction()

    sealed class Internal : BeAgainAction() {

        data class TimeLeftUpdated(
            val timeLeft: Int,
        ) : Internal()

        data class GameDetailUpdated(
            val gameDetail: GameDetail?,
        ) : Internal()

        data class UpdateTicketsStatus(
            val data: DataState<HistoriesModel>,
        ) : Internal()

        /**
         * Differs from UpdateTicketsStatus only by the isLoadingMore flag sent alongside the same
         * DataState<HistoriesModel>.
         */
        data class TicketsUpdated(
            val isLoadingMore: Boolean,
            val data: DataState<HistoriesModel>,
        ) : Internal()

        data class BeOrderUpdated(
            val data: DataState<BeOrderResult>,
        ) : Internal()
    }
}
