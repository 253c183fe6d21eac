/*
 * Relays every lastUserBeAmounts value from model.gameWssManager to the model as a
 * LastUserBeAmountsUpdated action.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ObserveData12(
    private val model: HomeViewModel,
) {
    fun observe(scope: CoroutineScope) {

        //subscribe last user bet amounts
        val lastUserBeAmounts = model.gameWssManager.lastUserBeAmounts

        // Collection runs in scope until it is cancelled, and each observe call adds another
        // collector.
        lastUserBeAmounts
            .map { HomeAction.Internal.LastUserBeAmountsUpdated(it) }
            .onEach(model::sendAction)
            .launchIn(scope)

    }
}
