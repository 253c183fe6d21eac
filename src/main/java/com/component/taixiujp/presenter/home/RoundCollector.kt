/*
 * Wraps each upstream value as HomeAction.Internal.RoundUpdated. The cast to Round throws for any
 * other type or for null, which stops collection.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.Round
import kotlinx.coroutines.flow.FlowCollector

internal class RoundCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(HomeAction.Internal.RoundUpdated(value as Round))
    }
}
