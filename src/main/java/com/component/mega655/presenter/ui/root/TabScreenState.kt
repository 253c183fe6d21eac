/*
 * Immutable snapshot of the tab screen: loading flag, games, balance, toast, blur and mute flags,
 * selected tab and bottom bar items. Every field has a default, so TabScreenState() gives a
 * non-loading state with no games and Home selected.
 */
package com.component.mega655.presenter.ui.root

import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction

/**
 * All fields are val, so any change needs copy(); the default navItems lists four tabs, with Home,
 * the default selectedTab, first.
 */
data class TabScreenState(
    val isLoading: Boolean = false,
    val nextGame: Game? = null,
    val categoryGame: List<Game> = emptyList(),
    val currentGame: Game? = null,
    val historyGames: List<Game> = emptyList(),
    val balance: String? = null,
    val isShowToast: Boolean = false,
    val selectedTab: Mega655BottomBarAction = Mega655BottomBarAction.Home,
    val errorToast: ErrorToast? = null,
    val isBlur: Boolean = false,
    val navItems: List<Mega655BottomBarAction> = listOf(
        Mega655BottomBarAction.Home,
        Mega655BottomBarAction.MyTicket,
        Mega655BottomBarAction.Statistical,
        Mega655BottomBarAction.Information,
    ),
    val isMuted: Boolean = false
)
