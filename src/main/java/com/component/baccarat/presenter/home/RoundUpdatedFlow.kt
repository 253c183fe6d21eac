/*
 * Exposes a nullable round flow as a HomeAction flow, and each collection subscribes upstream anew
 * through a RoundUpdatedCollector.
 */
package com.component.baccarat.presenter.home

import com.component.baccarat.data.model.Round
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoundUpdatedFlow(
  private val upstream: Flow<Round?>
): Flow<HomeAction> {
  override suspend fun collect(collector: FlowCollector<HomeAction>) {
    upstream.collect(RoundUpdatedCollector(collector))
  }
}
