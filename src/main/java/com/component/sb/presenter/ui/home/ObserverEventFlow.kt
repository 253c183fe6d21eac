/*
 * Presents a FavoriteData flow as a HomeScreenAction flow. Each collect call collects the source
 * and passes every value through ObserverEventCollector.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.presenter.ui.favorite.model.FavoriteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserverEventFlow(
    private val sourceFlow: Flow<FavoriteData>,
) : Flow<HomeScreenAction> {

    override suspend fun collect(collector: FlowCollector<HomeScreenAction>) {
        sourceFlow.collect(collector = ObserverEventCollector(collector))
    }
}
