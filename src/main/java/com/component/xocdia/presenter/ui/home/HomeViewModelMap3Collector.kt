/*
 * Wraps each collected value as a WinEventUpdated action and emits it downstream.
 */
package com.component.xocdia.presenter.ui.home

import com.component.xocdia.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelMap3Collector(
  private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?): Unit {
    // Null or non-WinEvent values throw here, emitting nothing.
    downstream.emit(HomeAction.Internal.WinEventUpdated(value as WinEvent))
  }
}
