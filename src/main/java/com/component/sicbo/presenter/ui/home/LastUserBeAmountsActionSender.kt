/*
 * Collector that forwards every HomeAction unchanged to homeViewModel.sendAction, as the final
 * step of ObserveLastUserBeAmounts.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

class LastUserBeAmountsActionSender(
    private val homeViewModel: HomeViewModel
) : FlowCollector<HomeAction> {
    override suspend fun emit(value: HomeAction) {
        homeViewModel.sendAction(value)
    }
}
