/*
 * Relays each round value from the socket manager to the view model as a RoundUpdated action.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class RoundObserver(
    private val viewModel: XDJPWidgetViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The returned Job is dropped, so only cancelling scope stops this, and a second call
        // sends each round twice.
        viewModel.gameWssManager.round
            .map { XDJPWidgetAction.Internal.RoundUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
