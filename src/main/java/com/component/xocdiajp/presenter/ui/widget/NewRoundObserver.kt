/*
 * Forwards each newRoundEvent signal from gameWssManager to the view model's sendAction as a
 * NewRound action, in a job launched in scope.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NewRoundObserver(
    private val model: XDJPWidgetViewModel,
) {
    /**
     * This does not suspend: launchIn starts the collecting job in scope and returns, so each call
     * adds another collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = NewRoundFlow(model.gameWssManager.newRoundEvent)
        flow.onEach(model::sendAction).launchIn(scope)
    }
}
