/*
 * Starts a coroutine in the given scope that collects lastUserBeAmounts through
 * LastUserBetAmountsFlow and passes each resulting action to LastUserBetActionRef. invoke returns
 * once the coroutine is launched, not when collection ends.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveLastUserBetAmounts(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LastUserBetAmountsFlow(viewModel.gameWssManager.lastUserBeAmounts)
            .onEach(LastUserBetActionRef(viewModel))
            .launchIn(scope)
    }
}
