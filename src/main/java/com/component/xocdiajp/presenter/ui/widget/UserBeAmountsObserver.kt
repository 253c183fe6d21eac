/*
 * Forwards each userBeAmounts list from gameWssManager to the view model's sendAction as a
 * BeResultUpdated action, in a job launched in scope.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class UserBeAmountsObserver(
    private val model: XDJPWidgetViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = BeResultFlow(model.gameWssManager.userBeAmounts)
        flow.onEach(model::sendAction).launchIn(scope)
    }
}
