package com.component.rongho.presenter.home

import com.component.common.data.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector

// Wraps each incoming user info into a HomeAction before passing it downstream.
class UserInfoMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-UserInfo value throws here, which ends the whole collection with that
        // exception.
        val info: UserInfo = value as UserInfo
        downstream.emit(HomeAction.UserInfoUpdated(info))
    }
}
