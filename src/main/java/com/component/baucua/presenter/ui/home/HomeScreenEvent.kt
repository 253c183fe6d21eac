/*
 * Defines the home screen's events; the singleton NavigateBack is the only case.
 */
package com.component.baucua.presenter.ui.home

sealed class HomeScreenEvent {
    data object NavigateBack : HomeScreenEvent()
}
