/*
 * Treats each upstream value as a UserInfo and emits it downstream wrapped in
 * HomeAction.UserInfoUpdated, one action per value.
 */
package com.component.sicbo.presenter.ui.home

import com.component.common.data.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UserInfoEmitter(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(
            HomeAction.UserInfoUpdated(value as UserInfo)
        )
    }
}
