/*
 * Collects gameWssManager.userBeAmounts in the given scope and sends each value to the view model
 * as a BeResultUpdated action.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveUserBeAmounts(
    private val homeViewModel: HomeViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        val sender = UserBeAmountsActionSender(homeViewModel)
        UserBeAmountsFlow(
            homeViewModel.gameWssManager.userBeAmounts
        ).onEach { sender.emit(it) }
            .launchIn(scope)
    }
}
