package com.component.sicbo

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.calls.SicboCalls

/**
 * The table's jobs, each through its view models against the stand-in server (config links, both sockets,
 * rounds on the stand-in's timer): the Hilt activity needs the app component, which joins with every game.
 */
@RunWith(RobolectricTestRunner::class)
class SBJobsTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun openTable_fetchesConfigConnectsSocketsAndShowsTheRound() = SBTable().use { table ->
        val home = table.home
        assertTrue("${home.state} ${table.server.log}", table.until { home.state.roundState != null && home.state.balance == SicboCalls.START_BALANCE })
        assertEquals("https://${SicboCalls.LIVE_HOST}/player/sb_${SicboCalls.TABLE_ID}", home.state.liveStreamHost)
        assertEquals("Lan", home.state.dealer)
        assertTrue(table.until { table.server.log.any { it.startsWith("WS ") && "${SicboCalls.GAME_HOST}/ws" in it && it.endsWith("101") } })
        assertTrue(table.until { table.server.log.any { it.startsWith("WS ") && "${SicboCalls.CHAT_HOST}/" in it && it.endsWith("101") } })
    }
}
