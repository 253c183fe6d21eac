/*
 * Forwards each chatWssManager channel error to this view model as an ErrorUpdated action.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeChannelError(scope: CoroutineScope) {
    chatWssManager.channelError
        .map(HomeAction.Internal::ErrorUpdated)
        .onEach(SendActionReference(this)::invoke)
        .launchIn(scope)
}
