package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every result list of the source flow to [SBWidgetAction.Internal.BeResultUpdated].
 */
class BeResultMapFlow(private val thisUnsafeTransformInlined: Flow<Any?>) :
    Flow<SBWidgetAction> {
    override suspend fun collect(collector: FlowCollector<SBWidgetAction>) {
        thisUnsafeTransformInlined.collect(BeResultMapCollector(collector))
    }
}
