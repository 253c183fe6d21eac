/*
 * Declares the one-off navigation requests the home screen can emit; only the match-notification
 * request carries data, an EventNav payload.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.data.model.match.EventNav

sealed class HomeScreenEvent {
    data object NavigateBack : HomeScreenEvent()

    data object NavigateToSearchScreen : HomeScreenEvent()

    data object NavigateToFavoriteScreen : HomeScreenEvent()

    data object NavigateToMatchDetail : HomeScreenEvent()

    data class NavigateToMatchNotification(val data: EventNav) : HomeScreenEvent()
}
