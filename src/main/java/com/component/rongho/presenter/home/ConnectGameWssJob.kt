/*
 * Calls connect on the view model's gameWssManager from a coroutine.
 */
package com.component.rongho.presenter.home

class ConnectGameWssJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.gameWssManager.connect()
    }
}
