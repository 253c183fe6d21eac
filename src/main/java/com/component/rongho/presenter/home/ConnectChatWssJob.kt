/*
 * Calls connect on the view model's chatWssManager from a coroutine.
 */
package com.component.rongho.presenter.home

class ConnectChatWssJob(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.chatWssManager.connect()
    }
}
