/*
 * Contract for a game socket manager. It exposes history, round, user, bet and error state as
 * flows, and it offers commands to place bets, repeat or double bets, tip, and request bet history
 * pages. The commands return nothing, so callers see the results only through the exposed flows
 * and the channel.
 */
package com.component.rongho.data.manager.manager

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.common.data.model.Error
import com.component.rongho.data.manager.model.BeAmount
import com.component.rongho.data.manager.model.BeHistory
import com.component.rongho.data.manager.model.Histories
import com.component.rongho.data.manager.model.Round
import com.component.rongho.data.manager.model.WinEvent
import com.component.common.data.model.UserInfo
import core.api.a.mini.manager.wss.MiniGameWssManager

interface RHGameWssManager : MiniGameWssManager {
    val histories: Flow<Histories?>
    val round: Flow<Round?>
    val userInfo: Flow<UserInfo?>
    /**
     * A Channel, not a Flow, so each win event goes to a single receiver.
     */
    val winEventChannel: Channel<WinEvent>
    val channelError: Flow<Error>

    val userBeAmounts: Flow<List<BeAmount>>
    val lastUserBeAmounts: Flow<List<BeAmount>>

    val finishRoundEvent: Flow<Unit>
    val newRoundEvent: Flow<Unit>

    fun doubleBe()
    fun beAgain()
    fun requestBe(beList: List<BeAmount>)
    fun requestTip(amount: Long)

    val beHistories: Flow<BeHistory>
    /**
     * Requests one page of bet history, with a default of five entries per page.
     */
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
}
