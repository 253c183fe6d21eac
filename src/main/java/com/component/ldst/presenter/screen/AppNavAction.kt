/*
 * Actions AppNavViewModel accepts; it answers DisplayDeposit by emitting a matching event.
 */
package com.component.ldst.presenter.screen

sealed class AppNavAction
{
    data object DisplayDeposit : AppNavAction()
}
