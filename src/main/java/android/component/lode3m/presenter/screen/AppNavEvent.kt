/*
 * One-shot events the navigation view model emits for the screen to handle.
 */
package android.component.lode3m.presenter.screen

sealed class AppNavEvent {

    data object DisplayDeposit : AppNavEvent()
}
