/*
 * Actions for the bottom details view: the inherited chat actions, plus sending a tip and an
 * internal histories update.
 */
package com.component.taixiujp.presenter.home.component

import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.taixiujp.data.model.Histories

sealed class BottomDetailsViewAction: ChatViewAction() {
    data class SendTip(val amount: Long): BottomDetailsViewAction()

    sealed class Internal: BottomDetailsViewAction() {
        /**
         * The histories may be null, so handlers must cope with a missing value.
         */
        data class HistoriesUpdated(val histories: Histories?): Internal()
    }
}
