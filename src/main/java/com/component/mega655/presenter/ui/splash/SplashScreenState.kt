/*
 * Immutable state for the splash screen; changes come from copy() with new field values.
 */
package com.component.mega655.presenter.ui.splash

import com.component.mega655.presenter.dialog.DialogError
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.presenter.ui.splash.model.HostChecking

/**
 * It starts out loading, connected, without an error or dialog, and with host checking in
 * progress.
 */
data class SplashScreenState(
    val isNetworkConnected: Boolean = true,
    val isLoading: Boolean = true,
    val requestDataError: Boolean = false,
    val startTime: Long = System.currentTimeMillis(),
    val systemCategory: List<SystemCategory> = emptyList(),
    val categoryGame: List<Game> = emptyList(),
    val historyGames: List<Game> = emptyList(),
    val dialogError: DialogError = DialogError.None,
    val hostChecking: HostChecking = HostChecking.Checking,
)
