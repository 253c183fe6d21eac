/*
 * Declares the panel's own actions on top of the chat actions: prediction taps and tips from the
 * UI, plus an internal history update raised by the view model.
 */
package com.component.rongho.presenter.home.expandable_view

import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.rongho.data.manager.model.Histories

sealed class BottomDetailsViewAction : ChatViewAction() {

    data class OnPredictClicked(val isPlayer: Boolean) : BottomDetailsViewAction()

    data class SendTip(val amount: Long) : BottomDetailsViewAction()

    sealed class Internal : BottomDetailsViewAction() {

        data class HistoriesUpdated(val histories: Histories?) : Internal()
    }
}
