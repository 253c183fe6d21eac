/*
 * Clears the caller's shared Compose boolean state, so readers recompose with false.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.runtime.MutableState

fun hideFavoriteLeagueSettingBottomSheet(showFavoriteLeagueSettingBottomSheet: MutableState<Boolean>) {
	showFavoriteLeagueSettingBottomSheet.value = false
}
