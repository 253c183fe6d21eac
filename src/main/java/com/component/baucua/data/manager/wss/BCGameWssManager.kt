package com.component.baucua.data.manager.wss

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.baucua.data.model.BeAmount
import com.component.common.data.model.Error
import core.api.a.mini.manager.wss.MiniGameWssManager

/**
 * Adds this game's be, tip, history and round streams to the shared mini-game socket manager.
 */
interface BCGameWssManager : MiniGameWssManager {

    fun beAgain()

    fun doubleBe()
    val winEventChannel: Channel<*>

    val userBeAmounts: Flow<List<BeAmount>>
    val lastUserBeAmounts: Flow<List<BeAmount>>
    val histories: Flow<*>
    val beHistories: Flow<*>

    fun requestBe(beList: List<BeAmount>)
    fun requestTip(amount: Long)
/**
 * Callers that omit pageSize get pages of 5.
 */
fun fetchBeNewHistory(page: Int, pageSize: Int = 5)

    val round: Flow<*>
    val userInfo: Flow<*>
    val finishRoundEvent: Flow<*>
    val newRoundEvent: Flow<*>

    val channelError: Flow<Error?>
}
