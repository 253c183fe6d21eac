/*
 * Immutable snapshot of everything the tabbed root screen shows, from game lists and balance to
 * toast, blur, mute and which bottom-bar tab is active.
 */
package com.component.mega645.presenter.ui.root

import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction

/**
 * updatedAt defaults to the construction time, but copy() keeps the old value unless one is
 * passed; since it joins equality, two default states made in different milliseconds are unequal.
 * Home starts selected, and navItems fixes the four tabs' order.
 */
data class TabScreenState(
    val isLoading: Boolean = false,
    val nextGame: Game? = null,
    val categoryGame: List<Game> = emptyList(),
    val currentGame: Game? = null,
    val historyGames: List<Game> = emptyList(),
    val balance: String? = null,
    val isShowToast: Boolean = false,
    val selectedTab: Mega645BottomBarAction = Mega645BottomBarAction.Home,
    val updatedAt: Long = System.currentTimeMillis(),
    val errorToast: ErrorToast? = null,
    val isBlur: Boolean = false,
    val navItems: List<Mega645BottomBarAction> =
        listOf(
            Mega645BottomBarAction.Home,
            Mega645BottomBarAction.MyTicket,
            Mega645BottomBarAction.Statistical,
            Mega645BottomBarAction.Information
        ),
    val isMuted: Boolean = false
)
