/*
 * Wraps each collected value as an ErrorUpdated action and emits it downstream.
 */
package com.component.xocdia.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelMap1Collector(
  private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?): Unit {
    // Null or non-Error values throw here, emitting nothing.
    downstream.emit(HomeAction.Internal.ErrorUpdated(value as Error))
  }
}
