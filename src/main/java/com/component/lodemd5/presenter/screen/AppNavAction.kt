/*
 * Defines the single user action the navigation view model handles, which asks for the deposit
 * screen.
 */
package com.component.lodemd5.presenter.screen

sealed class AppNavAction {
    data object DisplayDeposit : AppNavAction()
}
