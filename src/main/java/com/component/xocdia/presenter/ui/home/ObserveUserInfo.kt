package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

// Forwards every user info update as an action, collected in the given scope.
private fun HomeViewModel.observeUserInfo(scope: CoroutineScope) {
    // Each call starts another collector, so calling twice sends every update twice; collection
    // ends when the scope is cancelled.
    gameWssManager.userInfo
        .map { HomeAction.UserInfoUpdated(it) }
        .onEach(this::sendAction)
        .launchIn(scope)
}
