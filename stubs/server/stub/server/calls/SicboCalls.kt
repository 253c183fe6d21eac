// Stand-in for the sicbo (three dice) table's servers: its config links, its asset bundle, its live-stream page,
// its game socket (rounds, bets, tips, history) and its chat room.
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
 * - Config (`https://config-cdn.example/assets/tl-sc/<name>.json`, and the package's link that
 *   `package-branch-links` hands out): under the keys the table reads (`prod_wss_xd`, `prod_wss_xd_chat`,
 *   `LIVESTREAM_HOST`), the game socket `wss://sb-game.example/ws?tableId=77783&token=`, the chat socket
 *   `wss://chat.sicbo.example/chatapp/websocket/chatroom?access_token=` and the live-stream page, encrypted.
 * - Bundle `sicbo_asset.zip` (both hosts the code names): a placeholder image for each image id the table names ([art]).
 * - Game socket: one table for every player, its rounds on a timer: waiting (2 s), betting (`stub.sb.betting`
 *   seconds, 20 by default; a 101 each second with the time left, the table's totals by bet and the round's
 *   multipliers), locked (1 s), three dice from the seeded random (104 to each player with his win per bet, 102 his
 *   balance, 101 with the result, 109), the result shown (3 s). Each player (one a token) starts with 5,000,000.
 * - Payouts (stake back plus stake times the odds, times the bet's multiplier when the round has one): big 11-17
 *   and small 4-10 at 1:1, even and odd at 1:1, all four lost on a triple; a total at the odds the table shows
 *   (4 and 17 1:51, 5 and 16 1:25, 6 and 15 1:16, 7 and 14 1:11, 8 and 13 1:8, 9 to 12 1:7); one face at 1:1,
 *   1:2 or 1:3 as it shows on one, two or three dice; two given faces 1:5; a given double 1:8; any triple 1:24;
 *   a given triple 1:150. Each betting round marks two totals or pairs with a multiplier (x2, x3 or x5).
 * - Messages: 210 join -> 100 (the last rounds, newest first, as `<d1><d2><d3>`; balance, this round's bets) and
 *   the round; 200 bet -> 103 (the round's bets by name) and 102, refused (103 unchanged) out of betting time or
 *   beyond the balance; 201 tip -> 102 and a tip line in the chat room; 218 history -> 116 (the rounds he bet on,
 *   newest first, paged).
 * - Errors: a socket without token gets 401; a second socket with the same token makes the first one get 415;
 *   with `stub.sb.maintenance=true` a join gets 403; a token that begins with `blocked` gets 416 on a bet or tip.
 * - Chat (room `sicbo_77783`): FRONT_ROOM_DATA -> BACK_ROOM_DATA (recent messages, a pinned notice);
 *   FRONT_MESSAGE -> BACK_MESSAGE to the room, or BACK_ERROR SPAM_DETECTED for the same text twice in a row;
 *   PING -> PONG with the room's count.
 */
object SicboCalls : StandInCalls {

    const val TABLE_ID = "77783"
    const val ROOM_ID = "sicbo_77783"
    const val PACKAGE_ID = "sicbo"
    const val GAME_HOST = "sb-game.example"
    const val CHAT_HOST = "chat.sicbo.example"
    const val LIVE_HOST = "live.sicbo.example"
    const val START_BALANCE = 5_000_000L

    /** The bet names of the wire, as the table's BeType.getBeName gives them. */
    val BETS: List<String> = listOf("big", "small", "even", "odd", "triple") +
        (1..6).map { "dice:$it" } + (1..6).map { "s_pair:$it" } + (1..6).map { "s_triple:$it" } +
        (4..17).map { "points:$it" } + (1..6).flatMap { a -> (a + 1..6).map { b -> "pair:$a$b" } }

    private val POINT_ODDS = mapOf(4 to 51L, 5 to 25L, 6 to 16L, 7 to 11L, 8 to 8L, 9 to 7L, 10 to 7L, 11 to 7L,
        12 to 7L, 13 to 8L, 14 to 11L, 15 to 16L, 16 to 25L, 17 to 51L)

    val images = (1..6).flatMap { listOf("ic_sb_dice_$it", "ic_sb_win_dice_$it") } +
        listOf("tai", "xiu", "even", "odd", "any_triple").flatMap { listOf("img_sb_${it}_normal", "img_sb_${it}_win", "img_sb_${it}_lose") } +
        listOf(
            "ic_livestream_copy", "ic_livestream_no_data", "ic_livestream_tab_history_selected",
            "ic_livestream_tab_history_unselected", "ic_sb_chan", "ic_sb_dropdown_down", "ic_sb_dropdown_up", "ic_sb_le",
            "ic_sb_tai", "ic_sb_triple", "ic_sb_xiu", "img_double_be", "img_repeat", "img_sb_any_triple_multiplier",
            "img_sb_background_loading", "img_sb_background_main", "img_sb_bet_row", "img_sb_betzone", "img_sb_betzone_1",
            "img_sb_bigwin", "img_sb_chip_selected", "img_sb_rule", "img_sb_stop_be", "img_sb_timer",
        )

    /**
     * Art that tells things apart: each die face bears its number; each of the five big fields its name, on a dark
     * rectangle, green when it wins and grey when it loses; the road's marks a letter; the bet history's arrow that
     * opens and closes its multipliers a sign ("v", "^"); the video's backdrop and its loading bar.
     */
    fun art(): Map<String, ByteArray> {
        val faces = (1..6).flatMap { listOf("ic_sb_dice_$it", "ic_sb_win_dice_$it").map { id -> id to PlaceholderArt.image(id, "$it") } }
        val fields = mapOf("tai" to "Tài", "xiu" to "Xỉu", "even" to "Chẵn", "odd" to "Lẻ", "any_triple" to "Bộ ba")
            .flatMap { (field, word) ->
                listOf("normal" to null, "win" to 0x2E9E4F, "lose" to 0x4A4A4A).map { (state, colour) ->
                    val id = "img_sb_${field}_$state"
                    id to PlaceholderArt.image(id, word, PlaceholderArt.Shape.BACKDROP, colour, wordHeight = 0.3f)
                }
            }
        // The road's marks: big, small, even, odd, triple.
        val marks = mapOf("tai" to "T", "xiu" to "X", "chan" to "C", "le" to "L", "triple" to "B").map { (mark, letter) ->
            "ic_sb_$mark" to PlaceholderArt.image("ic_sb_$mark", letter)
        }
        val arrows = listOf("down" to "v", "up" to "^").map { (way, sign) ->
            "ic_sb_dropdown_$way" to PlaceholderArt.image("ic_sb_dropdown_$way", sign)
        }
        return (faces + fields + marks + arrows).toMap() +
            PlaceholderArt.videoArt("img_sb_background_main", "img_sb_background_loading")
    }

    fun config(): String = StandInConfig.liveConfig(
        mapOf(
            "prod_wss_xd" to "wss://$GAME_HOST/ws?tableId=$TABLE_ID&token=",
            "prod_wss_xd_chat" to "wss://$CHAT_HOST/chatapp/websocket/chatroom?access_token=",
            "LIVESTREAM_HOST" to "https://$LIVE_HOST/player/sb_$TABLE_ID",
        ),
        listOf(StandInConfig.configLink(PACKAGE_ID)),
    )

    override fun install(server: StandInServer) {
        val configHandler = HttpHandler { StubResponse.json(config()) }
        server.http("GET", "config-cdn.example", "/assets/tl-sc/*", configHandler)
        server.http("GET", "config.games.example", "/config/$PACKAGE_ID", configHandler)
        server.http("GET", LIVE_HOST, "/*", HttpHandler {
            StubResponse(200, "<html><body><video id=\"sb_$TABLE_ID\"></video></body></html>".toByteArray(), "text/html")
        })
        val bundle = PlaceholderArt.bundle(images, art())
        for (host in listOf("cdn.games.example", "cdn.minigames.example")) {
            server.http("GET", host, "/minigames/bundle/sicbo_asset.zip", HttpHandler {
                StubResponse.bytes(bundle, "application/zip")
            })
        }
        val chat = ChatRoom()
        server.webSocket(GAME_HOST, "/ws", Table(server, chat))
        server.webSocket(CHAT_HOST, "/chatapp/websocket/chatroom", chat)
    }

    /** Whether [bet] wins on [dice], and at what odds (stake times odds, the stake coming back besides). */
    fun odds(bet: String, dice: List<Int>): Long? {
        val total = dice.sum()
        val triple = dice.distinct().size == 1
        val (kind, value) = bet.split(":").let { it[0] to it.getOrNull(1) }
        return when (kind) {
            "big" -> if (!triple && total in 11..17) 1L else null
            "small" -> if (!triple && total in 4..10) 1L else null
            "even" -> if (!triple && total % 2 == 0) 1L else null
            "odd" -> if (!triple && total % 2 == 1) 1L else null
            "triple" -> if (triple) 24L else null
            "points" -> if (total == value?.toInt()) POINT_ODDS[total] else null
            "dice" -> dice.count { it == value?.toInt() }.toLong().takeIf { it > 0 }
            "s_pair" -> if (dice.count { it == value?.toInt() } >= 2) 8L else null
            "s_triple" -> if (triple && dice[0] == value?.toInt()) 150L else null
            "pair" -> if (value != null && value[0].digitToInt() in dice && value[1].digitToInt() in dice) 5L else null
            else -> null
        }
    }

    /** The win of each bet for [bets]: stake back plus stake times the odds (times its multiplier) on a winning bet. */
    fun wins(bets: Map<String, Long>, dice: List<Int>, multipliers: Map<String, Long> = emptyMap()): Map<String, Long> =
        bets.mapValues { (bet, stake) ->
            val odds = odds(bet, dice) ?: return@mapValues 0L
            stake + stake * odds * (multipliers[bet] ?: 1L)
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
        private var roundNumber = 5000L + server.random.nextInt(1000)
        private var state = "waiting"
        private var timer = 0
        private var dice: List<Int>? = null
        private val multipliers = LinkedHashMap<String, Long>()
        private val tableBets = LinkedHashMap<String, Long>()
        private var ticker: ScheduledFuture<*>? = null
        private val bettingSeconds get() = System.getProperty("stub.sb.betting")?.toIntOrNull() ?: 20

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
                        if (System.getProperty("stub.sb.maintenance") == "true") {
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
                }
            }
        }

        private fun bet(socket: StubWebSocket, player: Player, bets: JSONArray) {
            if (player.token.startsWith("blocked")) {
                socket.send("""{"code":416,"message":"Transaction prohibited"}""")
                return
            }
            val asked = (0 until bets.length()).map { bets.getJSONObject(it) }
                .map { it.optString("type") to it.optLong("amount") }
                .filter { it.first in BETS && it.second > 0 }
            val total = asked.sumOf { it.second }
            if (state == "betting" && timer > 0 && total in 1..player.balance) {
                val time = Instant.now().toString()
                asked.forEach { (bet, amount) ->
                    player.bets[bet] = (player.bets[bet] ?: 0L) + amount
                    player.betTimes.add(Triple(bet, amount, time))
                    tableBets[bet] = (tableBets[bet] ?: 0L) + amount
                }
                player.balance -= total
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
            dice = null
            tableBets.clear()
            multipliers.clear()
            val marked = BETS.filter { it.startsWith("points:") || it.startsWith("pair:") }
            repeat(2) { multipliers[marked[server.random.nextInt(marked.size)]] = listOf(2L, 3L, 5L)[server.random.nextInt(3)] }
            players.values.forEach { it.bets.clear(); it.betTimes.clear() }
            state = "waiting"
            timer = 2
            broadcastRound()
        }

        private fun finishRound() {
            val rolled = List(3) { 1 + server.random.nextInt(6) }.also { dice = it }
            val result = rolled.joinToString("")
            val roundId = "sb-$roundNumber"
            history.addFirst(JSONObject().put("roundId", roundId).put("roundNumber", roundNumber).put("result", result))
            while (history.size > 100) history.removeLast()
            for ((socket, player) in sockets) {
                player ?: continue
                val win = wins(player.bets, rolled, multipliers)
                player.balance += win.values.sum()
                if (player.betTimes.isNotEmpty()) {
                    val betsJson = JSONArray()
                    player.betTimes.forEachIndexed { index, (bet, amount, time) ->
                        // The round's win of a bet goes with its first bet line.
                        val first = player.betTimes.indexOfFirst { it.first == bet } == index
                        val won = if (first) win[bet] ?: 0L else 0L
                        betsJson.put(JSONObject().put("status", if (won > 0) "WIN" else "LOSE").put("id", "$roundId-$index")
                            .put("betOption", bet).put("betAmount", amount).put("winAmount", won).put("createdAt", time))
                    }
                    player.rounds.add(0, JSONObject().put("bets", betsJson).put("roundResult", result)
                        .put("roundStatus", "FINISHED").put("multipliers", multipliersJson()).put("minislot", JSONArray())
                        .put("roundNumber", roundNumber))
                }
                socket.send(JSONObject().put("code", 104).put("roundId", roundId).put("tableId", TABLE_ID).put("result", result)
                    .put("win", JSONObject(win as Map<*, *>)).toString())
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

        private fun multipliersJson() = JSONObject(multipliers as Map<*, *>)

        private fun roundMessage(): JSONObject {
            val message = JSONObject().put("code", 101).put("roundNumber", roundNumber).put("roundId", "sb-$roundNumber")
                .put("state", state).put("qbPlayerCount", sockets.size).put("tableBets", JSONObject(tableBets as Map<*, *>))
                .put("multipliers", multipliersJson()).put("tableId", TABLE_ID).put("dealerName", "Lan")
                .put("lastRoundId", "sb-${roundNumber - 1}").put("players", sockets.size + 60)
                .put("timer", if (state == "betting") timer else 0)
            dice?.let { message.put("result", it.joinToString("")) }
            return message
        }

        private fun historyMessage(player: Player): JSONObject =
            JSONObject().put("code", 100).put("tableId", TABLE_ID).put("user", player.name).put("user_uuid", player.uuid)
                .put("history", JSONArray(history.toList())).put("players", sockets.size + 60)
                .put("balance", player.balance.toDouble()).put("roundNumber", roundNumber).put("chatRoomId", ROOM_ID)
                .put("userBets", JSONObject(player.bets as Map<*, *>))

        private fun balanceMessage(player: Player): String =
            JSONObject().put("code", 102).put("balance", player.balance).put("time", Instant.now().toString()).toString()

        private fun betHistory(player: Player, page: Int, pageSize: Int): JSONObject {
            val from = ((page - 1) * pageSize).coerceAtLeast(0)
            val data = JSONArray(player.rounds.drop(from).take(pageSize))
            val rounds = JSONObject().put("data", data).put("total", player.rounds.size).put("page", page).put("pageSize", pageSize)
            return JSONObject().put("code", 116).put("message", "ok").put("rounds", rounds)
        }
    }

    /** The table's chat room: recent messages, a pinned notice, and the limit on repeated text. */
    class ChatRoom : WebSocketHandler {
        private val lock = Any()
        private val sockets = mutableListOf<StubWebSocket>()
        private val messages = ArrayDeque<JSONObject>()
        private val lastText = HashMap<String, String>()
        private val pinned = JSONObject().put("isPinned", true).put("message", "Chào mừng đến bàn Sicbo")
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
