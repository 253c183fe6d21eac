package com.component.taixiujp.data.manager

import com.component.taixiujp.presenter.home.model.SubscribeModelState
import kotlinx.coroutines.flow.StateFlow

/**
 * Stream session contract; every operation except subscribeModelState suspends until it is done.
 */
interface LorraTecManager {

    val subscribeModelState: StateFlow<SubscribeModelState>

    suspend fun connect(streamName: String, accountId: String, token: String)

    suspend fun release()

    suspend fun setError()

    suspend fun startSubscription()
}
