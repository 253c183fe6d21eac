/*
 * Launches collection of newRoundEvent in the given scope and sends NewRound to
 * HomeViewModel.sendAction for each event. The returned Job is dropped, so the caller cannot
 * cancel it separately.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveNewRound(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        NewRoundFlow(viewModel.gameWssManager.newRoundEvent)
            .onEach(NewRoundActionRef(viewModel))
            .launchIn(scope)
    }
}
