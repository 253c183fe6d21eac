package com.component.xocdia.data.manager.wss

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import com.component.common.data.model.Error
import com.component.xocdia.data.model.BeAmount
import core.api.a.mini.manager.wss.MiniGameWssManager

interface XDGameWssManager : MiniGameWssManager {
    val histories: Flow<List<Result>>
    val beHistories: Flow<Map<String, List<Result>>>
    val round: Flow<Int>
    val newRoundEvent: Flow<BaseGameEvent>
    val finishRoundEvent: Flow<BaseGameEvent>
    val userInfo: Flow<UserInfo>
    val lastUserBeAmounts: Flow<List<BeAmount>>
    val userBeAmounts: Flow<List<BeAmount>>
    val channelError: Flow<Error>
    val winEventChannel: Channel<XDWinEvent>

    fun requestBe(beList: List<BeAmount>)
    fun beAgain()
    fun doubleBe()
    fun requestTip(tipAmount: Long)
    /**
     * Overrides cannot declare their own default, so every implementation uses 5 when page is
     * omitted.
     */
    fun fetchBeNewHistory(tableId: Int, page: Int = 5)
}
