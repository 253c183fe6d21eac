package com.component.sb.presenter.ui.favorite

import com.component.sb.presenter.ui.favorite.model.FavoriteData

/**
 * Defaults give a logged-out state holding FavoriteData built from an empty map.
 */
data class EventFavoriteStateState(
    val isLoggedIn: Boolean = false,
    val data: FavoriteData = FavoriteData(emptyMap())
)
