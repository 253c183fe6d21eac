/*
 * Starts collecting the game manager's lastUserBeAmounts in the given scope, wraps each list as an
 * action and forwards it to the view model's sendAction.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LastUserBeAmountsObserver(private val viewModel: HomeViewModel) {
    suspend fun observe(scope: CoroutineScope) {
        val lastUserBeAmounts = viewModel.gameWssManager.lastUserBeAmounts
        val mapped = LastUserBeAmountsMapFlow(lastUserBeAmounts)
        val sendActionRef = LastUserBeAmountsSendActionRef(viewModel)
        // launchIn returns at once and its Job is dropped, so collection stops only when scope is
        // cancelled.
        mapped.onEach { sendActionRef.send(it as HomeAction) }.launchIn(scope)
    }
}
