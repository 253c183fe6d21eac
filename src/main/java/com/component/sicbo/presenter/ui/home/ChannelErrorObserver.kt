/*
 * Forwards each chat channel error to the home view model as an internal error-updated action.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class ChannelErrorObserver(
    private val viewModel: HomeViewModel,
) {
    /**
     * Returns at once; collection runs in the receiver scope until that scope is cancelled.
     */
    suspend fun CoroutineScope.observe() {
        viewModel.chatWssManager.channelError
            .map { HomeAction.Internal.ErrorUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(this)
    }
}
