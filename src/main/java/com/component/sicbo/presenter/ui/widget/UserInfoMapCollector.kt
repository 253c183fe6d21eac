/*
 * Forwards each received value to the wrapped collector as a UserInfoUpdated action.
 */
package com.component.sicbo.presenter.ui.widget

import com.component.common.data.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UserInfoMapCollector(private val thisUnsafeFlow: FlowCollector<SBWidgetAction>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-UserInfo value throws ClassCastException before anything is emitted.
        thisUnsafeFlow.emit(
            SBWidgetAction.UserInfoUpdated(
                value as UserInfo
            )
        )
        return Unit
    }

}
