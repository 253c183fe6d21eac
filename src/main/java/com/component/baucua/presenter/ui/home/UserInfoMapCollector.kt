/*
 * Wraps each received UserInfo in a UserInfoUpdated action and emits it to the home-screen
 * collector it was given.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.data.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UserInfoMapCollector<T>(
    private val collector: FlowCollector<HomeScreenAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(HomeScreenAction.UserInfoUpdated(value as UserInfo))
    }
}
