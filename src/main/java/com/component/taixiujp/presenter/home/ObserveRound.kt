/*
 * Launches collection of the round flow in the given scope and forwards each Round as RoundUpdated
 * to HomeViewModel.sendAction. invoke does not wait for collection.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveRound(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        RoundFlow(viewModel.gameWssManager.round)
            .onEach(RoundActionRef(viewModel))
            .launchIn(scope)
    }
}
