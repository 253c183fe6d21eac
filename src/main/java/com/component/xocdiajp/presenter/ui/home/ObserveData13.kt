/*
 * Relays each finishRoundEvent emission from model.gameWssManager to the model as a FinishRound
 * action carrying that value.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ObserveData13(
    private val model: HomeViewModel,
) {
    fun observe(scope: CoroutineScope) {

       // Returns immediately, because the collection lives on in scope.
       model.gameWssManager.finishRoundEvent
        .map { HomeAction.Internal.FinishRound(it) }
        .onEach(model::sendAction)
        .launchIn(scope)

    }
}
