/*
 * Opens the game socket connection through the view model's game manager when invoked.
 */
package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.CoroutineScope

internal class ConnectGameWssAction(
    private val homeViewModel: HomeViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        homeViewModel.gameWssManager.connect()
    }
}
