package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * [HomeViewModel.observeUserInfo]
 * Wraps each user info update from [HomeViewModel.gameWssManager] in a [HomeAction.UserInfoUpdated] and sends it
 * through [HomeViewModel.sendAction], collecting in [scope].
 */
internal fun HomeViewModel.observeUserInfo(scope: CoroutineScope) {
    // The upcast lets sendAction serve as the onEach handler; each call starts another collector
    // that runs until scope is cancelled.
    gameWssManager.getUserInfo()
        .map { info -> HomeAction.UserInfoUpdated(info) as HomeAction }
        .onEach(this::sendAction)
        .launchIn(scope)
}
