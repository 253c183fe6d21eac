/*
 * Collector that hands each HomeAction unchanged to homeViewModel.sendAction and keeps no state of
 * its own.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

class ObserveData13ActionSender(
    private val homeViewModel: HomeViewModel
) : FlowCollector<HomeAction> {
    override suspend fun emit(value: HomeAction) {
        homeViewModel.sendAction(value)
    }
}
