package com.component.xocdia.data.manager.wss

import be.k
import app.flow.m_2
import com.component.common.data.model.Error
import com.component.xocdia.data.model.BeAmount
import core.api.a.mini.manager.wss.MiniGameWssManager

interface XDGameWssManager : MiniGameWssManager {
    val histories: m_2<List<Result>>
    val beHistories: m_2<Map<String, List<Result>>>
    val round: m_2<Int>
    val newRoundEvent: m_2<BaseGameEvent>
    val finishRoundEvent: m_2<BaseGameEvent>
    val userInfo: m_2<UserInfo>
    val lastUserBeAmounts: m_2<List<BeAmount>>
    val userBeAmounts: m_2<List<BeAmount>>
    val channelError: m_2<Error>
    val winEventChannel: k<XDWinEvent>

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
