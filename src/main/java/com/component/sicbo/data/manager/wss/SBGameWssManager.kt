package com.component.sicbo.data.manager.wss

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.common.data.model.Error
import com.component.sicbo.data.model.BeAmount
import core.api.a.mini.manager.wss.MiniGameWssManager

interface SBGameWssManager : MiniGameWssManager {
    val round: Flow<Round?>
    val userBeAmounts: Flow<List<UserBet>>
    val lastUserBeAmounts: Flow<List<UserBet>>
    val userInfo: Flow<UserBetInfo?>
    val histories: Flow<History?>
    val beHistories: Flow<List<BeHistory>>
    val newRoundEvent: Flow<Event>
    val finishRoundEvent: Flow<Event>

    fun requestTip(amount: Long)
    fun requestBe(beList: List<BeAmount>)
    fun beAgain()
    fun doubleBe()
    /**
     * A page holds five entries unless pageSize is given.
     */
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
    /**
     * emitBeAgainError and both emitDoubleBeError helpers send their errors here.
     */
    val channelError: Flow<Error>

    // Event
    val winEventChannel: Channel<WinEventArgs>
}
