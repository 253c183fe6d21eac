/*
 * Defines the one-shot event the view model emits so the graph opens the deposit screen.
 */
package com.component.lodemd5.presenter.screen

sealed class AppNavEvent {
    data object DisplayDeposit : AppNavEvent()
}
