/*
 * Starts, in the given scope, a collection of gameWssManager.round passed through
 * RoundUpdatedFlow, with each item handed to SendActionRef.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveRoundCollector(private val viewModel: HomeViewModel) {
    /**
     * Each call launches a separate collection; calling it twice sends every item twice.
     */
    fun collect(scope: CoroutineScope) {
        viewModel.gameWssManager.round
            .let(::RoundUpdatedFlow)
            .onEach(SendActionRef(viewModel)::invoke)
            .launchIn(scope)
    }
}
