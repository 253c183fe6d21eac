/*
 * Extension on HomeViewModel that hands connecting off to chatWssManager.
 */
package com.component.xocdia.presenter.ui.home

private fun HomeViewModel.connectChatWss() {
    chatWssManager.connect()
}
