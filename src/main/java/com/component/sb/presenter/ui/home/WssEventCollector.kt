/*
 * Wraps each collected socket string unchanged in a HomeScreenAction.WSSEventList and passes it to
 * the view model's sendAction.
 */
package com.component.sb.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

internal class WssEventCollector(
    private val model: HomeViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        model.sendAction(HomeScreenAction.WSSEventList(value))
    }
}
