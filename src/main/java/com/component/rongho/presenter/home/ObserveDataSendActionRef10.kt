/*
 * Forwards one action to the view model's sendAction and returns its result.
 */
package com.component.rongho.presenter.home

class ObserveDataSendActionRef10(private val viewModel: HomeViewModel) {
    suspend fun send(action: HomeAction) = viewModel.sendAction(action)
}
