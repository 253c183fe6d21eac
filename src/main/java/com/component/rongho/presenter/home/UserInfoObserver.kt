/*
 * Starts collecting the game manager's userInfo in the given scope, wraps each value as a
 * UserInfoUpdated action and forwards it to sendAction.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserInfoObserver(private val viewModel: HomeViewModel) {
    suspend fun observe(scope: CoroutineScope) {
        val userInfo = viewModel.gameWssManager.userInfo
        val mapped = UserInfoMapFlow(userInfo)
        val sendActionRef = UserInfoSendActionRef(viewModel)
        // launchIn returns at once; scope cancellation ends collection.
        mapped.onEach { sendActionRef.send(it as HomeAction) }.launchIn(scope)
    }
}
