package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns every value of the source flow into [SBWidgetAction.Internal.NewRound].
 */
class NewRoundMapFlow(private val thisUnsafeTransformInlined: Flow<Any?>) :
    Flow<SBWidgetAction> {
    /**
     * Every collect call runs the source again and emits one NewRound per source value.
     */
    override suspend fun collect(collector: FlowCollector<SBWidgetAction>) {
        thisUnsafeTransformInlined.collect(NewRoundMapCollector(collector))
    }
}
