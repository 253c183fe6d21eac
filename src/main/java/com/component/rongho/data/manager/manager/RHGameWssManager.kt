package com.component.rongho.data.manager.manager

import be.k
import app.flow.m_2
import com.component.common.data.model.Error
import com.component.rongho.data.manager.model.BeAmount
import core.api.a.mini.manager.wss.MiniGameWssManager

interface RHGameWssManager : MiniGameWssManager {
    val histories: m_2<List<List<GameWinHistory>>>
    val round: m_2<String>
    val userInfo: m_2<UserInfo>
    val winEventChannel: k<WinEvent>
    val channelError: m_2<Error>

    /**
     * Kept apart from lastUserBeAmounts; both expose lists of BeAmount.
     */
    val userBeAmounts: m_2<List<BeAmount>>
    val lastUserBeAmounts: m_2<List<BeAmount>>

    val finishRoundEvent: m_2<FinishRound>
    val newRoundEvent: m_2<String>

    fun doubleBe()
    fun beAgain()
    fun requestBe(beList: List<BeAmount>)
    fun requestTip(amount: Long)

    val beHistories: m_2<NewHistory>
    /**
     * pageSize defaults to 5; the page arrives through beHistories rather than as a return value.
     */
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
}
