/*
 * Hands each channel error action to sendAction, suspending until it returns.
 */
package com.component.baccarat.presenter.home

internal class ObserveChannelErrorActionSender(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(action: HomeAction) = viewModel.sendAction(action)
}
