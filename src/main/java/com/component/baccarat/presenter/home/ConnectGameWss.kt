/*
 * Opens the game socket by suspending on connect of the view model's gameWssManager.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope

class ConnectGameWss(private val viewModel:HomeViewModel){
    suspend operator fun invoke(scope:CoroutineScope){
        viewModel.gameWssManager.connect()
    }
}
