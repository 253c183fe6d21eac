/*
 * Actions for the bottom details panel: the shared chat actions, plus a tip request and an
 * internal history refresh.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view

import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.xocdiajp.data.model.Histories

sealed class BottomDetailsViewAction : ChatViewAction() {
    data class SendTip(val amount: Long) : BottomDetailsViewAction()

    sealed class Internal : BottomDetailsViewAction() {
        /**
         * A null histories value is allowed here; the view model turns it into an empty user ID
         * and an empty list.
         */
        data class HistoriesUpdated(val histories: Histories?) : Internal()
    }
}
