/*
 * Collects channel errors in the given scope and forwards each ErrorUpdated action to the view
 * model until the scope is cancelled.
 */
package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeChannelError(scope: CoroutineScope) {
    ChannelErrorFlow(chatWssManager.channelError)
        .onEach(ObserveChannelErrorSendAction(this))
        .launchIn(scope)
}
