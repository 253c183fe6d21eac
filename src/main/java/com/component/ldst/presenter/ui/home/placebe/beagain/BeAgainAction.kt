/*
 * Describes every action handled for BeAgain as one sealed hierarchy, so a `when` over
 * BeAgainAction can be checked for exhaustiveness. Top-level cases carry input such as numbers,
 * amounts and a confirm request. The nested Internal cases carry results wrapped in DataState or
 * timer values.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain

import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.history.model.HistoriesModel
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.home.model.BeNumber
import com.component.ldst.presenter.ui.home.model.BeOrderResult
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory
import com.component.ldst.presenter.ui.root.model.TimeLeft

sealed class BeAgainAction {
    data class InitBeAgain(val subCategories: List<SubLotteryCategory>) : BeAgainAction()
    data class BeAgain(
        val ticket: TicketDisplayItem,
        val lotteries: List<LotteryDetail>,
        val subCategories: List<SubLotteryCategory>,
    ) : BeAgainAction()

    data class EditBeNumber(val beNumber: BeNumber) : BeAgainAction()
    /**
     * The amount arrives as a raw String and is not parsed here.
     */
    data class EditAmountNumber(
        val number: String,
    ) : BeAgainAction()

    data class UpdateAmountPerOne(
        val amountPerOne: String,
    ) : BeAgainAction()

    data class ClearBeNumber(
        val beNumber: String,
    ) : BeAgainAction()

    /**
     * Has no payload, so every LoadMoreHistory instance is equal to every other.
     */
    data object LoadMoreHistory : BeAgainAction()
    /**
     * selectedSubCategory may be null, and balance is a Long.
     */
    data class ConfirmBe(
        val isSpecial: Boolean,
        val balance: Long,
        val selectedNumbers: List<Int>,
        val selectedSpecialDoubleOdds: List<DoubleOdd>,
        val selectedSubCategory: SubLotteryCategory?,
    ) : BeAgainAction()

    /**
     * Internal extends BeAgainAction, so matching on BeAgainAction must also cover these cases.
     */
    sealed class Internal : BeAgainAction() {
        data class TimeLeftUpdated(val timeLeft: Pair<Int, String>) : BeAgainAction.Internal()
        data class TicketsUpdated(
            val isLoadingMore: Boolean,
            val data: DataState<HistoriesModel>,
        ) : BeAgainAction.Internal()

        data class BeOrderUpdated(
            val data: DataState<BeOrderResult>,
        ) : BeAgainAction.Internal()

        data class GameDetailUpdated(
            val gameDetail: TimeLeft?,
        ) : BeAgainAction.Internal()

        /**
         * Carries the same HistoriesModel state as TicketsUpdated, but without the isLoadingMore
         * flag.
         */
        data class UpdateTicketsStatus(
            val data: DataState<HistoriesModel>,
        ) : BeAgainAction.Internal()
    }
}
