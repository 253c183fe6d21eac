/*
 * Turns each AccountData collected from a flow into a BeSlipAction.AccountUpdated and passes it to
 * the view model's sendAction, one action per value.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.FlowCollector
import com.n.api.network.model.AccountData

internal class ObserverEventAccountCollector(
    private val model: BeSlipViewModel,
) : FlowCollector<AccountData> {
    override suspend fun emit(value: AccountData) {
        model.sendAction(
            action = BeSlipAction.AccountUpdated(
                accountData = value,
            ),
        )
    }
}
