/*
 * Sealed input type for AppNavViewModel, with a single deposit-display action.
 */
package com.component.baucua.presenter.screen

sealed class AppNavAction {
    data object DisplayDeposit : AppNavAction()
}
