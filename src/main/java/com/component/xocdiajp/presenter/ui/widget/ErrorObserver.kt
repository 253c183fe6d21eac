/*
 * Turns each channel error from the view model's socket manager into an ErrorUpdated action sent
 * back to the view model.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class ErrorObserver(
    private val viewModel: XDJPWidgetViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn returns at once, and collection runs until scope is cancelled.
        viewModel.gameWssManager.channelError
            .map { XDJPWidgetAction.Internal.ErrorUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
