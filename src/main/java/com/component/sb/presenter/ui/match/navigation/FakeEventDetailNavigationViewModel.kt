/*
 * Provides a view model built with default EventDetailNavigationState whose handleAction ignores
 * every action, sending nothing.
 */
package com.component.sb.presenter.ui.match.navigation

import app.viewmodel.BaseViewModel

class FakeEventDetailNavigationViewModel() :
    BaseViewModel<EventDetailNavigationState, EventDetailNavigationAction, EventDetailNavigationEvent>(
        EventDetailNavigationState(),
    ) {
    override fun handleAction(action: EventDetailNavigationAction) = Unit
}
