/*
 * Actions for the winners list: an internal update carrying fetched Winners, and a load-more
 * request.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import com.component.common.data.model.Winners

sealed interface ListWinnerAction {
    sealed interface Internal : ListWinnerAction {
        data class UpdatedWinner(val beHistories: Winners) : Internal
    }

    data object LoadMoreWinner : ListWinnerAction
}
