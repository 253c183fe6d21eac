/*
 * Relays each user info update from the socket manager to the view model as a UserInfoUpdated
 * action.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class UserInfoObserver(
    private val viewModel: XDJPWidgetViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Collection starts in scope without suspending the caller.
        viewModel.gameWssManager.userInfo
            .map { XDJPWidgetAction.UserInfoUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
