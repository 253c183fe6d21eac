/*
 * Declares the xocdia jackpot table's socket session on top of MiniGameWssManager. Incoming state
 * and events are read as flows, while bets, tips and history pages are requested through plain,
 * non-suspending calls.
 */
package com.component.xocdiajp.data.manager.wss

import com.component.common.data.model.Error
import com.component.common.data.model.UserInfo
import com.component.common.data.model.Winners
import com.component.xocdiajp.data.model.BeAmount
import com.component.xocdiajp.data.model.BeHistory
import com.component.xocdiajp.data.model.BeJackpotHistory
import com.component.xocdiajp.data.model.Histories
import com.component.xocdiajp.data.model.Round
import com.component.xocdiajp.data.model.WinEvent
import core.api.a.mini.manager.wss.MiniGameWssManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

interface XDJPGameWssManager : MiniGameWssManager {
    val userInfo: Flow<UserInfo?>
    val round: Flow<Round?>
    val winnerList: Flow<Winners>
    val channelError: Flow<Error>
    val histories: Flow<Histories?>
    val beHistories: Flow<BeHistory>
    val userBeAmounts: Flow<List<BeAmount>>
    val beJackpotHistories: Flow<BeJackpotHistory>
    val lastUserBeAmounts: Flow<List<BeAmount>>
    val finishRoundEvent: Flow<Boolean>
    val newRoundEvent: Flow<Unit>
    /**
     * A Channel, unlike the flows above, so each win event goes to only one receiver.
     */
    val winEventChannel: Channel<WinEvent>

    fun requestBe(beList: List<BeAmount>)
    fun requestTip(tip: Long)
    /**
     * Both history fetches default to pages of 5; the players fetch has no default and also needs
     * a round id.
     */
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
    fun fetchBeJackpotHistory(page: Int, pageSize: Int = 5)
    fun fetchBeHistoryPlayers(page: Int, pageSize: Int, roundId: String)
    fun beAgain()
    fun doubleBe()
}
