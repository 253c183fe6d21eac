/*
 * Holds the whole tab screen's state as one immutable value whose defaults describe an empty
 * start: not loading, no user, game or round, and Home selected among four nav items in the order
 * Home, History, Result, Statistic.
 */
package com.component.lodemd5.presenter.ui.root

import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction

/**
 * The updatedAt default is evaluated each time a state is constructed, but copy() keeps the
 * previous timestamp unless a new one is passed, so two different states can share the same
 * updatedAt.
 */
data class TabScreenState(
    val isLoading: Boolean = false,
    val isMuted: Boolean = false,
    val timeLeft: Int = 0,
    val userName: String? = null,
    val balance: String? = null,
    val isShowToast: Boolean = false,
    val isBlur: Boolean = false,
    val selectedTab: LDMD5BottomBarAction = LDMD5BottomBarAction.Home,
    val updatedAt: Long = System.currentTimeMillis(),
    val errorToast: ErrorToast? = null,
    val gameDetail: GameDetail? = null,
    val currentRound: Round? = null,
    val games: List<GameType> = emptyList(),
    val navItems: List<LDMD5BottomBarAction> = listOf(
        LDMD5BottomBarAction.Home, LDMD5BottomBarAction.History,
        LDMD5BottomBarAction.Result, LDMD5BottomBarAction.Statistic
    )
)
