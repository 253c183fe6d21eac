package com.component.lodemd5.presenter.ui.home.placebe.beagain

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] adapter that transforms [Int] values into
 * [BeAgainAction.Internal.TimeLeftUpdated] actions.
 *
 * This [ObserveDataTimeLeftCollector] class wraps a [downstream] [FlowCollector] and intercepts
 * emitted values. Each value is cast to [Int], mapped into a
 * [BeAgainAction.Internal.TimeLeftUpdated], and forwarded downstream.
 *
 * @param downstream collector where mapped actions are emitted.
 *
 * @see BeAgainAction.Internal.TimeLeftUpdated
 */
public class ObserveDataTimeLeftCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Every value must be a non-null Int. Null or any other type throws from the cast and ends
     * collection.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(BeAgainAction.Internal.TimeLeftUpdated(value as Int))
    }
}
