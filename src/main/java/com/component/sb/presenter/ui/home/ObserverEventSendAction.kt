/*
 * A callable object that hands any HomeScreenAction to the view model's sendAction.
 */
package com.component.sb.presenter.ui.home

internal class ObserverEventSendAction(
    private val viewModel: HomeViewModel,
) {

    suspend operator fun invoke(value: HomeScreenAction) {
        viewModel.sendAction(value)
    }
}
