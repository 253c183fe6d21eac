package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HomeViewModelMap2(
  private val upstream: Flow<Any?>,
) : Flow<Any?> {
  /**
   * Each collect call collects upstream again, wrapping every value as BeHistoriesUpdated.
   */
  override suspend fun collect(collector: FlowCollector<Any?>): Unit {
      upstream.collect(HomeViewModelMap2Collector(collector))
  }
}
