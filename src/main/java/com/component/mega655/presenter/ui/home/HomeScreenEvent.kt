/*
 * Defines the outputs of the home screen logic: an error toast to show, or a current Game for
 * UpdateGameOnMain.
 */
package com.component.mega655.presenter.ui.home

import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.root.model.ErrorToast

sealed class HomeScreenEvent {
    data class ShowErrorToast(val errorToast: ErrorToast) : HomeScreenEvent()
    data class UpdateGameOnMain(val currentGame: Game) : HomeScreenEvent()
}
