/*
 * Declares the socket contract for this game on top of MiniGameWssManager. Command methods send
 * be, tip and paged history requests. Flows and one channel hand round state, user info, be
 * amounts, histories, round boundary events and errors to observers.
 */
package com.component.baucua.data.manager.wss

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.baucua.data.model.BeAmount
import com.component.baucua.data.model.BeHistory
import com.component.baucua.data.model.Histories
import com.component.baucua.data.model.Round
import com.component.baucua.data.model.WinEvent
import com.component.common.data.model.UserInfo
import com.component.common.data.model.Error
import core.api.a.mini.manager.wss.MiniGameWssManager

interface BCGameWssManager : MiniGameWssManager {

    fun beAgain()

    fun doubleBe()
    /**
     * Being a Channel rather than a Flow, each WinEvent is delivered to just one receiver.
     */
    val winEventChannel: Channel<WinEvent>

    val userBeAmounts: Flow<List<BeAmount>>
    val lastUserBeAmounts: Flow<List<BeAmount>>
    val histories: Flow<Histories?>
    val beHistories: Flow<BeHistory?>

    fun requestBe(beList: List<BeAmount>)
    fun requestTip(amount: Long)
fun fetchBeNewHistory(page: Int, pageSize: Int = 5)

    val round: Flow<Round?>
    val userInfo: Flow<UserInfo?>
    /**
     * These Unit flows signal only that the event happened and carry no payload.
     */
    val finishRoundEvent: Flow<Unit>
    val newRoundEvent: Flow<Unit>

    val channelError: Flow<Error>
}
