// Stand-in for the bầu cua table's servers: its config links, its asset bundle, its live-stream page, its game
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
 * - Config (`https://config.example/assets/tl-bc/<name>.json`, and the package's link that `package-branch-links`
 *   hands out): the game socket `wss://baucua-api.game-host.example/ws?tableId=77784&token=`, the chat socket
 *   `wss://chat.baucua.example/chatapp/websocket/chatroom?access_token=` and the live-stream page, encrypted.
 * - Bundle `baucua_asset.zip` (both hosts the code names): a placeholder image for each image id the table names ([art]).
 * - Game socket: one table for every player, its rounds on a timer: betting (`stub.bc.betting` seconds, 20 by
 *   default; a 101 each second with the time left and the table's totals), locked (1 s), the three dice drawn from
 *   the seeded random (104 to each player with his win per animal, 102 his balance, 101 with the result, 109),
 *   then the next round waiting (2 s, 101 with its bonus multipliers). Each player (one a token) starts with
 *   5,000,000. Messages: 213 subscribe -> 100 (last 20 rounds, balance, this round's bets) and the round;
 *   200 bet -> 103 (the round's bets by animal) and 102, refused (103 unchanged) out of betting time or beyond the
 *   balance; 201 tip -> 102 and a tip line in the chat room; 218 history -> 116 (the rounds he bet on, newest first,
 *   paged). A win on an animal pays the stake back plus the stake for each die that shows it, times the round's
 *   multiplier for that animal when it shows on as many dice as the multiplier names.
 * - Errors: a socket without token gets 401; a second socket with the same token makes the first one get 415;
 *   with `stub.bc.maintenance=true` a subscribe gets 403; a token that begins with `blocked` gets 416 on a bet or tip.
 * - Chat (room `bau_cua_77784`): FRONT_ROOM_DATA -> BACK_ROOM_DATA (recent messages, a pinned notice);
 *   FRONT_MESSAGE -> BACK_MESSAGE to the room, or BACK_ERROR SPAM_DETECTED for the same text twice in a row and
 *   RATE_LIMIT_EXCEEDED for more than 5 messages in 10 s; PING -> PONG with the room's count.
 */
object BauCuaCalls : StandInCalls {

    const val TABLE_ID = "77784"
    const val ROOM_ID = "bau_cua_77784"
    const val PACKAGE_ID = "bc-livestream-staging"
    const val GAME_HOST = "baucua-api.game-host.example"
    const val CHAT_HOST = "chat.baucua.example"
    const val LIVE_HOST = "live.baucua.example"
    const val START_BALANCE = 5_000_000L
    val ANIMALS = listOf("gourd", "crab", "shrimp", "fish", "chicken", "deer")

    val images = ANIMALS.flatMap { listOf("ic_bc_$it", "img_bc_$it", "bg_bc_be_$it", "bg_bc_be_${it}_winning") } + listOf(
        "img_bc_balance", "img_bc_bet", "img_bc_can_win", "img_bc_chip_selection", "img_bc_double", "img_bc_let_bet",
        "img_bc_model", "img_bc_repeat", "img_bc_stop_bet", "img_bc_super_big_win", "img_livestream_loading",
    )

    /**
     * Art that tells the animals apart: each animal's colour and name ("Bầu", "Cua", "Tôm", "Cá", "Gà", "Nai") on its
     * road mark, its die face and its zone; a zone that wins blinks a gold rectangle around its circle; the video's
     * backdrop and its loading bar.
     */
    fun art(): Map<String, ByteArray> {
        val looks = mapOf("gourd" to (0x2E7D32 to "Bầu"), "crab" to (0xC62828 to "Cua"), "shrimp" to (0xAD1457 to "Tôm"),
            "fish" to (0x1565C0 to "Cá"), "chicken" to (0xEF6C00 to "Gà"), "deer" to (0x6D4C41 to "Nai"))
        return ANIMALS.flatMap { animal ->
            val (colour, word) = looks.getValue(animal)
            listOf("ic_bc_$animal", "img_bc_$animal").map { it to PlaceholderArt.image(it, word, colour = colour) } +
                // The zone's name smaller, clear of its amounts and chips.
                ("bg_bc_be_$animal" to PlaceholderArt.image("bg_bc_be_$animal", word, colour = colour, wordHeight = 0.3f)) +
                ("bg_bc_be_${animal}_winning" to
                    PlaceholderArt.image("bg_bc_be_${animal}_winning", shape = PlaceholderArt.Shape.BACKDROP, colour = 0xFFD54F))
        }.toMap() + PlaceholderArt.videoArt("img_bc_model", "img_livestream_loading")
    }

    fun config(): String = StandInConfig.liveConfig(
        mapOf(
            "prod_wss_bc" to "wss://$GAME_HOST/ws?tableId=$TABLE_ID&token=",
            "prod_wss_bc_chat" to "wss://$CHAT_HOST/chatapp/websocket/chatroom?access_token=",
            "LIVESTREAM_HOST" to "https://$LIVE_HOST/player/bc_$TABLE_ID",
        ),
        listOf(StandInConfig.configLink(PACKAGE_ID)),
    )

    override fun install(server: StandInServer) {
        val configHandler = HttpHandler { StubResponse.json(config()) }
        server.http("GET", "config.example", "/assets/tl-bc/*", configHandler)
        server.http("GET", "config.games.example", "/config/$PACKAGE_ID", configHandler)
        server.http("GET", LIVE_HOST, "/*", HttpHandler {
            StubResponse(200, "<html><body><video id=\"bc_$TABLE_ID\"></video></body></html>".toByteArray(), "text/html")
        })
        val bundle = PlaceholderArt.bundle(images, art())
        for (host in listOf("cdn.minigames.example", "cdn.example")) {
            server.http("GET", host, "/minigames/bundle/baucua_asset.zip", HttpHandler {
                StubResponse.bytes(bundle, "application/zip")
            })
        }
        val chat = ChatRoom()
        server.webSocket(GAME_HOST, "/ws", Table(server, chat))
        server.webSocket(CHAT_HOST, "/chatapp/websocket/chatroom", chat)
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

    /** The win of each animal for [bets]: stake back plus stake per matching die, times a matching multiplier. */
    fun wins(bets: Map<String, Long>, dice: List<String>, multipliers: Map<String, Int>): Map<String, Long> =
        bets.mapValues { (animal, stake) ->
            val shows = dice.count { it == animal }
            if (shows == 0) 0L else {
                val bonus = multipliers.keys.firstOrNull { it == "$animal:$shows" }?.substringAfter(':')?.toLong() ?: 1L
                stake + stake * shows * bonus
            }
        }

    class Table(private val server: StandInServer, private val chat: ChatRoom) : WebSocketHandler {
        private val lock = Any()
        private val sockets = LinkedHashMap<StubWebSocket, Player?>()
        private val players = HashMap<String, Player>()
        private val history = ArrayDeque<JSONObject>()
        private var roundNumber = 1000L + server.random.nextInt(1000)
        private var state = "waiting"
        private var timer = 0
        private var dice = emptyList<String>()
        private var multipliers = emptyMap<String, Int>()
        private val tableBets = LinkedHashMap<String, Long>()
        private var ticker: ScheduledFuture<*>? = null
        private val bettingSeconds get() = System.getProperty("stub.bc.betting")?.toIntOrNull() ?: 20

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
                        if (System.getProperty("stub.bc.maintenance") == "true") {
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
                .map { it.optString("type").lowercase() to it.optLong("amount") }
                .filter { it.first in ANIMALS && it.second > 0 }
            val total = asked.sumOf { it.second }
            if (state == "betting" && timer > 0 && total in 1..player.balance) {
                val time = Instant.now().toString()
                asked.forEach { (animal, amount) ->
                    player.bets[animal] = (player.bets[animal] ?: 0L) + amount
                    player.betTimes.add(Triple(animal, amount, time))
                    tableBets[animal] = (tableBets[animal] ?: 0L) + amount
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
                "showresults" -> {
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
            dice = emptyList()
            tableBets.clear()
            players.values.forEach { it.bets.clear(); it.betTimes.clear() }
            val animal = ANIMALS[server.random.nextInt(ANIMALS.size)]
            multipliers = mapOf("$animal:${2 + server.random.nextInt(2)}" to 1 + server.random.nextInt(3))
            state = "waiting"
            timer = 2
            broadcastRound()
        }

        private fun finishRound() {
            dice = List(3) { ANIMALS[server.random.nextInt(ANIMALS.size)] }
            val result = dice.joinToString("-")
            val roundId = "bc-$roundNumber"
            history.addFirst(JSONObject().put("roundId", roundId).put("roundNumber", roundNumber).put("result", result)
                .put("multipliers", JSONObject(multipliers as Map<*, *>)))
            while (history.size > 20) history.removeLast()
            for ((socket, player) in sockets) {
                player ?: continue
                val win = wins(player.bets, dice, multipliers)
                player.balance += win.values.sum()
                if (player.betTimes.isNotEmpty()) {
                    val betsJson = JSONArray()
                    player.betTimes.forEachIndexed { index, (animal, amount, time) ->
                        // The round's win of an animal goes with its first bet line.
                        val first = player.betTimes.indexOfFirst { it.first == animal } == index
                        val won = if (first) win[animal] ?: 0L else 0L
                        betsJson.put(JSONObject().put("status", if (won > 0) "WIN" else "LOSE").put("id", "$roundId-$index")
                            .put("betOption", animal).put("betAmount", amount).put("winAmount", won).put("createdAt", time))
                    }
                    player.rounds.add(0, JSONObject().put("bets", betsJson).put("roundResult", result).put("roundStatus", "FINISHED")
                        .put("multipliers", JSONObject(multipliers as Map<*, *>)).put("minislot", JSONArray()).put("roundNumber", roundNumber))
                }
                val winJson = JSONObject()
                ANIMALS.forEach { winJson.put(it, win[it] ?: 0L) }
                socket.send(JSONObject().put("code", 104).put("roundId", roundId).put("tableId", TABLE_ID).put("result", result)
                    .put("win", winJson).put("multipliers", JSONObject(multipliers as Map<*, *>)).toString())
                socket.send(balanceMessage(player))
            }
            state = "showresults"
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
            ANIMALS.forEach { totals.put(it, tableBets[it] ?: 0L) }
            val message = JSONObject().put("code", 101).put("roundNumber", roundNumber).put("roundId", "bc-$roundNumber")
                .put("state", state).put("qbPlayerCount", sockets.size).put("tableBets", totals).put("tableId", TABLE_ID)
                .put("dealerName", "Lan").put("lastRoundId", "bc-${roundNumber - 1}").put("players", sockets.size + 120)
                .put("timer", if (state == "betting") timer else 0)
                .put("multipliers", JSONObject((if (state == "waiting") multipliers else emptyMap()) as Map<*, *>))
            if (dice.isNotEmpty()) message.put("result", JSONArray(dice))
            return message
        }

        private fun historyMessage(player: Player): JSONObject =
            JSONObject().put("code", 100).put("tableId", TABLE_ID).put("user", player.name).put("user_uuid", player.uuid)
                .put("history", JSONArray(history.toList())).put("players", sockets.size + 120)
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

    /** The table's chat room: recent messages, a pinned notice, and the limits on spam and rate. */
    class ChatRoom : WebSocketHandler {
        private val lock = Any()
        private val sockets = mutableListOf<StubWebSocket>()
        private val messages = ArrayDeque<JSONObject>()
        private val lastText = HashMap<String, String>()
        private val times = HashMap<String, MutableList<Long>>()
        private val pinned = JSONObject().put("isPinned", true).put("message", "Chào mừng đến bàn Bầu Cua")
            .put("createdAt", System.currentTimeMillis()).put("duration", 3600).put("type", "SYSTEM_NOTIFICATION")

        override fun onOpen(socket: StubWebSocket) {
            synchronized(lock) { sockets.add(socket) }
        }

        override fun onClose(socket: StubWebSocket) {
            synchronized(lock) { sockets.remove(socket) }
        }

        override fun onText(socket: StubWebSocket, text: String) {
            val message = runCatching { JSONObject(text) }.getOrNull() ?: return
            val token = socket.request.queryParam("access_token").orEmpty()
            val name = "user-" + token.takeLast(6)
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
                        val now = System.currentTimeMillis()
                        val recent = times.getOrPut(name) { mutableListOf() }.apply { removeAll { now - it > 10_000 }; add(now) }
                        val error = when {
                            lastText[name] == said -> "SPAM_DETECTED"
                            recent.size > 5 -> "RATE_LIMIT_EXCEEDED"
                            else -> null
                        }
                        if (error != null) {
                            val body = JSONObject().put("senderFullName", name).put("uuid", UUID.randomUUID().toString())
                                .put("message", error).put("duration", 30).put("type", error)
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
