/*
 * Collector that passes each HomeAction unchanged to homeViewModel.sendAction for the user info
 * pipeline.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

class UserInfoActionSender(
    private val homeViewModel: HomeViewModel
) : FlowCollector<HomeAction> {
    override suspend fun emit(value: HomeAction) {
        homeViewModel.sendAction(value)
    }
}
