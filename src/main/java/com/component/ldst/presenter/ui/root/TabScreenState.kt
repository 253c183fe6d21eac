/*
 * Holds an immutable snapshot of the tabbed root screen, which is changed by building new
 * instances.
 */
package com.component.ldst.presenter.ui.root

import com.component.ldst.data.model.GameType
import com.component.ldst.data.model.Result
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction
import com.component.ldst.presenter.ui.root.model.TimeLeft

/**
 * Starts on Home with four bottom-bar entries; updatedAt reads the clock only at construction, so
 * copy keeps the old timestamp unless given a new one.
 */
data class TabScreenState(
    val isLoading: Boolean = false,
    val isMuted: Boolean = false,
    val isShowToast: Boolean = false,
    val isBlur: Boolean = false,
    val selectedTab: LDSTBottomBarAction = LDSTBottomBarAction.Home,
    val updatedAt: Long = System.currentTimeMillis(),
    val errorToast: ErrorToast? = null,
    val gameDetail: TimeLeft? = null,
    val currentRound: Result? = null,
    val games: List<GameType> = emptyList(),
    val navItems: List<LDSTBottomBarAction> =
        listOf(
            LDSTBottomBarAction.Home,
            LDSTBottomBarAction.History,
            LDSTBottomBarAction.Result,
            LDSTBottomBarAction.Statistic
        )
)
