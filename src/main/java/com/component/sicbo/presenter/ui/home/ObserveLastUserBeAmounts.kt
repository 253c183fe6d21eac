/*
 * Maps gameWssManager.lastUserBeAmounts to actions and sends each one to the view model. Because
 * launchIn starts a new collection in scope, every invoke adds another collector.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveLastUserBeAmounts(
    private val homeViewModel: HomeViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        val sender = LastUserBeAmountsActionSender(homeViewModel)
        LastUserBeAmountsFlow(
            homeViewModel.gameWssManager.lastUserBeAmounts
        ).onEach { sender.emit(it) }
            .launchIn(scope)
    }
}
