/*
 * Forwards each channel error from the socket manager to the widget model as an ErrorUpdated
 * action.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private class ObserveChannelErrorCoroutine(private val model: RHWidgetViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // launchIn returns immediately, and collection runs until scope is cancelled.
        model.gameWssManager.channelError
            .map { error -> RHWidgetAction.Internal.ErrorUpdated(error) }
            .onEach(SendActionReference(model)).launchIn(scope)
    }
}
