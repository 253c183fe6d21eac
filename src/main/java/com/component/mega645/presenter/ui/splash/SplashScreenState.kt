/*
 * Holds the splash screen's state as one value with read-only fields, so each update builds a new
 * copy.
 */
package com.component.mega645.presenter.ui.splash

import com.component.mega645.presenter.dialog.DialogError
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory
import com.component.mega645.presenter.ui.splash.model.HostChecking

data class SplashScreenState(
    val isNetworkConnected: Boolean = true,
    val isLoading: Boolean = true, // keep track of loading state
    val requestDataError: Boolean = false,
    val startTime: Long = System.currentTimeMillis(),
    val systemCategory: List<SystemCategory> = emptyList(),
    val categoryGame: List<Game> = emptyList(),
    val historyGames: List<Game> = emptyList(),
    val dialogError: DialogError = DialogError.None,
    val hostChecking: HostChecking = HostChecking.Checking
)
