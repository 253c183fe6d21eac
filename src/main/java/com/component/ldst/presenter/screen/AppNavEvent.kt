/*
 * Events AppNavViewModel emits; LDSTAppNavGraph answers DisplayDeposit by calling onBalanceClick.
 */
package com.component.ldst.presenter.screen

sealed class AppNavEvent
{
    data object DisplayDeposit : AppNavEvent()
}
