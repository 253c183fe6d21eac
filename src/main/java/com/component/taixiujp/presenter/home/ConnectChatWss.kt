/*
 * Extends HomeViewModel with a one-line delegate to chatWssManager, adding no state, checks or
 * error handling of its own.
 */
package com.component.taixiujp.presenter.home

/**
 * [HomeViewModel.connectChatWss]
 * Connects [HomeViewModel.chatWssManager].
 */
internal fun HomeViewModel.connectChatWss() {
    chatWssManager.connect()
}
