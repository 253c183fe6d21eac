/*
 * Declares the bottom details view's actions as a sealed hierarchy under ChatViewAction, so
 * exhaustive `when` branches cover sending a tip, a predict choice and internal histories updates.
 */
package com.component.baccarat.presenter.home.expandable_view

import com.component.baccarat.data.model.Histories
import com.component.common.ui.bottomdetails.chat.ChatViewAction

sealed class BottomDetailsViewAction : ChatViewAction() {
    data class SendTip(val amount: Long) : BottomDetailsViewAction()
    data class OnPredictClicked(val isPlayer: Boolean) : BottomDetailsViewAction()
    sealed class Internal : BottomDetailsViewAction() {
        /**
         * The histories are nullable, so this update may carry none.
         */
        data class HistoriesUpdated(val histories: Histories?) : Internal()
    }
}
