/*
 * Defines bottom details actions as a subtype of ChatViewAction, so they fit wherever a
 * ChatViewAction is accepted.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.sicbo.data.model.Histories

sealed class BottomDetailsViewAction : ChatViewAction() {
    sealed class Internal : BottomDetailsViewAction() {
        /**
         * Histories may be null.
         */
        data class HistoriesUpdated(val histories: Histories?) : Internal()
    }

    data class SendTip(val amount: Long) : BottomDetailsViewAction()
}
