/*
 * Launches a collection in the receiver scope that turns each channel error into an action and
 * hands it to the view model's sendAction.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeChannelErrors(model: RHWidgetViewModel) {
    ChannelErrorFlow(model.gameWssManager.channelError)
        .onEach(model::sendAction)
        .launchIn(this)
}
