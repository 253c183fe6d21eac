/*
 * Actions the navigation view model accepts; DisplayDeposit is the only one.
 */
package android.component.lode3m.presenter.screen

sealed class AppNavAction {

    data object DisplayDeposit : AppNavAction()
}
