package com.component.xocdia

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.calls.XocDiaCalls

/**
 * The table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class XDJobsTest {

    @Test
    fun openTable_fetchesConfigConnectsSocketsAndShowsTheRound() = XDTable().use { table ->
        val home = table.home
        assertTrue("${home.state} ${table.server.log}", table.until { home.state.roundState != null && home.state.balance == XocDiaCalls.START_BALANCE })
        assertEquals("https://${XocDiaCalls.LIVE_HOST}/player/xd_${XocDiaCalls.TABLE_ID}", home.state.liveStreamHost)
        assertEquals("Lan", home.state.dealer)
        assertTrue(table.until { table.server.log.any { it.startsWith("WS ") && "${XocDiaCalls.GAME_HOST}/ws" in it && it.endsWith("101") } })
        assertTrue(table.until { table.server.log.any { it.startsWith("WS ") && "${XocDiaCalls.CHAT_HOST}/" in it && it.endsWith("101") } })
    }
}
