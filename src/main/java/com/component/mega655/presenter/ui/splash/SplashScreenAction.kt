/*
 * Defines the actions the splash screen handles: Internal updates that each carry a DataState for
 * the categories or the user response, and a payload-free request to remove the error dialog.
 */
package com.component.mega655.presenter.ui.splash

import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.response.UserResponse
import com.component.mega655.presenter.ui.home.model.SystemCategory

sealed class SplashScreenAction {

    /**
     * Internal is sealed, so a when over its two updates can be exhaustive.
     */
    sealed class Internal : SplashScreenAction() {

        data class LotteriesUpdated(
            val categories: DataState<List<SystemCategory>>
        ) : SplashScreenAction.Internal()


        data class UserUpdated(
            val userData: DataState<UserResponse>
        ) : SplashScreenAction.Internal()
    }

    /**
     * A data object has one instance and no fields.
     */
    data object RemoveDialogError : SplashScreenAction()

}
