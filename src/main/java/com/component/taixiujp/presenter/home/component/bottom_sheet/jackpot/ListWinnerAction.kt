/*
 * Actions for the winners list: a load-more request and an internal update carrying a Winners
 * value.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import com.component.common.data.model.Winners

sealed interface ListWinnerAction {
    data object LoadMoreWinner : ListWinnerAction

    sealed interface Internal : ListWinnerAction {
        data class UpdatedWinner(val beHistories: Winners) : Internal
    }
}
