/*
 * History screen state, which starts out loading with no games until init data or a fetch result
 * arrives.
 */
package com.component.mega645.presenter.ui.history

import com.component.mega645.presenter.ui.home.model.Game

data class HistoryScreenState(
    val isNetworkConnected: Boolean = true,
    val isLoading: Boolean = true,
    val currentPage: Int = 0,
    val historyGames: List<Game> = emptyList(),
)
