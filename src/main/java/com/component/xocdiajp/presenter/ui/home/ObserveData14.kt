/*
 * Sends a NewRound action to the model for each newRoundEvent emission and drops the emitted value
 * itself.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ObserveData14(
    private val model: HomeViewModel,
) {
    /**
     * Only cancelling scope stops the launched collector.
     */
    fun observe(scope: CoroutineScope) {

        //subscribe new round
        model.gameWssManager.newRoundEvent
            .map { HomeAction.Internal.NewRound }
            .onEach(model::sendAction)
            .launchIn(scope)

    }
}
