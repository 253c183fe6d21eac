/*
 * Turns each round value from the socket manager into an internal RoundUpdated action and forwards
 * it to sendAction, collecting in the caller's scope.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RoundObserver(private val model: RHWidgetViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.gameWssManager.round
            .map { RHWidgetAction.Internal.RoundUpdated(it) }
            .onEach(SendActionReference(model)::invoke)
            .launchIn(scope)
    }
}
