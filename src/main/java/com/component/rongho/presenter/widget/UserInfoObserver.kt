/*
 * Wraps each userInfo value in a UserInfoUpdated action, which sits outside Internal unlike the
 * round and amount actions, and forwards it to sendAction.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserInfoObserver(private val model: RHWidgetViewModel) {
    /**
     * Cancelling scope stops the forwarding.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        model.gameWssManager.userInfo
            .map { RHWidgetAction.UserInfoUpdated(it) }
            .onEach(SendActionReference(model)::invoke)
            .launchIn(scope)
    }
}
