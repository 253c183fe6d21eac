package com.component.baucua.data.manager.wss

import be.k
import app.flow.m_2
import com.component.baucua.data.model.BeAmount
import com.component.common.data.model.Error
import core.api.a.mini.manager.wss.MiniGameWssManager

/**
 * Adds this game's be, tip, history and round streams to the shared mini-game socket manager.
 */
interface BCGameWssManager : MiniGameWssManager {

    fun beAgain()

    fun doubleBe()
    val winEventChannel: k<*>

    val userBeAmounts: m_2<List<BeAmount>>
    val lastUserBeAmounts: m_2<List<BeAmount>>
    val histories: m_2<*>
    val beHistories: m_2<*>

    fun requestBe(beList: List<BeAmount>)
    fun requestTip(amount: Long)
/**
 * Callers that omit pageSize get pages of 5.
 */
fun fetchBeNewHistory(page: Int, pageSize: Int = 5)

    val round: m_2<*>
    val userInfo: m_2<*>
    val finishRoundEvent: m_2<*>
    val newRoundEvent: m_2<*>

    val channelError: m_2<Error?>
}
