/*
 * Collects gameWssManager.userInfo in the given scope and sends each value to the view model as a
 * UserInfoUpdated action.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveUserInfo(
    private val homeViewModel: HomeViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        val sender = UserInfoActionSender(homeViewModel)
        UserInfoFlow(
            homeViewModel.gameWssManager.userInfo
        ).onEach { sender.emit(it) }
            .launchIn(scope)
    }
}
