/*
 * Wraps each PlayMode value in a HomeScreenAction.Internal.PlayModeUpdated action and emits it to
 * the downstream collector.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.data.model.PlayMode
import kotlinx.coroutines.flow.FlowCollector

internal class ObserverInitEventCollector(
    private val downstream: FlowCollector<HomeScreenAction>,
) : FlowCollector<PlayMode> {

    override suspend fun emit(value: PlayMode) {
        downstream.emit(
            value = HomeScreenAction.Internal.PlayModeUpdated(value),
        )
    }
}
