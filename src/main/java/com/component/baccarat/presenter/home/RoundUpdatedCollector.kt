/*
 * Adapts a Round collector onto a HomeAction collector by wrapping each round, null included, in
 * RoundUpdated.
 */
package com.component.baccarat.presenter.home

import com.component.baccarat.data.model.Round
import kotlinx.coroutines.flow.FlowCollector

internal class RoundUpdatedCollector(
  private val downstream: FlowCollector<HomeAction>
) : FlowCollector<Round?> {
  override suspend fun emit(round: Round?) {
    HomeAction.Internal.RoundUpdated(round).let { downstream.emit(it) }
  }
}
