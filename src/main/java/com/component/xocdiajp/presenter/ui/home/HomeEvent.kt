package com.component.xocdiajp.presenter.ui.home

/** The home screen's one-off events: leaving the table. */
sealed interface HomeEvent {
    data object NavigateBack : HomeEvent
}
