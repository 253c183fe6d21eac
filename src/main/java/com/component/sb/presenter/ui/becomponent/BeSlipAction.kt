/*
 * Lists the closed set of actions for the BeSlip screen: starting it with an item, editing or
 * maxing the amount, submitting, sharing, dismissing, benefit choices, account updates and
 * Internal-only actions. Because the class is sealed, a `when` over it can be exhaustive.
 */
package com.component.sb.presenter.ui.becomponent

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.n.api.network.model.AccountData

sealed class BeSlipAction {

    data class StartBSComponent(val data: BeDisplayItem) : BeSlipAction()
    data class SubmitB(val acceptBetterOdd: Boolean) : BeSlipAction()
    data object AddToPLayB : BeSlipAction()
    data object Share : BeSlipAction()
    data object BMore : BeSlipAction()
    data class OpenMyOrder(val isInternal: Boolean) : BeSlipAction()

    /**
     * The amount arrives as raw text, not a parsed number.
     */
    data class AmountChanged(val data: String) : BeSlipAction()
    data object MaxValueClick : BeSlipAction()
    data object OnDismiss : BeSlipAction()

    data object OnReselectBenefit : BeSlipAction()
    data object OnCancelBenefit : BeSlipAction()

    /**
     * The Unit parameter on the secondary constructor gives it a signature distinct from the
     * primary one, so the name accountData can be used. Both constructors store the same value.
     */
    data class AccountUpdated(val data: AccountData?) : BeSlipAction() {
        // The account collector names the account accountData.
        constructor(accountData: AccountData?, @Suppress("UNUSED_PARAMETER") named: Unit = Unit) : this(data = accountData)
    }


    // internal actions
    sealed class Internal : BeSlipAction() {
        /**
         * The data type needs its full name because this nested BInfo would otherwise shadow it.
         */
        data class BInfo(val data: com.component.sb.data.model.b.BInfo) : Internal()
    }
}
