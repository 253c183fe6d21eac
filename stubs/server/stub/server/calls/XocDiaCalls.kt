// Stand-in for the xóc đĩa table's servers: its config links, its asset bundle, its live-stream page, its game
// socket (rounds, bets, tips, history) and its chat room.
package stub.server.calls

import java.time.Instant
import java.util.UUID
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import stub.server.HttpHandler
import stub.server.PlaceholderArt
import stub.server.StandInCalls
import stub.server.StandInConfig
import stub.server.StandInServer
import stub.server.StubResponse
import stub.server.StubWebSocket
import stub.server.WebSocketHandler

/**
 * - Config (`https://cdn.example/assets/tl-xd/<name>.json`, and the package's link that `package-branch-links`
 *   hands out): under the keys the table reads (`prod_wss_xd`, `prod_wss_xd_chat`, `LIVESTREAM_HOST`), the game
 *   socket `wss://xd-game.example/ws?tableId=77786&token=`, the chat socket
 *   `wss://chat.xocdia.example/chatapp/websocket/chatroom?access_token=` and the live-stream page, encrypted.
 * - Bundle `xocdia_asset.zip`: a placeholder image for each image id the table names, some with a word ([fieldArt]).
 * - Game socket: one table for every player, its rounds on a timer: betting (`stub.xd.betting` seconds, 20 by
 *   default; a 101 each second with the time left and the table's totals), locked (1 s), four coins shaken from
 *   the seeded random, the result being the count of red ones (104 to each player with his win per field, 102 his
 *   balance, 101 with the result, 109), then the next round waiting (2 s). A field pays its stake times its odds
 *   when it wins: the count of red (0 and 4: 14.5, 1 and 3: 3.7, 2: 2.55) and its parity (even 0/2/4, odd 1/3:
 *   1.96; on the jackpot table 15.5, 3.9, 2.6 and 1.95, as its fields show). Each player (one a token) starts with
 *   5,000,000. `stub.xd.reds` fixes the count of red of every round.
 *   Messages: 210 join -> 100 (the last 102 results, newest first; balance, this round's bets) and the round;
 *   200 bet -> 103 (the round's bets by field) and 102, refused (103 unchanged) out of betting time or beyond the
 *   balance; 201 tip -> 102 and a tip line in the chat room; 218 history -> 116 (the rounds he bet on, newest
 *   first, paged).
 * - Errors: a socket without token gets 401; a second socket with the same token makes the first one get 415;
 *   with `stub.xd.maintenance=true` a join gets 403; a token that begins with `blocked` gets 416 on a bet or tip.
 * - Chat (room `xocdia_77786`): FRONT_ROOM_DATA -> BACK_ROOM_DATA (recent messages, a pinned notice);
 *   FRONT_MESSAGE -> BACK_MESSAGE to the room, or BACK_ERROR SPAM_DETECTED for the same text twice in a row;
 *   PING -> PONG with the room's count.
 */
object XocDiaCalls : StandInCalls {

    const val TABLE_ID = "77786"
    const val ROOM_ID = "xocdia_77786"
    const val PACKAGE_ID = "xocdia"
    const val GAME_HOST = "xd-game.example"
    const val CHAT_HOST = "chat.xocdia.example"
    const val LIVE_HOST = "live.xocdia.example"
    const val START_BALANCE = 5_000_000L
    val FIELDS = listOf("0_red", "1_red", "2_red", "3_red", "4_red", "even", "odd")
    private val ODDS = mapOf(
        "0_red" to 14.5, "1_red" to 3.7, "2_red" to 2.55, "3_red" to 3.7, "4_red" to 14.5, "even" to 1.96, "odd" to 1.96,
    )

    /** The jackpot table's odds, as its fields show them. */
    private val JACKPOT_ODDS = mapOf(
        "0_red" to 15.5, "1_red" to 3.9, "2_red" to 2.6, "3_red" to 3.9, "4_red" to 15.5, "even" to 1.95, "odd" to 1.95,
    )

    val images = (0..4).flatMap { listOf("ic_xd_background_${it}_red", "ic_xd_background_win_${it}_red", "ic_xd_icon_${it}_red", "ic_xd_winning_${it}_red") } +
        listOf(3, 5, 8, 10, 20, 30, 100).map { "ic_xd_x$it" } + listOf(
            "ic_arrow_history", "ic_history_red", "ic_history_white", "ic_livestream_copy", "ic_livestream_no_data",
            "ic_livestream_tab_history_selected", "ic_livestream_tab_history_unselected", "ic_xd_background_even",
            "ic_xd_background_odd", "ic_xd_background_win_even", "ic_xd_background_win_odd", "ic_xd_curve_bottom_left",
            "ic_xd_curve_bottom_right", "ic_xd_curve_top_left", "ic_xd_curve_top_right", "ic_xd_icon_odd", "ic_xd_text_even",
            "img_balance", "img_be_percentage", "img_bet_zone", "img_big_win", "img_chip_selected", "img_double_be",
            "img_livestream_loading", "img_repeat", "img_stop_be", "img_timer", "img_xd_loading",
        )

    /**
     * Art with a word: each field's name on a bar, under its odds ("0 đỏ" to "4 đỏ", "Chẵn", "Lẻ"; the same bars in the
     * statistics and the bet history), and each multiplier its value ("x3").
     */
    fun fieldArt(): Map<String, ByteArray> =
        ((0..4).map { "ic_xd_icon_${it}_red" to "$it đỏ" } + listOf("ic_xd_text_even" to "Chẵn", "ic_xd_icon_odd" to "Lẻ"))
            .associate { (id, word) -> id to PlaceholderArt.image(id, word, PlaceholderArt.Shape.BANNER, wordHeight = 0.8f) } +
            listOf(3, 5, 8, 10, 20, 30, 100).associate { "ic_xd_x$it" to PlaceholderArt.image("ic_xd_x$it", "x$it") }

    fun config(): String = StandInConfig.liveConfig(
        mapOf(
            "prod_wss_xd" to "wss://$GAME_HOST/ws?tableId=$TABLE_ID&token=",
            "prod_wss_xd_chat" to "wss://$CHAT_HOST/chatapp/websocket/chatroom?access_token=",
            "LIVESTREAM_HOST" to "https://$LIVE_HOST/player/xd_$TABLE_ID",
        ),
        listOf(StandInConfig.configLink(PACKAGE_ID)),
    )

    override fun install(server: StandInServer) {
        val configHandler = HttpHandler { StubResponse.json(config()) }
        server.http("GET", "cdn.example", "/assets/tl-xd/*", configHandler)
        server.http("GET", "config.games.example", "/config/$PACKAGE_ID", configHandler)
        server.http("GET", LIVE_HOST, "/*", HttpHandler {
            StubResponse(200, "<html><body><video id=\"xd_$TABLE_ID\"></video></body></html>".toByteArray(), "text/html")
        })
        // The result that flies over the win amount: a bar at the foot of its frame, "N đỏ" on it, that leaves the amount clear.
        val results = (0..4).associate {
            "ic_xd_winning_${it}_red" to PlaceholderArt.image("ic_xd_winning_${it}_red", "$it đỏ", PlaceholderArt.Shape.FOOT)
        }
        val bundle = PlaceholderArt.bundle(images, results + fieldArt() + PlaceholderArt.videoArt("img_xd_loading", "img_livestream_loading"))
        server.http("GET", "cdn.gamebundle.example", "/minigames/bundle/xocdia_asset.zip", HttpHandler {
            StubResponse.bytes(bundle, "application/zip")
        })
        val chat = ChatRoom(ROOM_ID, "Chào mừng đến bàn Xóc Đĩa")
        server.webSocket(GAME_HOST, "/ws", Table(server, chat))
        server.webSocket(CHAT_HOST, "/chatapp/websocket/chatroom", chat)
    }

    /** The round's result: the count of red among four coins. */
    fun result(coins: List<Boolean>): Int = coins.count { it }

    /** Whether [field] wins on [reds] red coins: the exact count, or the parity. */
    fun wins(field: String, reds: Int): Boolean = when (field) {
        "even" -> reds % 2 == 0
        "odd" -> reds % 2 == 1
        else -> field == "${reds}_red"
    }

    /** The win of each field for [bets]: the stake times the field's odds on a winning field. */
    fun payouts(bets: Map<String, Long>, reds: Int, jackpot: Boolean = false): Map<String, Long> = bets.mapValues { (field, stake) ->
        if (wins(field, reds)) Math.round(stake * ((if (jackpot) JACKPOT_ODDS else ODDS)[field] ?: 0.0)) else 0L
    }

    /** One player of the table: his balance, this round's bets and the rounds he bet on. */
    class Player(val token: String) {
        val name = "user-" + token.takeLast(6)
        val uuid: String = UUID.nameUUIDFromBytes(token.toByteArray()).toString()
        var balance = START_BALANCE
        val bets = LinkedHashMap<String, Long>()
        val betTimes = mutableListOf<Triple<String, Long, String>>()
        val rounds = mutableListOf<JSONObject>()
    }

    /**
     * One table for every player. With [jackpot] (the jackpot table) a round message also carries the jackpot pools,
     * which grow by 1% of every stake; a round whose four coins show one colour is a jackpot round: its pool (grand
     * for 4 red, minor for 0 red) goes to the players who bet on that count, in proportion to their stakes, and the
     * round joins the jackpot history (219 -> 117; 220 -> 118 its winners).
     */
    class Table(
        private val server: StandInServer,
        private val chat: ChatRoom,
        private val tableId: String = TABLE_ID,
        private val jackpot: Boolean = false,
    ) : WebSocketHandler {
        private val lock = Any()
        private val sockets = LinkedHashMap<StubWebSocket, Player?>()
        private val players = HashMap<String, Player>()
        private val history = ArrayDeque<JSONObject>()
        private var roundNumber = 5000L + server.random.nextInt(1000)
        private var state = "waiting"
        private var timer = 0
        private var reds: Int? = null
        private val tableBets = LinkedHashMap<String, Long>()
        private var ticker: ScheduledFuture<*>? = null
        private val bettingSeconds get() = System.getProperty("stub.xd.betting")?.toIntOrNull() ?: 20
        private var grandPool = 50_000_000L
        private var minorPool = 5_000_000L
        private var lastJackpot: List<String> = emptyList()
        private val jackpotRounds = mutableListOf<Pair<JSONObject, JSONArray>>()

        override fun onOpen(socket: StubWebSocket) {
            val token = socket.request.queryParam("token").orEmpty()
            synchronized(lock) {
                if (token.isEmpty()) {
                    socket.send("""{"code":401,"message":"Unauthorized"}""")
                    return
                }
                sockets.filter { it.value?.token == token }.keys.forEach { it.send("""{"code":415,"message":"Token conflict"}""") }
                sockets[socket] = null
                if (ticker == null) {
                    newRound()
                    ticker = server.scheduler.scheduleAtFixedRate({ synchronized(lock) { tick() } }, 1, 1, TimeUnit.SECONDS)
                }
            }
        }

        override fun onClose(socket: StubWebSocket) {
            synchronized(lock) { sockets.remove(socket) }
        }

        override fun onText(socket: StubWebSocket, text: String) {
            val message = runCatching { JSONObject(text) }.getOrNull() ?: return
            val token = socket.request.queryParam("token").orEmpty()
            synchronized(lock) {
                val player = players.getOrPut(token) { Player(token) }
                when (message.optInt("code")) {
                    210 -> {
                        if (System.getProperty("stub.xd.maintenance") == "true") {
                            socket.send("""{"code":403,"message":"Maintenance"}""")
                            return
                        }
                        sockets[socket] = player
                        socket.send(historyMessage(player).toString())
                        socket.send(roundMessage().toString())
                    }
                    200 -> bet(socket, player, message.optJSONArray("bets") ?: JSONArray())
                    201 -> tip(socket, player, message.optLong("amount"))
                    218 -> socket.send(betHistory(player, message.optInt("page", 1), message.optInt("pageSize", 5)).toString())
                    219 -> socket.send(jackpotHistory(message.optInt("page", 1), message.optInt("pageSize", 5)).toString())
                    220 -> socket.send(winners(message.optString("roundId"), message.optInt("playerBetsPage", 1), message.optInt("playerBetsPageSize", 12)).toString())
                }
            }
        }

        private fun bet(socket: StubWebSocket, player: Player, bets: JSONArray) {
            if (player.token.startsWith("blocked")) {
                socket.send("""{"code":416,"message":"Transaction prohibited"}""")
                return
            }
            val asked = (0 until bets.length()).map { bets.getJSONObject(it) }
                .map { it.optString("type").lowercase() to it.optLong("amount") }
                .filter { it.first in FIELDS && it.second > 0 }
            val total = asked.sumOf { it.second }
            if (state == "betting" && timer > 0 && total in 1..player.balance) {
                val time = Instant.now().toString()
                asked.forEach { (field, amount) ->
                    player.bets[field] = (player.bets[field] ?: 0L) + amount
                    player.betTimes.add(Triple(field, amount, time))
                    tableBets[field] = (tableBets[field] ?: 0L) + amount
                }
                player.balance -= total
                if (jackpot) {
                    grandPool += total / 100
                    minorPool += total / 200
                }
            }
            socket.send(JSONObject().put("code", 103).put("message", "ok").put("bets", JSONObject(player.bets as Map<*, *>)).toString())
            socket.send(balanceMessage(player))
        }

        private fun tip(socket: StubWebSocket, player: Player, amount: Long) {
            if (player.token.startsWith("blocked")) {
                socket.send("""{"code":416,"message":"Transaction prohibited"}""")
                return
            }
            if (amount in 1..player.balance) {
                player.balance -= amount
                chat.post(player.name, "$amount-dealer", "DEALER_TIPS")
            }
            socket.send(balanceMessage(player))
        }

        private fun tick() {
            when (state) {
                "betting" -> {
                    timer -= 1
                    if (timer <= 0) {
                        state = "locked"
                        timer = 0
                    }
                    broadcastRound()
                }
                "locked" -> finishRound()
                "result" -> {
                    timer -= 1
                    if (timer <= 0) newRound()
                }
                "waiting" -> {
                    timer -= 1
                    if (timer <= 0) {
                        state = "betting"
                        timer = bettingSeconds
                        broadcastRound()
                    }
                }
            }
        }

        private fun newRound() {
            roundNumber += 1
            reds = null
            lastJackpot = emptyList()
            tableBets.clear()
            players.values.forEach { it.bets.clear(); it.betTimes.clear() }
            state = "waiting"
            timer = 2
            broadcastRound()
        }

        private fun finishRound() {
            // `stub.xd.reds` fixes the count of red (a run that needs a given result); else the coins are shaken.
            val forced = System.getProperty("stub.xd.reds")?.toIntOrNull()?.coerceIn(0, 4)
            val count = (forced ?: result(List(4) { server.random.nextBoolean() })).also { reds = it }
            val roundId = "xd-$roundNumber"
            history.addFirst(JSONObject().put("roundId", roundId).put("roundNumber", roundNumber).put("result", "$count"))
            while (history.size > 102) history.removeLast()
            val jackpotField = if (jackpot && (count == 0 || count == 4)) "${count}_red" else null
            val jackpotWins = HashMap<Player, Long>()
            if (jackpotField != null) {
                val key = if (count == 4) "grandJP" else "minorJP"
                val pool = if (count == 4) grandPool else minorPool
                lastJackpot = listOf(key, key, key)
                val stakes = players.values.associateWith { it.bets[jackpotField] ?: 0L }.filterValues { it > 0 }
                val staked = stakes.values.sum()
                stakes.forEach { (winner, stake) -> jackpotWins[winner] = pool * stake / staked }
                val amounts = JSONObject().put("grandJP", grandPool).put("minorJP", minorPool)
                val doc = JSONObject().put("jackpot", JSONObject().put("betType", jackpotField).put("jackpotKey", key)
                    .put("values", JSONArray(lastJackpot))).put("id", roundId).put("number", roundNumber)
                    .put("gameId", "xocdia").put("gameName", "Xóc Đĩa Jackpot").put("tableId", tableId)
                    .put("status", "FINISHED").put("result", "$count").put("startTime", System.currentTimeMillis())
                    .put("endTime", System.currentTimeMillis()).put("createdAt", Instant.now().toString())
                    .put("updatedAt", Instant.now().toString()).put("jackpotAmounts", amounts)
                    .put("jackpotResultAmounts", JSONObject().put("grandJP", if (count == 4) 0 else grandPool).put("minorJP", if (count == 0) 0 else minorPool))
                    .put("jackpotProgressiveAmounts", amounts).put("jackpotWinnerCount", stakes.size)
                val winnersJson = JSONArray()
                stakes.forEach { (winner, stake) ->
                    winnersJson.put(JSONObject().put("_id", winner.uuid).put("username", winner.name).put("displayName", winner.name)
                        .put("memberId", winner.uuid).put("uid", winner.uuid).put("betAmount", stake)
                        .put("winAmount", 0.0).put("winJpAmount", (jackpotWins[winner] ?: 0L).toDouble()))
                }
                jackpotRounds.add(0, doc to winnersJson)
                if (staked > 0) {
                    if (count == 4) grandPool = 50_000_000L else minorPool = 5_000_000L
                }
            }
            // The round's mini slot as the bet history reads it: the reels the round showed, then its result, the pool's
            // key and the field paid (the history shows the reels and the field); none on a round without a jackpot.
            val minislot = if (jackpotField == null) emptyList() else lastJackpot + listOf("$count", lastJackpot.first(), jackpotField)
            for ((socket, player) in sockets) {
                player ?: continue
                val win = payouts(player.bets, count, jackpot)
                val jackpotWin = jackpotWins[player] ?: 0L
                player.balance += jackpotWin
                player.balance += win.values.sum()
                if (player.betTimes.isNotEmpty()) {
                    val betsJson = JSONArray()
                    player.betTimes.forEachIndexed { index, (field, amount, time) ->
                        // The round's win of a field goes with its first bet line.
                        val first = player.betTimes.indexOfFirst { it.first == field } == index
                        val won = if (first) win[field] ?: 0L else 0L
                        betsJson.put(JSONObject().put("status", if (won > 0) "WIN" else "LOSE").put("id", "$roundId-$index")
                            .put("betOption", field).put("betAmount", amount).put("winAmount", won).put("createdAt", time))
                    }
                    player.rounds.add(0, JSONObject().put("bets", betsJson).put("roundResult", "$count")
                        .put("roundStatus", "FINISHED").put("minislot", JSONArray(minislot)).put("roundNumber", roundNumber))
                }
                val winJson = fieldsJson(win)
                if (jackpot) {
                    winJson.put("grandJP", if (count == 4) jackpotWin else 0L).put("minorJP", if (count == 0) jackpotWin else 0L)
                }
                socket.send(JSONObject().put("code", 104).put("roundId", roundId).put("tableId", tableId).put("result", "$count")
                    .put("win", winJson).put("isJackpot", jackpotWin > 0).toString())
                socket.send(balanceMessage(player))
            }
            state = "result"
            timer = 3
            broadcastRound()
            sockets.keys.forEach { it.send("""{"code":109,"tableId":"$tableId"}""") }
        }

        private fun fieldsJson(amounts: Map<String, Long>): JSONObject {
            val json = JSONObject()
            FIELDS.forEach { json.put(it, amounts[it] ?: 0L) }
            return json
        }

        private fun broadcastRound() {
            val text = roundMessage().toString()
            sockets.filter { it.value != null }.keys.forEach { it.send(text) }
        }

        private fun roundMessage(): JSONObject {
            val message = JSONObject().put("code", 101).put("roundNumber", roundNumber).put("roundId", "xd-$roundNumber")
                .put("state", state).put("qbPlayerCount", sockets.size).put("tableBets", fieldsJson(tableBets))
                .put("jackpotAmounts", JSONObject().put("grandJP", if (jackpot) grandPool else 0).put("minorJP", if (jackpot) minorPool else 0))
                .put("jackpot", JSONArray(lastJackpot)).put("tableId", tableId)
                .put("dealerName", "Lan").put("lastRoundId", "xd-${roundNumber - 1}").put("players", sockets.size + 80)
                .put("timer", if (state == "betting") timer else 0)
            reds?.let { message.put("result", "$it") }
            return message
        }

        private fun historyMessage(player: Player): JSONObject =
            JSONObject().put("code", 100).put("tableId", tableId).put("user", player.name).put("user_uuid", player.uuid)
                .put("history", JSONArray(history.toList())).put("players", sockets.size + 80)
                .put("balance", player.balance.toDouble()).put("roundNumber", roundNumber).put("chatRoomId", ROOM_ID)
                .put("userBets", JSONObject(player.bets as Map<*, *>))

        private fun balanceMessage(player: Player): String =
            JSONObject().put("code", 102).put("balance", player.balance).put("time", Instant.now().toString()).toString()

        private fun jackpotHistory(page: Int, pageSize: Int): JSONObject {
            val from = ((page - 1) * pageSize).coerceAtLeast(0)
            val docs = JSONArray(jackpotRounds.drop(from).take(pageSize).map { it.first })
            return JSONObject().put("code", 117).put("message", "ok")
                .put("history", JSONObject().put("docs", docs).put("count", jackpotRounds.size))
        }

        private fun winners(roundId: String, page: Int, pageSize: Int): JSONObject {
            val (doc, all) = jackpotRounds.firstOrNull { it.first.optString("id") == roundId || it.first.optLong("number").toString() == roundId }
                ?: (JSONObject().put("number", 0) to JSONArray())
            val from = ((page - 1) * pageSize).coerceAtLeast(0)
            val docs = JSONArray((0 until all.length()).map { all.getJSONObject(it) }.drop(from).take(pageSize))
            val detail = JSONObject(doc.toString()).put("players", JSONObject().put("docs", docs).put("count", all.length()))
            return JSONObject().put("code", 118).put("message", "ok").put("detail", detail)
        }

        private fun betHistory(player: Player, page: Int, pageSize: Int): JSONObject {
            val from = ((page - 1) * pageSize).coerceAtLeast(0)
            val data = JSONArray(player.rounds.drop(from).take(pageSize))
            val rounds = JSONObject().put("data", data).put("total", player.rounds.size).put("page", page).put("pageSize", pageSize)
            return JSONObject().put("code", 116).put("message", "ok").put("rounds", rounds)
        }
    }

    /** The table's chat room: recent messages, a pinned notice, and the limit on repeated text. */
    class ChatRoom(private val roomId: String, notice: String) : WebSocketHandler {
        private val lock = Any()
        private val sockets = mutableListOf<StubWebSocket>()
        private val messages = ArrayDeque<JSONObject>()
        private val lastText = HashMap<String, String>()
        private val pinned = JSONObject().put("isPinned", true).put("message", notice)
            .put("createdAt", System.currentTimeMillis()).put("duration", 3600).put("type", "SYSTEM_NOTIFICATION")

        override fun onOpen(socket: StubWebSocket) {
            synchronized(lock) { sockets.add(socket) }
        }

        override fun onClose(socket: StubWebSocket) {
            synchronized(lock) { sockets.remove(socket) }
        }

        override fun onText(socket: StubWebSocket, text: String) {
            val message = runCatching { JSONObject(text) }.getOrNull() ?: return
            val name = "user-" + socket.request.queryParam("access_token").orEmpty().takeLast(6)
            synchronized(lock) {
                when (message.optString("type")) {
                    "PING" -> socket.send(JSONObject().put("type", "PONG").put("countActiveUsers", sockets.size).toString())
                    "FRONT_ROOM_DATA" -> {
                        val body = JSONObject().put("countActiveUsers", sockets.size).put("pinNotification", pinned)
                            .put("roomId", roomId).put("userFullName", name).put("messages", JSONArray(messages.toList()))
                            .put("statistic", JSONArray())
                        socket.send(JSONObject().put("type", "BACK_ROOM_DATA").put("body", body).toString())
                    }
                    "FRONT_MESSAGE" -> {
                        val said = message.optJSONObject("body")?.optString("message").orEmpty()
                        if (lastText[name] == said) {
                            val body = JSONObject().put("senderFullName", name).put("uuid", UUID.randomUUID().toString())
                                .put("message", "SPAM_DETECTED").put("duration", 30).put("type", "SPAM_DETECTED")
                            socket.send(JSONObject().put("type", "BACK_ERROR").put("body", body).toString())
                        } else {
                            lastText[name] = said
                            post(name, said, "MESSAGE")
                        }
                    }
                }
            }
        }

        /** Adds a line to the room and sends it to everyone in it. */
        fun post(sender: String, text: String, type: String) {
            synchronized(lock) {
                val line = JSONObject().put("uuid", UUID.randomUUID().toString()).put("senderFullName", sender)
                    .put("message", text).put("roomId", roomId).put("createdAt", System.currentTimeMillis()).put("type", type)
                messages.addFirst(line)
                while (messages.size > 50) messages.removeLast()
                val out = JSONObject().put("type", "BACK_MESSAGE").put("body", line).toString()
                sockets.forEach { it.send(out) }
            }
        }
    }
}
