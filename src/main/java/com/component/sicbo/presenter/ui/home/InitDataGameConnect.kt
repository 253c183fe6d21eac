/*
 * Invoking this calls connect on the view model's gameWssManager.
 */
package com.component.sicbo.presenter.ui.home

class InitDataGameConnect(
    private val homeViewModel: HomeViewModel
) {
    operator fun invoke() {
        homeViewModel.gameWssManager.connect()
    }
}
