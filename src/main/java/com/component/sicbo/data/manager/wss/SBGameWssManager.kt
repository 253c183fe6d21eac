/*
 * Contract for the sicbo game socket manager, built on MiniGameWssManager. It exposes state as
 * flows: the round, the user's current and last bet amounts, user info and histories. It also
 * offers round start and finish signals, commands to tip, bet, repeat or double bets and to page
 * bet history, and an error flow.
 */
package com.component.sicbo.data.manager.wss

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.common.data.model.Error
import com.component.sicbo.data.model.BeAmount
import com.component.sicbo.data.model.BeHistory
import com.component.sicbo.data.model.Histories
import com.component.sicbo.data.model.Round
import com.component.sicbo.data.model.WinEvent
import com.component.common.data.model.UserInfo
import core.api.a.mini.manager.wss.MiniGameWssManager

interface SBGameWssManager : MiniGameWssManager {
    val round: Flow<Round?>
    val userBeAmounts: Flow<List<BeAmount>?>
    val lastUserBeAmounts: Flow<List<BeAmount>?>
    val userInfo: Flow<UserInfo?>
    val histories: Flow<Histories?>
    val beHistories: Flow<BeHistory>
    val newRoundEvent: Flow<Unit>
    val finishRoundEvent: Flow<Unit>

    fun requestTip(amount: Long)
    fun requestBe(beList: List<BeAmount>)
    fun beAgain()
    fun doubleBe()
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
    val channelError: Flow<Error>

    // Event
    val winEventChannel: Channel<WinEvent>
}
