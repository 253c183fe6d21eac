/*
 * Wraps each collected value as a BeHistoriesUpdated action and emits it downstream.
 */
package com.component.xocdia.presenter.ui.home

import com.component.xocdia.data.model.BeHistory
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelMap2Collector(
  private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?): Unit {
    // Null or non-BeHistory values throw here, emitting nothing.
    downstream.emit(HomeAction.Internal.BeHistoriesUpdated(value as BeHistory))
  }
}
