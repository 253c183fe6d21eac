/*
 * Provides a view model starting from a default EventFavoriteStateState, whose action handler does
 * nothing.
 */
package com.component.sb.presenter.ui.favorite

import app.viewmodel.BaseViewModel

class FakeFavoriteManagerViewModel : BaseViewModel<EventFavoriteStateState, FavoriteManagerAction, EventFavoriteEvent>(
    EventFavoriteStateState()
) {
    override fun handleAction(action: FavoriteManagerAction) {
    }
}
