package com.component.rongho.data.manager.manager

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.common.data.model.Error
import com.component.rongho.data.manager.model.BeAmount
import core.api.a.mini.manager.wss.MiniGameWssManager

interface RHGameWssManager : MiniGameWssManager {
    val histories: Flow<List<List<GameWinHistory>>>
    val round: Flow<String>
    val userInfo: Flow<UserInfo>
    val winEventChannel: Channel<WinEvent>
    val channelError: Flow<Error>

    /**
     * Kept apart from lastUserBeAmounts; both expose lists of BeAmount.
     */
    val userBeAmounts: Flow<List<BeAmount>>
    val lastUserBeAmounts: Flow<List<BeAmount>>

    val finishRoundEvent: Flow<FinishRound>
    val newRoundEvent: Flow<String>

    fun doubleBe()
    fun beAgain()
    fun requestBe(beList: List<BeAmount>)
    fun requestTip(amount: Long)

    val beHistories: Flow<NewHistory>
    /**
     * pageSize defaults to 5; the page arrives through beHistories rather than as a return value.
     */
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
}
