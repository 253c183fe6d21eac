/*
 * Relays each value of model.gameWssManager.round to the model as a RoundUpdated action, one
 * action per emission.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ObserveData2(
    private val model: HomeViewModel,
) {
    /**
     * Does not suspend, because collection goes on inside scope.
     */
    fun observe(scope: CoroutineScope) {

        //subscribe round updates
        model.gameWssManager.round
            .map { HomeAction.Internal.RoundUpdated(it) }
            .onEach(model::sendAction)
            .launchIn(scope)

    }
}
