/*
 * Sends each user info update from the game connection to sendAction as a UserInfoUpdated action,
 * collected in a coroutine launched in the given scope.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private fun HomeViewModel.observeUserInfo(scope: CoroutineScope) {
    gameWssManager.userInfo
        .map { HomeAction.UserInfoUpdated(it) }
        .onEach(::sendAction)
        .launchIn(scope)
}
