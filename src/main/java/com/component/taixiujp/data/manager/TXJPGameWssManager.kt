package com.component.taixiujp.data.manager

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.taixiujp.data.model.BeAmount
import core.api.a.mini.manager.wss.MiniGameWssManager

/**
 * All streams are typed Flow of Any, so collectors must cast each value themselves.
 */
interface TXJPGameWssManager : MiniGameWssManager {
    val channelError: Flow<Any>
    val round: Flow<Any>
    val histories: Flow<Any>
    val finishRoundEvent: Flow<Any>
    val winEventChannel: Channel<Any>
    val newRoundEvent: Flow<Any>
    val winnerList: Flow<Any>
    val beHistories: Flow<Any>
    val beJackpotHistories: Flow<Any>
    val userInfo: Flow<Any>
    val lastUserBeAmounts: Flow<Any>
    val userBeAmounts: Flow<Any>
    fun requestTip(amount: Long)

    fun requestBe(beList: List<BeAmount>)
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
    fun fetchBeJackpotHistory(page: Int, pageSize: Int = 5)
    /**
     * Unlike the two history fetches above, pageSize has no default here.
     */
    fun fetchBeHistoryPlayers(page: Int, pageSize: Int, roundId: String)
    fun doubleBe()
    fun beAgain()
}
