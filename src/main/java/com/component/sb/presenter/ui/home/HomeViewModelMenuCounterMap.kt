/*
 * Wraps an untyped flow, casting each value to String and re-emitting it as a MenuCounter action;
 * any non-String value throws ClassCastException during collection.
 */
package com.component.sb.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelMenuCounterMap(
	private val source: Flow<@JvmSuppressWildcards Any>,
) : Flow<HomeScreenAction.MenuCounter> {

	override suspend fun collect(collector: FlowCollector<HomeScreenAction.MenuCounter>) {
		source.collect { value ->
			collector.emit(HomeScreenAction.MenuCounter(value as String))
		}
	}
}
