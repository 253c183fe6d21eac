/*
 * Parses each emitted JSON string into favorite sports, updates eventManager first, then sends
 * FavoriteUpdated with the same parsed value.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.presenter.ui.favorite.model.parseFavoriteSport
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class HomeViewModelFavoriteCollector(
	private val viewModel: HomeViewModel
) : FlowCollector<String> {

	override suspend fun emit(value: String) {
		// Malformed JSON makes JSONObject throw, so neither update happens.
		val new = parseFavoriteSport(JSONObject(value))
		viewModel.eventManager.updateFavorite(new)
		viewModel.sendAction(HomeScreenAction.Internal.FavoriteUpdated(new))
	}
}
