/*
 * Turns each userBeAmounts value from the socket manager into an internal BeResultUpdated action
 * and passes it to the view model's sendAction.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BeAmountsObserver(private val model: RHWidgetViewModel) {
    /**
     * launchIn returns at once, and collection runs in scope until that scope is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        model.gameWssManager.userBeAmounts
            .map { RHWidgetAction.Internal.BeResultUpdated(it) }
            .onEach(SendActionReference(model)::invoke)
            .launchIn(scope)
    }
}
