/*
 * Opens the chat socket by suspending on connect of the view model's chatWssManager.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope

class ConnectChatWss(private val viewModel:HomeViewModel){
    suspend operator fun invoke(scope:CoroutineScope){
        viewModel.chatWssManager.connect()
    }
}
