/*
 * Starts a coroutine in the given scope that feeds each finishRoundEvent, wrapped as FinishRound,
 * into HomeViewModel.sendAction. invoke returns without waiting, and collection runs until the
 * scope is cancelled or upstream completes.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveFinishRound(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        FinishRoundFlow(viewModel.gameWssManager.finishRoundEvent)
            .onEach(FinishRoundActionRef(viewModel))
            .launchIn(scope)
    }
}
