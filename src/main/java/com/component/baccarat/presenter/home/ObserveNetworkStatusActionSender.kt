/*
 * Relays a network status action to the view model's sendAction.
 */
package com.component.baccarat.presenter.home

internal class ObserveNetworkStatusActionSender(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(action: HomeAction) = viewModel.sendAction(action)
}
