/*
 * Closed set of events the graph reacts to; DisplayDeposit reaches onBalanceClick.
 */
package com.component.mega645.presenter.screen

sealed class AppNavEvent {
    data object DisplayDeposit : AppNavEvent()
}
