package com.component.sicbo.data.manager.wss

import be.k
import app.flow.m_2
import com.component.common.data.model.Error
import com.component.sicbo.data.model.BeAmount
import core.api.a.mini.manager.wss.MiniGameWssManager

interface SBGameWssManager : MiniGameWssManager {
    val round: m_2<Round?>
    val userBeAmounts: m_2<List<UserBet>>
    val lastUserBeAmounts: m_2<List<UserBet>>
    val userInfo: m_2<UserBetInfo?>
    val histories: m_2<History?>
    val beHistories: m_2<List<BeHistory>>
    val newRoundEvent: m_2<Event>
    val finishRoundEvent: m_2<Event>

    fun requestTip(amount: Long)
    fun requestBe(beList: List<BeAmount>)
    fun beAgain()
    fun doubleBe()
    /**
     * A page holds five entries unless pageSize is given.
     */
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
    /**
     * emitBeAgainError and both emitDoubleBeError helpers send their errors here.
     */
    val channelError: m_2<Error>

    // Event
    val winEventChannel: k<WinEventArgs>
}
