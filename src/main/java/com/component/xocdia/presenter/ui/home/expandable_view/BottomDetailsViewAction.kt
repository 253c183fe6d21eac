/*
 * Sealed action types for the bottom details view; each one is also a ChatViewAction, adding a tip
 * amount and a possibly null histories update.
 */
package com.component.xocdia.presenter.ui.home.expandable_view

import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.xocdia.data.model.Histories

sealed class BottomDetailsViewAction: ChatViewAction() {
    data class SendTip(val amount: Long) : BottomDetailsViewAction()

    /**
     * Being sealed, a when over Internal can handle HistoriesUpdated separately from SendTip.
     */
    sealed class Internal : BottomDetailsViewAction() {
        data class HistoriesUpdated(val histories: Histories?) : Internal()
    }
}
