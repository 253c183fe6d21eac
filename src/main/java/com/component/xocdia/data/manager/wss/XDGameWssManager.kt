/*
 * Declares the live socket manager for this game on top of MiniGameWssManager. Callers watch flows
 * for history, bet history, round state, round start and finish signals, user info, bet amounts
 * and errors. They act through commands that place, repeat, double or tip bets and fetch bet
 * history.
 */
package com.component.xocdia.data.manager.wss

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.common.data.model.Error
import com.component.xocdia.data.model.BeAmount
import com.component.xocdia.data.model.BeHistory
import com.component.xocdia.data.model.Histories
import com.component.xocdia.data.model.Round
import com.component.xocdia.data.model.WinEvent
import com.component.common.data.model.UserInfo
import core.api.a.mini.manager.wss.MiniGameWssManager

interface XDGameWssManager : MiniGameWssManager {
    val histories: Flow<Histories?>
    val beHistories: Flow<BeHistory?>
    val round: Flow<Round?>
    val newRoundEvent: Flow<Unit>
    val finishRoundEvent: Flow<Unit>
    val userInfo: Flow<UserInfo?>
    val lastUserBeAmounts: Flow<List<BeAmount>>
    val userBeAmounts: Flow<List<BeAmount>>
    val channelError: Flow<Error?>
    /**
     * This is a Channel rather than a Flow, so each WinEvent goes to only one receiver.
     */
    val winEventChannel: Channel<WinEvent>

    fun requestBe(beList: List<BeAmount>)
    fun beAgain()
    fun doubleBe()
    fun requestTip(tipAmount: Long)
    /**
     * If no page is given, it defaults to 5.
     */
    fun fetchBeNewHistory(tableId: Int, page: Int = 5)
}
