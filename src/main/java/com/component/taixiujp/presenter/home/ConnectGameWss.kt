/*
 * Extends HomeViewModel with a one-line delegate to gameWssManager, adding no state, checks or
 * error handling of its own.
 */
package com.component.taixiujp.presenter.home

/**
 * [HomeViewModel.connectGameWss]
 * Connects [HomeViewModel.gameWssManager].
 */
internal fun HomeViewModel.connectGameWss() {
    gameWssManager.connect()
}
