/*
 * Starts the game connection through gameWssManager, suspending until its connect call returns.
 */
package com.component.xocdiajp.presenter.ui.home

private suspend fun HomeViewModel.connectGameWss() {
    gameWssManager.connect()
}
