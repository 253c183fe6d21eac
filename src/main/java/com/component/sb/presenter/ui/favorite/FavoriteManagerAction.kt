/*
 * Lists the actions a favorite manager handles: a data update carrying a string, add-or-delete
 * requests for an event, a league or a team that each carry a FavoriteEvent and an isAdd flag, and
 * add and delete results carrying strings.
 */
package com.component.sb.presenter.ui.favorite

import com.component.sb.data.model.favorite.FavoriteEvent

sealed class FavoriteManagerAction {
    data class FavoriteManagerDataUpdated(val data: String) : FavoriteManagerAction()
    data class AddOrDeleteFavoriteManager(val data: FavoriteEvent, val isAdd: Boolean) :
        FavoriteManagerAction()
    data class AddOrDeleteLeagueFavoriteManager(val data: FavoriteEvent, val isAdd: Boolean) :
        FavoriteManagerAction()
    data class FavoriteTeam(val data: FavoriteEvent, val isAdd: Boolean) :
        FavoriteManagerAction()
    sealed class Internal : FavoriteManagerAction() {
        data class AddFavoriteManagerResult(val data: String) :
            FavoriteManagerAction()
        data class DeleteFavoriteManagerResult(val data: String) :
            FavoriteManagerAction()
    }
}
