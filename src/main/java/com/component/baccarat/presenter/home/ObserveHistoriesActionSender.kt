/*
 * Passes each histories action to the view model's sendAction unchanged.
 */
package com.component.baccarat.presenter.home

internal class ObserveHistoriesActionSender(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(action: HomeAction) = viewModel.sendAction(action)
}
