package com.component.taixiujp.data.manager

import be.k
import app.flow.m_2
import com.component.taixiujp.data.model.BeAmount
import core.api.a.mini.manager.wss.MiniGameWssManager

/**
 * All streams are typed m_2 of Any, so collectors must cast each value themselves.
 */
interface TXJPGameWssManager : MiniGameWssManager {
    val channelError: m_2<Any>
    val round: m_2<Any>
    val histories: m_2<Any>
    val finishRoundEvent: m_2<Any>
    val winEventChannel: k<Any>
    val newRoundEvent: m_2<Any>
    val winnerList: m_2<Any>
    val beHistories: m_2<Any>
    val beJackpotHistories: m_2<Any>
    val userInfo: m_2<Any>
    val lastUserBeAmounts: m_2<Any>
    val userBeAmounts: m_2<Any>
    fun requestTip(amount: Long)

    fun requestBe(beList: List<BeAmount>)
    fun fetchBeNewHistory(page: Int, pageSize: Int = 5)
    fun fetchBeJackpotHistory(page: Int, pageSize: Int = 5)
    /**
     * Unlike the two history fetches above, pageSize has no default here.
     */
    fun fetchBeHistoryPlayers(page: Int, pageSize: Int, roundId: String)
    fun doubleBe()
    fun beAgain()
}
