/*
 * Drains winEventChannel as a flow and forwards each WinEvent to the view model's sendAction as a
 * WinEventUpdated action, in a job launched in scope.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

internal class WinEventObserver(
    private val model: XDJPWidgetViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each channel element is received only once, so if several collectors run, every event
        // reaches just one of them.
        val flow = WinEventFlow(model.gameWssManager.winEventChannel.receiveAsFlow())
        flow.onEach(model::sendAction).launchIn(scope)
    }
}
