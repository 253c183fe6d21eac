/*
 * Wraps each FavoriteData value in a HomeScreenAction.Internal.FavoriteUpdated action and emits it
 * to the downstream collector.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.presenter.ui.favorite.model.FavoriteData
import kotlinx.coroutines.flow.FlowCollector

internal class ObserverEventCollector(
    private val downstream: FlowCollector<HomeScreenAction>,
) : FlowCollector<FavoriteData> {

    override suspend fun emit(value: FavoriteData) {
        downstream.emit(
            value = HomeScreenAction.Internal.FavoriteUpdated(value),
        )
    }
}
