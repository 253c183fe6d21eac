/*
 * The immutable history screen state; isLoading starts true so the screen shows progress before
 * any data arrives.
 */
package com.component.mega655.presenter.ui.history

import com.component.mega655.presenter.ui.home.model.Game

data class HistoryScreenState(
    val isNetworkConnected: Boolean = true,
    val isLoading: Boolean = true,
    val currentPage: Int = 0,
    val historyGames: List<Game> = emptyList()
) {
}
