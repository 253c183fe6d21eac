/*
 * Collector that forwards each HomeAction unchanged to homeViewModel.sendAction for the user
 * amounts pipeline.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

class UserBeAmountsActionSender(
    private val homeViewModel: HomeViewModel
) : FlowCollector<HomeAction> {
    override suspend fun emit(value: HomeAction) {
        homeViewModel.sendAction(value)
    }
}
