/*
 * Closed set of actions for this layer; its one case is DisplayDeposit.
 */
package com.component.mega645.presenter.screen

sealed class AppNavAction {

    data object DisplayDeposit : AppNavAction()
}
