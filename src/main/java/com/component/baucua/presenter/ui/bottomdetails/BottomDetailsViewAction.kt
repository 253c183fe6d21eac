/*
 * Extends the chat actions with the bottom details screen's own actions: a tip request and, nested
 * under Internal, a histories update.
 */
package com.component.baucua.presenter.ui.bottomdetails

import com.component.baucua.data.model.Histories
import com.component.common.ui.bottomdetails.chat.ChatViewAction

sealed class BottomDetailsViewAction : ChatViewAction() {

    /**
     * No range check is applied to amount here, so zero or negative values are accepted.
     */
    data class SendTip(val amount: Long) : BottomDetailsViewAction()

    sealed class Internal : BottomDetailsViewAction() {
        /**
         * Histories is nullable, so handlers must handle an update that carries no histories.
         */
        data class HistoriesUpdated(val histories: Histories?) : Internal()

    }
}
