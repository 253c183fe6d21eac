/*
 * Starts StandInServer on a local port and sends every HTTP and WebSocket request through it as an
 * HTTP proxy. Because of this, URLs on the SportsbookCalls hosts and on api.example reach the
 * local server. call() sends a method, path, token header and optional JSON body, and returns the
 * body text. Each test gets a new server with the system property stub.sb.tick set to "1", and the
 * property is cleared afterwards. Amounts are sent in thousandths: a stake of 100_000 takes 100.00
 * off the starting 5000.00.
 */
package stub.server.calls

import com.component.sb.data.manager.wss.AppQueueChatRoom
import com.component.sb.data.manager.wss.ChatSubChannel
import com.component.sb.data.manager.wss.ChatWSSCommand
import com.component.sb.data.model.event.parser.EventParser
import com.component.sb.data.model.history.BetReportingResponse
import com.component.sb.data.model.history.BHistoryFieldName
import com.component.sb.data.model.history.parseSlipHistories
import com.component.sb.data.model.history.toDisplayItem
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.presenter.components.history.BState
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.parseStompFrame
import com.component.sb.utils.removeEscapeAndParse
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proto.EventPayload
import stub.server.StandInServer

/**
 * The sportsbook's stand-in calls, read with the sportsbook's own parsers: a placed bet lowers the balance and
 * shows among the open bets, a cash-out settles it and pays back, the odds socket sends the events as protobuf,
 * a Volta bet is taken and the chat room answers its STOMP frames.
 */
@RunWith(RobolectricTestRunner::class)
class SportsbookCallsTest {

    private lateinit var server: StandInServer
    private lateinit var proxy: Proxy

    @Before
    fun start() {
        // Set before the server starts and cleared in stop(), so the property does not reach other
        // tests.
        System.setProperty("stub.sb.tick", "1")
        server = StandInServer().start()
        // The URLs name SportsbookCalls hosts; this proxy routes them to the local port instead of
        // resolving the host names.
        proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", server.port))
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty("stub.sb.tick")
    }

    /**
     * The default token, token-123456, is the same one the chat socket passes as access_token.
     */
    private fun call(method: String, path: String, body: JSONObject? = null, token: String = "token-123456"): String {
        val connection = URL("http://${SportsbookCalls.API_HOST}$path").openConnection(proxy) as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("token", token)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // HttpURLConnection's inputStream throws for status 400 and above, so the error body is
        // read from errorStream; the refused bet below is read this way.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.use { it.readBytes().decodeToString() }
    }

    /**
     * The balance is read as a string under key "3", with two decimals, for example "5000.00".
     */
    private fun balance() = JSONObject(call("GET", "/api/app/get-user-by-token")).getString("3")

    @Test
    fun betLowersTheBalanceShowsOpenAndCashOutSettlesIt() {
        assertEquals("5000.00", balance())
        // Leagues for sportId 1 and timeRange 0; the test expects the first match of the first
        // league to be live.
        val leagues = LeagueParser.parseLeagues(JSONArray(call("GET", "/api/app/events?sportId=1&timeRange=0")))
        val match = leagues.first().matches.first()
        assertTrue(match.live)
        // Takes the market with the TTKC template and, from it, the first odd whose ml flag is
        // set.
        val line = match.odds.getValue(OddParserKey.TTKC.type.toString()).odds.first { it.ml }

        // The quote for this selection is expected to echo the same decimal odds and a minStake of
        // 10.
        val quote = JSONObject(call("POST", "/api/app/bet/single/calculate?timestamp=1", JSONObject()
            .put("selectionId", line.shi).put("oddsStyle", "de").put("displayOdds", line.oh.de)))
        assertEquals(line.oh.de, quote.getString("decimalOdds"))
        assertEquals(10.0, quote.getDouble("minStake"), 0.0)

        // A stake of 100_000 is 100.00, so the balance goes from 5000.00 to 4900.00.
        val selection = JSONObject().put("selectionId", line.shi).put("stake", 100_000).put("oddsStyle", "de")
            .put("displayOdds", line.oh.de.toDouble())
        val placed = JSONObject(call("POST", "/api/app/bet/single/place-bet",
            JSONObject().put("selections", JSONArray().put(selection)).put("acceptBetterOdds", true)))
        assertEquals("success", placed.getString("status"))
        val ticketId = placed.getString("id")
        assertEquals("4900.00", balance())

        // Too big a stake for the balance is refused with its code.
        val refused = JSONObject(call("POST", "/api/app/bet/single/place-bet",
            JSONObject().put("selections", JSONArray().put(JSONObject(selection.toString()).put("stake", 4_950_000)))))
        assertEquals("bad_request", refused.getString("status"))
        assertEquals(4, refused.getInt("errorCode"))

        // The body passes through removeEscapeAndParse before JSONArray reads it. The one Active
        // slip is the ticket just placed, shown as RUNNING.
        val open = parseSlipHistories(JSONArray(call("GET", "/api/app/bet/betslips?status=Active&isCashOut=false").removeEscapeAndParse()))
        val slip = open.single()
        assertEquals(ticketId, slip[BHistoryFieldName.TICKET_ID])
        assertEquals(BState.RUNNING, slip.toDisplayItem().bState)

        // The offer amount comes back under key "3" as a whole number, and the test only requires
        // it to be positive.
        val offer = JSONObject(call("POST", "/api/app/bet/cash-out/get", JSONObject().put("ticketId", ticketId).put("stake", 100)))
        val offered = offer.getString("3").toLong()
        assertTrue(offered > 0)
        val paid = JSONObject(call("POST", "/api/app/bet/cash-out", JSONObject().put("ticketId", ticketId).put("stake", 100_000)))
        assertEquals(ticketId, paid.getString("0"))
        // After the cash-out, the slip is listed under Settled in the CASHOUT state, and the
        // balance rises above 4900.00.
        val settled = parseSlipHistories(JSONArray(call("GET", "/api/app/bet/betslips?status=Settled").removeEscapeAndParse()))
        assertEquals(BState.CASHOUT, settled.single().toDisplayItem().bState)
        assertTrue(balance().toDouble() > 4900.0)
        // The settled history is read with Gson into BetReportingResponse: one bet holding one
        // cash-out.
        val report = Gson().fromJson(call("GET", "/api/app/bet/betslips/history?status=Settled"), BetReportingResponse::class.java)
        assertEquals(ticketId, report.bets.single().id)
        assertEquals(1, report.bets.single().cashOuts?.size)
    }

    @Test
    fun oddsSocketSendsEventsAsBase64Protobuf() {
        // The event id is the long under key "4" of the first object in the "0" array of the first
        // league.
        val eventId = JSONArray(call("GET", "/api/app/events?sportId=1&timeRange=0"))
            .getJSONObject(0).getJSONArray("0").getJSONObject(0).getLong("4")
        val frames = LinkedBlockingQueue<String>()
        val client = OkHttpClient.Builder().proxy(proxy).build()
        val socket = client.newWebSocket(Request.Builder().url("ws://${SportsbookCalls.ODDS_HOST}/").build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Both subscriptions are sent on open. The first is for this event, the second for
                // the live events of sport 1 with timeRange 0.
                webSocket.send("SUBSCRIBE:ln:vi:e:$eventId".encodeUtf8())
                webSocket.send("SUBSCRIBE:ln:vi:s:1:tr:0:e".encodeUtf8())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
            }
        })
        try {
            // Each text frame is Base64 of an EventPayload. poll waits up to 10 s and gives null
            // on timeout, which assertNotNull then fails.
            val first = EventPayload.parseFrom(Base64.getDecoder().decode(assertNotNull(frames.poll(10, TimeUnit.SECONDS))))
            // The reply's channel is the subscribed one without the SUBSCRIBE prefix.
            assertEquals(":ln:vi:e:$eventId", first.channel)
            assertEquals(eventId, first.sport.eventId)
            assertTrue(first.sport.isLive)
            assertTrue(first.sport.marketsList.any { it.template == OddParserKey.TTKC.type && it.oddsList.isNotEmpty() })
            // Prices then move on the live events, sent to the sport's key.
            var moved: EventPayload? = null
            val until = System.currentTimeMillis() + 20_000
            // Frames of other channels are skipped. Polling 1 s at a time lets the 20 s deadline
            // be rechecked between frames.
            while (moved == null && System.currentTimeMillis() < until) {
                val text = frames.poll(1, TimeUnit.SECONDS) ?: continue
                moved = EventPayload.parseFrom(Base64.getDecoder().decode(text)).takeIf { it.channel == ":ln:vi:s:1:tr:0:e" }
            }
            assertNotNull(moved)
            // The moved-price frame on the sport channel is expected to have type "u".
            assertEquals("u", moved!!.type)
        } finally {
            // 1000 is the WebSocket normal-closure code. Shutting down the dispatcher's executor
            // lets OkHttp's threads end after the test.
            socket.close(1000, null)
            client.dispatcher.executorService.shutdown()
        }
    }

    @Test
    fun voltaBetAndChatRoom() {
        val volta = EventParser.parseVoltaEvent(JSONArray(voltaCall()).getJSONObject(0))
        assertTrue(volta.oddData.isNotEmpty())
        // oddData holds space-separated entries of the form selection*odds, and the first entry is
        // used.
        val (selection, odds) = volta.oddData.split(" ").first().split("*")
        // The stake of 20_000 is 20.00, so the balance goes from 5000.00 to 4980.00.
        val ticket = JSONObject(call("POST", "/volta/place-bet", JSONObject().put("selectionId", selection)
            .put("stake", 20_000).put("winnings", 18_000).put("displayOdds", odds)))
        assertEquals("success", ticket.getString("status"))
        assertEquals("4980.00", balance())

        val frames = LinkedBlockingQueue<String>()
        val client = OkHttpClient.Builder().proxy(proxy).build()
        // The chat socket passes the same token as call() does, as a query parameter instead of a
        // header.
        val url = "ws://${SportsbookCalls.CHAT_HOST}/chatapp/websocket/chatroom?access_token=token-123456"
        val socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(text)
            }
        })
        try {
            // The STOMP CONNECT frame must come first; the server is expected to answer with a
            // CONNECTED frame.
            socket.send(ChatWSSCommand.CONNECT)
            assertTrue(assertNotNull(frames.poll(10, TimeUnit.SECONDS)).startsWith("CONNECTED"))
            socket.send(ChatWSSCommand.subscribeMessage("246", ChatSubChannel.SUB_ROOM))
            // Subscribes to room 246 and then asks for its history. The reply frame mentions
            // chat-history, and its body is a JSON array.
            socket.send(ChatWSSCommand.sendMessage("246", AppQueueChatRoom.CHAT_HISTORY))
            val history = assertNotNull(frames.poll(10, TimeUnit.SECONDS))
            assertTrue(history.contains("chat-history"))
            // The second part of parseStompFrame is the frame body. STOMP frames end with a NUL
            // character, which is trimmed before the body is read.
            assertTrue(history.parseStompFrame().second.trimEnd('\u0000').startsWith("["))
            socket.send(ChatWSSCommand.formatMessage("xin chào", null, null, "246"))
            val said = JSONObject(assertNotNull(frames.poll(10, TimeUnit.SECONDS)).parseStompFrame().second.trimEnd('\u0000'))
            assertEquals("xin chào", said.getString("message"))
            // For the token token-123456, the echoed message is expected to carry the sender name
            // player-123456.
            assertEquals("player-123456", said.getString("senderFullName"))
        } finally {
            socket.close(1000, null)
            client.dispatcher.executorService.shutdown()
        }
    }

    /**
     * The Volta list is fetched from api.example through the same proxy, with no token header.
     */
    private fun voltaCall(): String {
        val connection = URL("http://api.example/volta-be-ui/volta?lang=vi").openConnection(proxy) as HttpURLConnection
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * JUnit's assertNotNull returns nothing, so this wrapper hands back the checked value as
     * non-null, for chaining.
     */
    private fun <T> assertNotNull(value: T?): T {
        org.junit.Assert.assertNotNull(value)
        return value!!
    }
}
