/*
 * Sends the opposite favorite value to the callback, then flips the shared state.
 */
package com.component.sb.presenter.components.hotevent

import androidx.compose.runtime.MutableState
import com.component.sb.presenter.ui.favorite.EventFavoriteStateState

private suspend fun favoriteToggleAction(
    onFavorite: (Boolean) -> Unit,
    favState: EventFavoriteStateState,
    isFavorite: MutableState<Boolean>
) {
    onFavorite.invoke(!isFavorite.value)

    // For users who are not logged in, the state stays as it was.
    if (favState.isLoggedIn) {
        isFavorite.value = !isFavorite.value
    }
}
