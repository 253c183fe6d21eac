/*
 * Turns each value emitted by chatWssManager's channelError flow into an ErrorUpdated action and
 * hands it to sendAction.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Returns right away, because launchIn starts collecting in scope without suspending the caller.
 */
internal fun HomeViewModel.observeChannelError(scope: CoroutineScope) {
  chatWssManager.channelError
    .map { HomeAction.Internal.ErrorUpdated(it) }
    .onEach(::sendAction)
    .launchIn(scope)
}
