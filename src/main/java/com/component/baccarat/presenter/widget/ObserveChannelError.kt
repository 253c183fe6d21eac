/*
 * Feeds the game manager's channel errors into the view model as ErrorUpdated actions.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.observeChannelError(model: BCRWidgetViewModel) {
    val channelErrorFlow = model.gameWssManager.channelError
        .let { ErrorFlow(it) }

    // Returns immediately; collection lasts as long as this scope.
    channelErrorFlow.onEach(model::sendAction).launchIn(this)
}
