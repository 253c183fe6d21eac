/*
 * Sealed output type that AppNavViewModel emits, mirroring the same-named action.
 */
package com.component.baucua.presenter.screen

sealed class AppNavEvent {
    data object DisplayDeposit : AppNavEvent()
}
