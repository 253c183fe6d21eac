/*
 * Defines the actions the VoltaBSlip component handles: account and display-item updates, amount
 * edits, max-value and dismiss clicks, submit and checkbox toggles.
 */
package com.component.sb.presenter.widget.volta.component

import com.component.sb.presenter.widget.volta.model.VoltaBSlipDisplayItem
import com.n.api.network.model.AccountData

sealed class VoltaBSlipAction{
    data class AccountUpdated(val data: AccountData?) : VoltaBSlipAction()
    data class StartVoltaDataUpdated(val data: VoltaBSlipDisplayItem) : VoltaBSlipAction()
    data class AmountChanged(val data: String) : VoltaBSlipAction()
    data object MaxValueClick : VoltaBSlipAction()
    data object OnDismiss:  VoltaBSlipAction()
    data object SubmitB:  VoltaBSlipAction()
    data class OnCheckedChanged(val data: Boolean) : VoltaBSlipAction()

    /**
     * Nested sealed subtype, so a when over actions can match every Internal case in one branch.
     */
    sealed class Internal: VoltaBSlipAction(){
        data class BInfo(val data: com.component.sb.data.model.b.BInfo) : Internal()
    }
}
