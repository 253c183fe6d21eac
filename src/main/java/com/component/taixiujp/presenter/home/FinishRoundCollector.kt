/*
 * Wraps each upstream value as HomeAction.Internal.FinishRound. A non-Boolean or null value makes
 * the cast throw, which ends collection.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.flow.FlowCollector

internal class FinishRoundCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(HomeAction.Internal.FinishRound(value as Boolean))
    }
}
