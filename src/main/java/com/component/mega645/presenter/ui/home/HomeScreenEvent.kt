/*
 * Sealed set of events for the home screen, carrying either a Game to update or an ErrorToast to
 * show.
 */
package com.component.mega645.presenter.ui.home

import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.root.model.ErrorToast

sealed class HomeScreenEvent {

    data class UpdateGameOnMain(val currentGame: Game) : HomeScreenEvent()

    data class ShowErrorToast(val errorToast: ErrorToast) : HomeScreenEvent()
}
