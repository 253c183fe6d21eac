/*
 * Turns every upstream emission, whatever its value, into the single HomeAction.Internal.NewRound
 * action sent downstream.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(HomeAction.Internal.NewRound)
    }
}
