/*
 * Defines the contract for the baccarat table's socket manager, on top of MiniGameWssManager. Game
 * state and events are exposed as read-only Flows. The bet, tip and history actions return
 * nothing, so their results can only come back through those flows or through winEventChannel. As
 * a Channel, winEventChannel hands each event to a single receiver.
 */
package com.component.baccarat.data.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import com.component.baccarat.data.model.BeHistory
import com.component.baccarat.data.model.Histories
import com.component.baccarat.data.model.Round
import com.component.baccarat.data.model.WinEvent
import com.component.baccarat.presenter.home.model.BeAmount
import com.component.common.data.model.UserInfo
import com.component.common.data.model.Error
import core.api.a.mini.manager.wss.MiniGameWssManager

interface BCRGameWssManager :MiniGameWssManager{
    val round: Flow<Round?>
    val finishRoundEvent: Flow<Unit>
    val newRoundEvent: Flow<Unit>
    val channelError:Flow<Error>
    val userInfo:Flow<UserInfo?>
    val userBeAmounts:Flow<List<BeAmount>>
    val lastUserBeAmounts:Flow<List<BeAmount>>
    val histories:Flow<Histories?>
    val beHistories:Flow<BeHistory>
    /**
     * Each event carries a round's result and the player's win on each bet type.
     */
    val winEventChannel: Channel<WinEvent>

    fun beAgain()
    fun doubleBe()
    fun requestTip(amount:Long)
    fun requestBe(beList:List<BeAmount>)
    /**
     * A caller that passes only page gets a pageSize of 5.
     */
    fun fetchBeNewHistory(page: Int, pageSize:Int = 5)
}
