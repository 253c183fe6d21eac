/*
 * Forwards one action to the view model's sendAction and returns its result.
 */
package com.component.baccarat.presenter.home

internal class ObserveActionSender(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(action: HomeAction) = viewModel.sendAction(action)
}
