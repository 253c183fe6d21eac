/*
 * Relays each userInfo emission to the model as UserInfoUpdated, an action outside the Internal
 * group.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeUserInfo(model: BCWidgetViewModel) {
    model.gameWssManager.userInfo.map { userInfo -> BCWidgetAction.UserInfoUpdated(userInfo) }.onEach(model::sendAction).launchIn(this)
}
