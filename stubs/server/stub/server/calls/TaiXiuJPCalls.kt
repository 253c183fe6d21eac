// Stand-in for the tài xỉu jackpot (dice) table's servers: its config links, its asset bundle, its live-stream
// token, its game socket (rounds, bets, tips, histories, the jackpot and its winners) and its chat room.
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
 * - Config (`https://cdn.example/assets/tl-txj/<name>.json`, and the package's link that `package-branch-links`
 *   hands out): under the keys the table reads (`prod_wss_xd`, `prod_wss_xd_chat`, `LIVESTREAM_HOST`), the game
 *   socket `wss://txjp-game.example/ws?tableId=77782&token=`, the chat socket and the live-stream token host,
 *   encrypted.
 * - Bundle `taixiujp_asset.zip`: a placeholder image for each image id the table names ([art]: some with a word).
 * - Live stream: a POST of `{"stream_name":...}` to the live-stream host answers a token.
 * - Game socket: one table for every player, its rounds on a timer: betting (`stub.txjp.betting` seconds, 20 by
 *   default; a 101 each second with the time left, the table's totals, the jackpot reels and pool), locked (1 s),
 *   three dice from the seeded random (`stub.txjp.dice`, e.g. `1,1,1`, fixes them; `stub.txjp.reels`, e.g. `1,1`,
 *   fixes the jackpot reels), then 104 to each player with his win per field, 102 his balance, 101 with the result,
 *   109, and the next round waiting (2 s). Big (sum above 10) and Small (10 or less) lose on a triple; Even and Odd
 *   go by the sum; each pays 1:1. Three 1s under reels 1-1 hit the jackpot for Small and Odd, three 6s under
 *   reels 6-6 for Big and Even: the pool goes to the players on those fields by their stakes. Each bet adds 1% of
 *   its stake to the pool. Each player (one a token) starts with 5,000,000.
 *   Messages: 213 join -> 100 (the last rounds, newest first, as `d,d,d`; balance, this round's bets) and the
 *   round; 200 bet -> 103 (the round's bets by field) and 102, refused (103 unchanged) out of betting time or
 *   beyond the balance; 201 tip -> 102 and a tip line in the chat room; 218 -> 116 (the rounds he bet on, newest
 *   first, paged); 219 -> 117 (the jackpot rounds, paged); 220 -> 118 (a jackpot round's winners, paged).
 * - Errors: a socket without token gets 401; a second socket with the same token makes the first one get 415;
 *   with `stub.txjp.maintenance=true` a join gets 403; a token that begins with `blocked` gets 416 on a bet or tip.
 * - Chat (room `sicbo_77782`): FRONT_ROOM_DATA -> BACK_ROOM_DATA; FRONT_MESSAGE -> BACK_MESSAGE to the room;
 *   PING -> PONG with the room's count.
 */
object TaiXiuJPCalls : StandInCalls {

    const val TABLE_ID = "77782"
    const val ROOM_ID = "sicbo_77782"
    const val PACKAGE_ID = "taixiujp"
    const val GAME_HOST = "txjp-game.example"
    const val CHAT_HOST = "chat.txjp.example"
    const val LIVE_HOST = "live.txjp.example"
    const val START_BALANCE = 5_000_000L
    const val START_POOL = 100_000_000L
    val FIELDS = listOf("small", "big", "even", "odd")

    val images = listOf(
        "ic_txjp_arrow_history", "ic_txjp_balance", "ic_txjp_be_zone", "ic_txjp_close", "ic_txjp_curve_bottom_left",
        "ic_txjp_curve_bottom_right", "ic_txjp_curve_top_left", "ic_txjp_curve_top_right", "ic_txjp_even", "ic_txjp_exit",
        "ic_txjp_history", "ic_txjp_history_even", "ic_txjp_history_odd", "ic_txjp_history_tai", "ic_txjp_history_xiu",
        "ic_txjp_instruction", "ic_txjp_jackpot", "ic_txjp_jackpot_history", "ic_txjp_list_chip",
        "ic_txjp_live_frame_dealer", "ic_txjp_live_frame_loading", "ic_txjp_menu", "ic_txjp_odd", "ic_txjp_payment_ratio",
        "ic_txjp_setting", "ic_txjp_sound_off", "ic_txjp_sound_on", "ic_txjp_stop_be", "ic_txjp_tai", "ic_txjp_timer",
        "ic_txjp_viewer_count", "ic_txjp_xiu", "img_txjp_double", "img_txjp_jackpot", "img_txjp_jackpot_text",
        "img_txjp_jackpot_view", "img_txjp_repeat",
    ) + (1..6).flatMap { listOf("ic_txjp_dice_$it", "ic_txjp_dice_no_border_$it") }

    /**
     * Art with a word: each field's name on its mark (the bet zone, the road, the statistics, the bet history), each
     * die its number, the sound and menu controls and the jackpot history's copy icon (which the table loads from its
     * own bundle) the kit's signs and words; the jackpot's panel a dark rectangle, on which its gold amount reads, and
     * its title a bar; the video's backdrop and its loading bar.
     */
    fun art(): Map<String, ByteArray> {
        val fields = mapOf("tai" to "Tài", "xiu" to "Xỉu", "even" to "Chẵn", "odd" to "Lẻ").flatMap { (field, word) ->
            listOf("ic_txjp_$field", "ic_txjp_history_$field").map { it to PlaceholderArt.image(it, word) }
        }
        val dice = (1..6).flatMap { listOf("ic_txjp_dice_$it", "ic_txjp_dice_no_border_$it").map { id -> id to "$it" } }
        val controls = listOf("ic_txjp_sound_on" to "♪", "ic_txjp_sound_off" to "♪×", "ic_txjp_menu" to "≡",
            "ic_txjp_close" to "×", "ic_txjp_setting" to "Cài", "ic_txjp_jackpot_history" to "Hũ", "ic_txjp_history" to "Sử",
            "ic_txjp_instruction" to "?", "ic_txjp_exit" to "<", "ic_livestream_copy" to "❐")
        val jackpot = listOf(
            "img_txjp_jackpot_view" to PlaceholderArt.image("img_txjp_jackpot_view", shape = PlaceholderArt.Shape.BACKDROP),
            "img_txjp_jackpot_text" to PlaceholderArt.image("img_txjp_jackpot_text", "Hũ thưởng", PlaceholderArt.Shape.BANNER),
        )
        return (fields + dice.map { (id, word) -> id to PlaceholderArt.image(id, word) } +
            controls.map { (id, word) -> id to PlaceholderArt.image(id, word, wordHeight = 0.8f) } + jackpot).toMap() +
            PlaceholderArt.videoArt("ic_txjp_live_frame_dealer", "ic_txjp_live_frame_loading")
    }

    fun config(): String = StandInConfig.liveConfig(
        mapOf(
            "prod_wss_xd" to "wss://$GAME_HOST/ws?tableId=$TABLE_ID&token=",
            "prod_wss_xd_chat" to "wss://$CHAT_HOST/chatapp/websocket/chatroom?access_token=",
            "LIVESTREAM_HOST" to "https://$LIVE_HOST/api/stream/token",
        ),
        listOf(StandInConfig.configLink(PACKAGE_ID)),
    )

    override fun install(server: StandInServer) {
        val configHandler = HttpHandler { StubResponse.json(config()) }
        server.http("GET", "cdn.example", "/assets/tl-txj/*", configHandler)
        server.http("GET", "config.games.example", "/config/$PACKAGE_ID", configHandler)
        server.http("POST", LIVE_HOST, "/*", HttpHandler {
            StubResponse.json("""{"code":"SUCCESS","data":{"success":true,"token":"stream-${UUID.randomUUID()}"}}""")
        })
        val bundle = PlaceholderArt.bundle(images, art())
        server.http("GET", "cdn.game-assets.example", "/minigames/bundle/taixiujp_asset.zip", HttpHandler {
            StubResponse.bytes(bundle, "application/zip")
        })
        val chat = ChatRoom()
        server.webSocket(GAME_HOST, "/ws", Table(server, chat))
        server.webSocket(CHAT_HOST, "/chatapp/websocket/chatroom", chat)
    }

    /** The fields three dice pay: Big above 10 and Small 10 or less (neither on a triple), Even or Odd by the sum. */
    fun winningFields(dice: List<Int>): Set<String> {
        val sum = dice.sum()
        val triple = dice.distinct().size == 1
        val fields = mutableSetOf(if (sum % 2 == 0) "even" else "odd")
        if (!triple) fields += if (sum > 10) "big" else "small"
        return fields
    }

    /** The fields the jackpot pays for [dice] under [reels], or none: three 1s under 1-1, three 6s under 6-6. */
    fun jackpotFields(dice: List<Int>, reels: Pair<Int, Int>): Set<String> = when {
        dice.all { it == 1 } && reels == (1 to 1) -> setOf("small", "odd")
        dice.all { it == 6 } && reels == (6 to 6) -> setOf("big", "even")
        else -> emptySet()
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

    class Table(private val server: StandInServer, private val chat: ChatRoom) : WebSocketHandler {
        private val lock = Any()
        private val sockets = LinkedHashMap<StubWebSocket, Player?>()
        private val players = HashMap<String, Player>()
        private val history = ArrayDeque<JSONObject>()
        private val jackpotRounds = ArrayDeque<JSONObject>()
        private val jackpotWinners = HashMap<String, JSONArray>()
        private var roundNumber = 5000L + server.random.nextInt(1000)
        private var state = "waiting"
        private var timer = 0
        private var dice: List<Int>? = null
        private var reels = 1 to 1
        private var pool = START_POOL
        private val tableBets = LinkedHashMap<String, Long>()
        private val tablePlayers = LinkedHashMap<String, MutableSet<String>>()
        private var ticker: ScheduledFuture<*>? = null
        private val bettingSeconds get() = System.getProperty("stub.txjp.betting")?.toIntOrNull() ?: 20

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
                    213 -> {
                        if (System.getProperty("stub.txjp.maintenance") == "true") {
                            socket.send("""{"code":403,"message":"Maintenance"}""")
                            return
                        }
                        sockets[socket] = player
                        socket.send(historyMessage(player).toString())
                        socket.send(roundMessage().toString())
                    }
                    200 -> bet(socket, player, message.optJSONArray("bets") ?: JSONArray())
                    201 -> tip(socket, player, message.optLong("amount"))
                    218 -> socket.send(paged(116, "rounds", player.rounds, message).toString())
                    219 -> socket.send(jackpotHistory(message).toString())
                    220 -> socket.send(winners(message).toString())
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
                    tablePlayers.getOrPut(field) { mutableSetOf() } += player.token
                }
                player.balance -= total
                pool += total / 100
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

        private fun fixed(name: String, count: Int): List<Int>? =
            System.getProperty(name)?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.size == count }

        private fun newRound() {
            roundNumber += 1
            dice = null
            reels = fixed("stub.txjp.reels", 2)?.let { it[0] to it[1] }
                ?: ((1 + server.random.nextInt(6)) to (1 + server.random.nextInt(6)))
            tableBets.clear()
            tablePlayers.clear()
            players.values.forEach { it.bets.clear(); it.betTimes.clear() }
            state = "waiting"
            timer = 2
            broadcastRound()
        }

        private fun finishRound() {
            val thrown = fixed("stub.txjp.dice", 3) ?: List(3) { 1 + server.random.nextInt(6) }
            dice = thrown
            val result = thrown.joinToString(",")
            val roundId = "txjp-$roundNumber"
            val paying = winningFields(thrown)
            val jackpotPaying = jackpotFields(thrown, reels)
            history.addFirst(JSONObject().put("roundId", roundId).put("roundNumber", roundNumber).put("result", result))
            while (history.size > 60) history.removeLast()
            // The pool goes to the stakes on the jackpot's fields, each by his share of them.
            val jackpotStakes = players.values.associateWith { p -> jackpotPaying.sumOf { p.bets[it] ?: 0L } }
                .filterValues { it > 0 }
            val jackpotTotal = jackpotStakes.values.sum()
            val jackpotWins = jackpotStakes.mapValues { (_, stake) -> pool * stake / jackpotTotal }
            if (jackpotPaying.isNotEmpty()) {
                val winnersJson = JSONArray()
                jackpotWins.forEach { (p, won) ->
                    winnersJson.put(JSONObject().put("_id", p.uuid).put("username", p.name).put("displayName", p.name)
                        .put("memberId", p.uuid).put("uid", p.uuid).put("betAmount", jackpotStakes[p] ?: 0L)
                        .put("winAmount", won).put("winJpAmount", won))
                }
                jackpotWinners[roundId] = winnersJson
                jackpotRounds.addFirst(JSONObject().put("id", roundId).put("number", roundNumber).put("gameId", PACKAGE_ID)
                    .put("gameName", "Tài Xỉu Jackpot").put("tableId", TABLE_ID).put("status", "FINISHED").put("result", result)
                    .put("startTime", 0).put("endTime", 0).put("createdAt", Instant.now().toString())
                    .put("updatedAt", Instant.now().toString())
                    .put("jackpot", JSONObject().put("jackpotKey", "jackpot")
                        .put("values", JSONArray(listOf(reels.first.toString(), reels.second.toString()))))
                    .put("jackpotAmounts", JSONObject().put("jackpot", pool))
                    .put("jackpotResultAmounts", JSONObject().put("jackpot", if (jackpotTotal > 0) pool else 0L))
                    .put("jackpotProgressiveAmounts", JSONObject().put("jackpot", pool))
                    .put("jackpotWinnerCount", jackpotWins.size))
                if (jackpotTotal > 0) pool = START_POOL
            }
            for ((socket, player) in sockets) {
                player ?: continue
                val win = player.bets.mapValues { (field, stake) -> if (field in paying) stake * 2 else 0L }
                val jackpotWin = jackpotWins[player] ?: 0L
                player.balance += win.values.sum() + jackpotWin
                if (player.betTimes.isNotEmpty()) {
                    val betsJson = JSONArray()
                    player.betTimes.forEachIndexed { index, (field, amount, time) ->
                        // The round's win of a field goes with its first bet line.
                        val first = player.betTimes.indexOfFirst { it.first == field } == index
                        val won = if (first) win[field] ?: 0L else 0L
                        betsJson.put(JSONObject().put("status", if (won > 0) "WIN" else "LOSE").put("id", "$roundId-$index")
                            .put("betOption", field).put("betAmount", amount).put("winAmount", won).put("createdAt", time))
                    }
                    player.rounds.add(0, JSONObject().put("bets", betsJson).put("roundResult", result)
                        .put("roundStatus", "FINISHED").put("minislot", JSONArray(listOf(reels.first.toString(), reels.second.toString())))
                        .put("roundNumber", roundNumber))
                }
                val winJson = JSONObject()
                FIELDS.forEach { winJson.put(it, win[it] ?: 0L) }
                winJson.put("jackpot", jackpotWin)
                socket.send(JSONObject().put("code", 104).put("roundId", roundId).put("tableId", TABLE_ID).put("result", result)
                    .put("win", winJson).toString())
                socket.send(balanceMessage(player))
            }
            state = "result"
            timer = 3
            broadcastRound()
            sockets.keys.forEach { it.send("""{"code":109,"tableId":"$TABLE_ID"}""") }
        }

        private fun broadcastRound() {
            val text = roundMessage().toString()
            sockets.filter { it.value != null }.keys.forEach { it.send(text) }
        }

        private fun roundMessage(): JSONObject {
            val totals = JSONObject()
            val counts = JSONObject()
            FIELDS.forEach {
                totals.put(it, tableBets[it] ?: 0L)
                counts.put(it, tablePlayers[it]?.size ?: 0)
            }
            val message = JSONObject().put("code", 101).put("roundNumber", roundNumber).put("roundId", "txjp-$roundNumber")
                .put("state", state).put("qbPlayerCount", sockets.size).put("tableBets", totals)
                .put("tableBetsPlayers", counts).put("tableId", TABLE_ID).put("dealerName", "Lan")
                .put("lastRoundId", "txjp-${roundNumber - 1}").put("players", sockets.size + 60)
                .put("timer", if (state == "betting") timer else 0)
                .put("jackpot", JSONArray(listOf(reels.first.toString(), reels.second.toString())))
                .put("jackpotAmounts", JSONObject().put("jackpot", pool))
            dice?.let { message.put("result", it.joinToString(",")) }
            return message
        }

        private fun historyMessage(player: Player): JSONObject =
            JSONObject().put("code", 100).put("tableId", TABLE_ID).put("user", player.name).put("user_uuid", player.uuid)
                .put("history", JSONArray(history.toList())).put("players", sockets.size + 60)
                .put("balance", player.balance.toDouble()).put("roundNumber", roundNumber).put("chatRoomId", ROOM_ID)
                .put("userBets", JSONObject(player.bets as Map<*, *>))

        private fun balanceMessage(player: Player): String =
            JSONObject().put("code", 102).put("balance", player.balance).put("time", Instant.now().toString()).toString()

        private fun page(items: List<JSONObject>, message: JSONObject): List<JSONObject> {
            val page = message.optInt("page", 1)
            val pageSize = message.optInt("pageSize", 5)
            return items.drop(((page - 1) * pageSize).coerceAtLeast(0)).take(pageSize)
        }

        private fun paged(code: Int, name: String, items: List<JSONObject>, message: JSONObject): JSONObject {
            val body = JSONObject().put("data", JSONArray(page(items, message))).put("total", items.size)
                .put("page", message.optInt("page", 1)).put("pageSize", message.optInt("pageSize", 5))
            return JSONObject().put("code", code).put("message", "ok").put(name, body)
        }

        private fun jackpotHistory(message: JSONObject): JSONObject {
            val body = JSONObject().put("docs", JSONArray(page(jackpotRounds.toList(), message))).put("count", jackpotRounds.size)
            return JSONObject().put("code", 117).put("message", "ok").put("history", body)
        }

        private fun winners(message: JSONObject): JSONObject {
            val roundId = message.optString("roundId")
            val all = jackpotWinners[roundId] ?: JSONArray()
            val list = (0 until all.length()).map { all.getJSONObject(it) }
            val page = message.optInt("playerBetsPage", 1)
            val size = message.optInt("playerBetsPageSize", 12)
            val docs = JSONArray(list.drop(((page - 1) * size).coerceAtLeast(0)).take(size))
            val number = roundId.substringAfter("txjp-").toLongOrNull() ?: 0L
            val detail = JSONObject().put("number", number).put("players", JSONObject().put("docs", docs).put("count", list.size))
            return JSONObject().put("code", 118).put("message", "ok").put("detail", detail)
        }
    }

    /** The table's chat room: recent messages, a pinned notice, and the limit on repeated text. */
    class ChatRoom : WebSocketHandler {
        private val lock = Any()
        private val sockets = mutableListOf<StubWebSocket>()
        private val messages = ArrayDeque<JSONObject>()
        private val lastText = HashMap<String, String>()
        private val pinned = JSONObject().put("isPinned", true).put("message", "Chào mừng đến bàn Tài Xỉu Jackpot")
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
                            .put("roomId", ROOM_ID).put("userFullName", name).put("messages", JSONArray(messages.toList()))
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
                    .put("message", text).put("roomId", ROOM_ID).put("createdAt", System.currentTimeMillis()).put("type", type)
                messages.addFirst(line)
                while (messages.size > 50) messages.removeLast()
                val out = JSONObject().put("type", "BACK_MESSAGE").put("body", line).toString()
                sockets.forEach { it.send(out) }
            }
        }
    }
}
