/*
 * Closes the favorite-league settings sheet by clearing its shared visibility flag, from a
 * coroutine.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.runtime.MutableState

class FavoriteLeagueSheetHide (
    private val showFavoriteLeagueSettingBottomSheet: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        showFavoriteLeagueSettingBottomSheet.value = false
    }
}
