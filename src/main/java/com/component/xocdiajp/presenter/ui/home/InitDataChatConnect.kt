/*
 * Starts the chat connection through chatWssManager, suspending until its connect call returns.
 */
package com.component.xocdiajp.presenter.ui.home

private suspend fun HomeViewModel.connectChatWss() {
    chatWssManager.connect()
}
