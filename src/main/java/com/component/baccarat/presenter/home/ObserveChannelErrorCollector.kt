/*
 * Starts collecting chatWssManager's channelError flow in the given scope, turning each value into
 * an ErrorUpdated action sent to the view model.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveChannelErrorCollector(private val viewModel: HomeViewModel) {
    fun collect(scope: CoroutineScope) {
        // launchIn returns at once and its Job is dropped, so collection ends only when the scope
        // is cancelled.
        viewModel.chatWssManager.channelError
            .let(::ChannelErrorFlowMap)
            .onEach(ObserveChannelErrorActionSender(viewModel)::invoke)
            .launchIn(scope)
    }
}
