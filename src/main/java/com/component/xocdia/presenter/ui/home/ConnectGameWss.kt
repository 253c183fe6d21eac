/*
 * Extension on HomeViewModel that hands connecting off to gameWssManager.
 */
package com.component.xocdia.presenter.ui.home

private fun HomeViewModel.connectGameWss() {
    gameWssManager.connect()
}
