package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.data.model.GameDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] adapter that transforms [GameDetail] values into
 * [BeAgainAction.Internal.GameDetailUpdated] actions.
 *
 * This [ObserveDataGameDetailCollector] class wraps a [downstream] [FlowCollector]
 * and intercepts emitted values. Each value is cast to [GameDetail], mapped into a
 * [BeAgainAction.Internal.GameDetailUpdated], and forwarded downstream.
 *
 * @param downstream collector where mapped actions are emitted.
 *
 * @see BeAgainAction.Internal.GameDetailUpdated
 */
public class ObserveDataGameDetailCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Every value must be a non-null GameDetail. Null or any other type throws from the cast and
     * ends collection, so no action is emitted for it.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(BeAgainAction.Internal.GameDetailUpdated((value as GameDetail)))
    }
}
