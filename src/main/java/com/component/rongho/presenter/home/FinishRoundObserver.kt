/*
 * Forwards each gameWssManager finish-round event to sendAction as a FinishRound action, in a
 * coroutine that lives as long as scope.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun HomeViewModel.observeFinishRound(scope: CoroutineScope) {
    val flow = FinishRoundFlow(
            upstream = gameWssManager.finishRoundEvent,
    )

    flow.onEach(this::sendAction).launchIn(scope)
}
