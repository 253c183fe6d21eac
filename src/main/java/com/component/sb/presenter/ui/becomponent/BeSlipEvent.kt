/*
 * Sealed set of two BeSlip events: closing it and opening KSports.
 */
package com.component.sb.presenter.ui.becomponent

sealed class BeSlipEvent {

    data object OnCloseBS : BeSlipEvent()

    // open k sports
    data object OpenKSports : BeSlipEvent()
}
