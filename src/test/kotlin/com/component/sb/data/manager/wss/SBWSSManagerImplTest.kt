/*
 * Drives SBWSSManagerImpl.handleReceiveFlows with Base64-encoded EventPayload protobufs and reads
 * the results from EventManagerImpl's flows. Each step starts a collector on first() before
 * sending, so the emission is not missed, then waits up to five seconds for it. The channel string
 * picks the target flow: an event channel feeds eventDetail, a sport channel feeds sportEvents,
 * and a hot channel feeds hotEvents. The payload type decides the row's PayloadType.
 */
package com.component.sb.data.manager.wss

import app.auth.transport.WebSocketConnection
import app.scores.proto.EventDetails
import app.scores.proto.MarketItem
import app.scores.proto.OddItem
import app.scores.proto.OddRatioItem
import auth.GameAuthSource
import com.component.sb.data.manager.EventManagerImpl
import com.component.sb.data.model.wss.payload.PayloadType
import com.component.sb.network.ktor.HostRepository
import com.component.sb.utils.parser.OddParserKey
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proto.EventPayload
import proto.EventsPayload
import java.util.Base64

/**
 * The odds socket's frames: Base64 text holding an EventPayload, decoded into the event manager's streams.
 */
@RunWith(RobolectricTestRunner::class)
class SBWSSManagerImplTest {

    /**
     * The manager writes into this instance, and the test collects from its flows.
     */
    private val eventManager = EventManagerImpl()
    private val hosts = object : HostRepository {
        override fun getBEUIBaseEndpoint() = ""
        override fun getSBBaseEndpoint() = ""
        override fun setSBUIBaseEndpoint(host: String) {}
        override fun setSBBaseEndpoint(endpoint: String) {}
        override fun getApiVersion() = ""
        override fun setApiVersion(apiVersion: String) {}
        override fun getWssHost() = "wss://app.prod.example"
        override fun setWssHost(endpoint: String) {}
    }
    /**
     * The test opens no connection; frames are handed directly to handleReceiveFlows.
     */
    private val manager = SBWSSManagerImpl(
        GameAuthSource { "token" }, eventManager, WebSocketConnection(HttpClient()), hosts
    )

    /**
     * Builds one live event with a single parlay-enabled TTKC market holding one main-line odd.
     * price sets only that odd's home decimal, de.
     */
    private fun event(eventId: Long, price: String) = EventDetails.newBuilder()
        .setEventId(eventId).setSportId(1).setLeagueId(76).setHomeName("Arsenal").setAwayName("Chelsea")
        .setStartDate("2026-12-20T12:00:00Z").setIsLive(true).setGamePart(1)
        .addMarkets(
            MarketItem.newBuilder().setTemplate(OddParserKey.TTKC.type).setIsParlay(true)
                .addOdds(
                    OddItem.newBuilder().setShi("h").setSai("a").setSoi("o").setP("-0.5").setMl(true)
                        .setOh(OddRatioItem.newBuilder().setDe(price).build()).build()
                ).build()
        ).build()

    /**
     * A frame is the proto's bytes as standard Base64 text.
     */
    private fun frame(payload: EventPayload) = Base64.getEncoder().encodeToString(payload.toByteArray())

    @Test
    fun framesReachTheEventStreamsByChannel(): Unit = runBlocking {
        // An event's own channel: the match detail, with the changed price under its market key.
        val detail = async(start = CoroutineStart.UNDISPATCHED) { eventManager.eventDetail.first() }
        // UNDISPATCHED runs the collector up to its suspension in first() before this call emits,
        // so the item cannot pass by unseen.
        manager.handleReceiveFlows(frame(
            EventPayload.newBuilder().setType("u").setChannel(":ln:vi:e:901").setSport(event(901, "1.95")).build()
        ))
        // item is nullable, and !! fails the test if the detail arrived without one.
        val match = withTimeout(5_000) { detail.await() }.item!!
        assertEquals("Arsenal", match.home)
        // The TTKC template maps back to the TTKC key, with the price set in the builder carried
        // through.
        val odd = match.odds.getValue(OddParserKey.TTKC.key).odds.single()
        assertEquals("1.95", odd.oh.de)
        assertTrue(odd.ip)

        // A sport channel: the event as a hot-event row, with its ids.
        val sport = async(start = CoroutineStart.UNDISPATCHED) { eventManager.sportEvents.first() }
        // Type r gives PayloadType.REMOVE. The single event becomes a row whose hdcOdd carries the
        // handicap price 2.10.
        manager.handleReceiveFlows(frame(
            EventPayload.newBuilder().setType("r").setChannel(":ln:vi:s:1:tr:0:e").setSport(event(902, "2.10")).build()
        ))
        val row = withTimeout(5_000) { sport.await() }
        assertEquals(PayloadType.REMOVE, row.type)
        assertEquals(902L, row.item!!.ei)
        assertEquals("2.10", row.item!!.hdcOdd!!.oh.de)

        // A hot channel: every event of the list, live for "tr:0".
        val hot = async(start = CoroutineStart.UNDISPATCHED) { eventManager.hotEvents.first() }
        // tr:0 in the channel gives WSSTimeRange.LIVE, and both events of the hot list are kept in
        // order.
        manager.handleReceiveFlows(frame(
            EventPayload.newBuilder().setType("i").setChannel(":ln:vi:s:1:tr:0:e:hot")
                .setHot(EventsPayload.newBuilder().addEvents(event(903, "1.80")).addEvents(event(904, "1.70")).build()).build()
        ))
        val hotRows = withTimeout(5_000) { hot.await() }
        assertEquals(WSSTimeRange.LIVE, hotRows.timeRange)
        assertEquals(listOf(903L, 904L), hotRows.items.map { it.ei })

        // Text that is not a payload fails to decode.
        assertThrows(Exception::class.java) { runBlocking { manager.handleReceiveFlows("not a payload") } }
        // The block's last expression must be Unit to match the declared return type.
        Unit
    }
}
