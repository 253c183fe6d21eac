/*
 * Forwards each emitted string to the view model as an EventList action tagged with the time range
 * fixed at construction.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.network.model.TimeRangeEnum
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelEventListCollector(
	private val viewModel: HomeViewModel,
	private val timeRange: TimeRangeEnum
) : FlowCollector<String> {

	override suspend fun emit(value: String) {
		viewModel.sendAction(HomeScreenAction.EventList(value, timeRange))
	}
}
