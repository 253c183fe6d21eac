/*
 * Sends each user bet amounts update from the game connection to sendAction as a BeResultUpdated
 * action, until the scope is cancelled or the flow ends.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private fun HomeViewModel.observeUserBeAmounts(scope: CoroutineScope) {
    gameWssManager.userBeAmounts
        .map { HomeAction.Internal.BeResultUpdated(it) }
        .onEach(::sendAction)
        .launchIn(scope)
}
