/*
 * Relays each userInfo value from gameWssManager to the view model as a UserInfoUpdated action,
 * which is not in the Internal group that the round and BeResult actions use.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private class UserInfoObserver(private val viewModel: BCRWidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.gameWssManager.userInfo.map { BCRWidgetAction.UserInfoUpdated(it) }
        .onEach(viewModel::sendAction).launchIn(scope)
    }
}
