/*
 * Starts collecting the game manager's userBeAmounts in the given scope, wraps each list as a
 * BeResultUpdated action and forwards it to sendAction.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserBeAmountsObserver(private val viewModel: HomeViewModel) {
    suspend fun observe(scope: CoroutineScope) {
        val userBeAmounts = viewModel.gameWssManager.userBeAmounts
        val mapped = UserBeAmountsMapFlow(userBeAmounts)
        val sendActionRef = UserBeAmountsSendActionRef(viewModel)
        // launchIn returns at once and drops the Job; scope cancellation ends collection.
        mapped.onEach { sendActionRef.send(it as HomeAction) }.launchIn(scope)
    }
}
