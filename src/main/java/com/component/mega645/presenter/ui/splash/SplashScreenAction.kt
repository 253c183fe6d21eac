/*
 * Defines the actions the splash screen handles: one to clear the error dialog, plus an Internal
 * branch carrying loaded categories or user data.
 */
package com.component.mega645.presenter.ui.splash

import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.response.UserResponse
import com.component.mega645.presenter.ui.home.model.SystemCategory

sealed class SplashScreenAction {
    data object RemoveDialogError : SplashScreenAction()

    sealed class Internal : SplashScreenAction() {
        data class LotteriesUpdated(
            val categories: DataState<List<SystemCategory>?>,
        ) : Internal()

        /**
         * The payload inside DataState may be null, so handlers must allow for an empty user
         * result.
         */
        data class UserUpdated(
            val userData: DataState<UserResponse?>,
        ) : Internal()
    }
}
