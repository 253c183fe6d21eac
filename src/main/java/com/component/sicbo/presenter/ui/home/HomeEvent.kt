package com.component.sicbo.presenter.ui.home

/**
 * One-off events of the home screen: NavigateBack closes the game.
 */
sealed interface HomeEvent {
    data object NavigateBack : HomeEvent
}
