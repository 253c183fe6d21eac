package com.component.sb.presenter.ui.favorite

import com.component.sb.presenter.ui.favorite.model.FavoriteData
import wc.DefaultTransitions

/**
 * Defaults give a logged-out state holding FavoriteData built from DefaultTransitions.
 */
data class EventFavoriteStateState(
    val isLoggedIn: Boolean = false,
    val data: FavoriteData = FavoriteData(DefaultTransitions)
)
