/*
 * Opens the chat socket connection through the view model's chat manager when invoked.
 */
package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.CoroutineScope

internal class ConnectChatWssAction(
    private val homeViewModel: HomeViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        homeViewModel.chatWssManager.connect()
    }
}
