/*
 * Defines the closed set of actions a handler can receive: user input, account and match-list
 * updates, and internal messages; a when over it must cover every case.
 */
package com.component.sb.presenter.ui.becomponent.pl

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.n.api.network.model.AccountData

sealed class BePLAction {
    data object OnShare : BePLAction()
    data object OnDismiss : BePLAction()
    data object Init : BePLAction()
    data class AmountChanged(val data: String) : BePLAction()
    data object MaxValueClick : BePLAction()
    data object AddToPLayB : BePLAction()
    data class SubmitB(
        val acceptBetterOdds: Boolean,
    ) : BePLAction()

    data class AccountUpdated(val data: AccountData?) : BePLAction()
    data class BeMatchDataUpdated(val data: List<BeDisplayItem>) : BePLAction()

    /**
     * Being sealed and nested, Internal can be matched as one branch.
     */
    sealed class Internal : BePLAction() {
        data class BInfo(val data: String) : BePLAction.Internal()
    }
}
