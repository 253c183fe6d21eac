package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every user info of the source flow to [SBWidgetAction.UserInfoUpdated].
 */
class UserInfoMapFlow(private val thisUnsafeTransformInlined: Flow<Any?>) :
    Flow<SBWidgetAction> {
    /**
     * Every collect call runs the source again and passes values on in order, one at a time.
     */
    override suspend fun collect(collector: FlowCollector<SBWidgetAction>) {
        thisUnsafeTransformInlined.collect(UserInfoMapCollector(collector))
    }
}
