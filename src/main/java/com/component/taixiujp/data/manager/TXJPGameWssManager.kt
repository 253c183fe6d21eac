/*
 * Declares the game socket manager as two sides. Server-pushed state and events are exposed as
 * streams: rounds, histories, winners, bet histories, user info, error reports and the current and
 * last bet amounts. Commands that send requests return Unit, so their outcomes can only be
 * observed through those streams. It extends MiniGameWssManager, and the request senders call that
 * manager's send method.
 */
package com.component.taixiujp.data.manager

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.data.model.Winners
import com.component.taixiujp.data.model.BeAmount
import com.component.taixiujp.data.model.BeHistory
import com.component.taixiujp.data.model.BeJackpotHistory
import com.component.taixiujp.data.model.Histories
import com.component.taixiujp.data.model.Round
import com.component.taixiujp.data.model.WinEvent
import core.api.a.mini.manager.wss.MiniGameWssManager

interface TXJPGameWssManager : MiniGameWssManager {
    val channelError: Flow<Error>
    val round: Flow<Round?>
    val histories: Flow<Histories?>
    val finishRoundEvent: Flow<Boolean>
    /**
     * Unlike the other members, this is a Channel rather than a Flow, so each WinEvent is
     * delivered to only one receiver.
     */
    val winEventChannel: Channel<WinEvent>
    val newRoundEvent: Flow<Unit>
    val winnerList: Flow<Winners>
    val beHistories: Flow<BeHistory>
    val beJackpotHistories: Flow<BeJackpotHistory>
    val userInfo: Flow<UserInfo?>
    val lastUserBeAmounts: Flow<List<BeAmount>>
    val userBeAmounts: Flow<List<BeAmount>>
    /**
     * The command functions return Unit, so callers get no direct result from them.
     */
    fun requestTip(amount: Long)

    fun requestBe(beList: List<BeAmount>)
    /**
     * pageSize defaults to 5 for both history fetches, while fetchBeHistoryPlayers must be given a
     * page size.
     */
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
    fun fetchBeJackpotHistory(page: Int, pageSize: Int = 5)
    fun fetchBeHistoryPlayers(page: Int, pageSize: Int, roundId: String)
    /**
     * doubleBe and beAgain take no arguments, so any bets they act on must come from state the
     * implementation holds.
     */
    fun doubleBe()
    fun beAgain()
}
