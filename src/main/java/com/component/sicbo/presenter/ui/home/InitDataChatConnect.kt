/*
 * Invoking this calls connect on the view model's chatWssManager.
 */
package com.component.sicbo.presenter.ui.home

class InitDataChatConnect(
    private val homeViewModel: HomeViewModel
) {
    operator fun invoke() {
        homeViewModel.chatWssManager.connect()
    }
}
