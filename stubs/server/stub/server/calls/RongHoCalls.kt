// Stand-in for the rồng hổ (dragon-tiger) table's servers: its config links, its asset bundle, its live-stream page,
// its game socket (rounds, bets, tips, history, shoe changes) and its chat room.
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
 * - Config (`https://config-cdn.example/assets/tl-rh/<name>.json`, and the package's link that
 *   `package-branch-links` hands out): under the keys the table reads (`prod_wss_xd`, `prod_wss_xd_chat`,
 *   `LIVESTREAM_HOST`), the game socket `wss://rh-game.example/ws?tableId=314&token=`, the chat socket
 *   `wss://chat.rongho.example/chatapp/websocket/chatroom?access_token=` and the live-stream page, encrypted.
 * - Bundle `rongho_asset.zip` (both hosts the code names): a placeholder image for each image id the table names ([art]).
 * - Game socket: one table for every player, its rounds on a timer: betting (`stub.rh.betting` seconds, 20 by
 *   default; a 101 each second with the time left and the table's totals), locked (1 s), one card each for the
 *   dragon and the tiger from the seeded random (104 to each player with his win per side, 102 his balance, 101
 *   with the result and the cards, 109), then the next round waiting (2 s). The higher rank wins (ace low); equal
 *   ranks are a tie, equal rank and suit a suited tie. A side pays its stake times the odds its field shows: dragon
 *   and tiger 1:2 (lost on a tie), tie 1:11 (on both kinds of tie), suited tie 1:51. After `stub.rh.shoe` rounds (60 by default) the shoe changes: 111, and the
 *   roads start again. Each player (one a token) starts with 5,000,000. `stub.rh.cards` (`s1_12:s3_12`, dragon's
 *   then tiger's) fixes the cards of every round.
 *   Messages: 213 subscribe -> 100 (the shoe's rounds, newest first, as `<result>-<dragon card>:<tiger card>`,
 *   a card `s<suit>_<rank>`; balance, this round's bets) and the round; 200 bet -> 103 (the round's bets by side)
 *   and 102, refused (103 unchanged) out of betting time or beyond the balance; 201 tip -> 102 and a tip line in
 *   the chat room; 218 history -> 116 (the rounds he bet on, newest first, paged).
 * - Errors: a socket without token gets 401; a second socket with the same token makes the first one get 415;
 *   with `stub.rh.maintenance=true` a subscribe gets 403; a token that begins with `blocked` gets 416 on a bet or tip.
 * - Chat (room `dragontiger_314`): FRONT_ROOM_DATA -> BACK_ROOM_DATA (recent messages, a pinned notice);
 *   FRONT_MESSAGE -> BACK_MESSAGE to the room, or BACK_ERROR SPAM_DETECTED for the same text twice in a row;
 *   PING -> PONG with the room's count.
 */
object RongHoCalls : StandInCalls {

    const val TABLE_ID = "314"
    const val ROOM_ID = "dragontiger_314"
    const val PACKAGE_ID = "rongho"
    const val GAME_HOST = "rh-game.example"
    const val CHAT_HOST = "chat.rongho.example"
    const val LIVE_HOST = "live.rongho.example"
    const val START_BALANCE = 5_000_000L
    val SIDES = listOf("dragon", "tiger", "tie", "suited_tie")
    /** Each side's odds, as its field shows them ("1:11"): a winning side pays its stake times them. */
    private val ODDS = mapOf("dragon" to 2L, "tiger" to 2L, "tie" to 11L, "suited_tie" to 51L)

    val images = listOf("dragon", "tiger", "tie", "suited_tie").flatMap {
        listOf("ic_rh_${it}_normal", "ic_rh_${it}_win", "ic_rh_${it}_lose", "ic_rh_text_$it")
    } + listOf(
        "ic_rh_beb_dragon", "ic_rh_beb_tiger", "ic_rh_big_road_dragon", "ic_rh_big_road_dragon_tie",
        "ic_rh_big_road_tiger", "ic_rh_big_road_tiger_tie", "ic_rh_cp_dragon", "ic_rh_cp_tiger", "ic_rh_dragon",
        "ic_rh_dragon_big", "ic_rh_dragon_win_badge", "ic_rh_predict_dragon_active", "ic_rh_predict_tiger_active",
        "ic_rh_smallroad_dragon", "ic_rh_smallroad_tiger", "ic_rh_suited_tie_badge", "ic_rh_tie", "ic_rh_tie_badge",
        "ic_rh_tiger", "ic_rh_tiger_big", "ic_rh_tiger_win_badge", "img_double_be", "img_livestream_loading",
        "img_repeat", "img_rh_balance", "img_rh_bet_view", "img_rh_chip_container", "img_rh_loading_main",
        "img_rh_pay_table", "img_rh_stop_bet", "img_rh_timer",
    )

    /**
     * Art that tells the sides apart: each field's title bears its name ("Rồng", "Hổ", "Hòa", "Hòa đồng chất"); the
     * road's marks (and the bet history's) are the dragon's red with "R", the tiger's blue with "H", the tie's green;
     * the video's backdrop and its loading bar.
     */
    fun art(): Map<String, ByteArray> {
        val colours = mapOf("dragon" to 0xC62828, "tiger" to 0x1E5BC6, "tie" to 0x2E7D32, "suited_tie" to 0x00796B)
        val names = mapOf("dragon" to "Rồng", "tiger" to "Hổ", "tie" to "Hòa", "suited_tie" to "Hòa đồng chất")
        val titles = names.map { (side, word) ->
            "ic_rh_text_$side" to PlaceholderArt.image("ic_rh_text_$side", word, PlaceholderArt.Shape.BANNER, colours[side])
        }
        val mark = Regex("ic_rh_((beb|big_road|cp|smallroad|predict)_)?(dragon|tiger|tie)(_tie|_active|_big)?")
        val marks = images.filter { mark.matches(it) }.map { id ->
            val side = Regex("dragon|tiger|tie").find(id)!!.value
            id to PlaceholderArt.image(id, mapOf("dragon" to "R", "tiger" to "H")[side], colour = colours[side])
        }
        return (titles + marks).toMap() + PlaceholderArt.videoArt("img_rh_loading_main", "img_livestream_loading")
    }

    fun config(): String = StandInConfig.liveConfig(
        mapOf(
            "prod_wss_xd" to "wss://$GAME_HOST/ws?tableId=$TABLE_ID&token=",
            "prod_wss_xd_chat" to "wss://$CHAT_HOST/chatapp/websocket/chatroom?access_token=",
            "LIVESTREAM_HOST" to "https://$LIVE_HOST/player/dt_$TABLE_ID",
        ),
        listOf(StandInConfig.configLink(PACKAGE_ID)),
    )

    override fun install(server: StandInServer) {
        val configHandler = HttpHandler { StubResponse.json(config()) }
        server.http("GET", "config-cdn.example", "/assets/tl-rh/*", configHandler)
        server.http("GET", "config.games.example", "/config/$PACKAGE_ID", configHandler)
        server.http("GET", LIVE_HOST, "/*", HttpHandler {
            StubResponse(200, "<html><body><video id=\"dt_$TABLE_ID\"></video></body></html>".toByteArray(), "text/html")
        })
        val bundle = PlaceholderArt.bundle(images, art())
        for (host in listOf("cdn.minigames.example", "cdn.example")) {
            server.http("GET", host, "/minigames/bundle/rongho_asset.zip", HttpHandler {
                StubResponse.bytes(bundle, "application/zip")
            })
        }
        val chat = ChatRoom()
        server.webSocket(GAME_HOST, "/ws", Table(server, chat))
        server.webSocket(CHAT_HOST, "/chatapp/websocket/chatroom", chat)
    }

    /** A card: its suit (1 spades, 2 hearts, 3 diamonds, 4 clubs) and its rank (1 ace to 13 king). */
    data class Card(val suit: Int, val rank: Int) {
        /** The form of the live messages (101, 104): `rank:suit`. */
        val live get() = "$rank:$suit"

        /** The form of the history (100, 116): `s<suit>_<rank>`. */
        val road get() = "s${suit}_$rank"
    }

    /** The round's result from the two cards: the higher rank wins; equal ranks tie, suited when the suits match. */
    fun result(dragon: Card, tiger: Card): String = when {
        dragon.rank > tiger.rank -> "dragon"
        tiger.rank > dragon.rank -> "tiger"
        dragon.suit == tiger.suit -> "suited_tie"
        else -> "tie"
    }

    /** The win of each side for [bets]: the stake times the side's odds on a winning side. */
    fun wins(bets: Map<String, Long>, result: String): Map<String, Long> = bets.mapValues { (side, stake) ->
        val won = side == result || (side == "tie" && result == "suited_tie")
        if (won) stake * (ODDS[side] ?: 0L) else 0L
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
        private var roundNumber = 2000L + server.random.nextInt(1000)
        private var shoeRound = 0
        private var state = "waiting"
        private var timer = 0
        private var cards: Pair<Card, Card>? = null
        private val tableBets = LinkedHashMap<String, Long>()
        private var ticker: ScheduledFuture<*>? = null
        private val bettingSeconds get() = System.getProperty("stub.rh.betting")?.toIntOrNull() ?: 20
        private val shoeRounds get() = System.getProperty("stub.rh.shoe")?.toIntOrNull() ?: 60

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
                        if (System.getProperty("stub.rh.maintenance") == "true") {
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
                .filter { it.first in SIDES && it.second > 0 }
            val total = asked.sumOf { it.second }
            if (state == "betting" && timer > 0 && total in 1..player.balance) {
                val time = Instant.now().toString()
                asked.forEach { (side, amount) ->
                    player.bets[side] = (player.bets[side] ?: 0L) + amount
                    player.betTimes.add(Triple(side, amount, time))
                    tableBets[side] = (tableBets[side] ?: 0L) + amount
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
            if (shoeRound >= shoeRounds) {
                shoeRound = 0
                history.clear()
                val change = JSONObject().put("code", 111).put("dealerName", "Mai").put("players", sockets.size + 80)
                    .put("state", "newshoe").toString()
                sockets.filter { it.value != null }.keys.forEach { it.send(change) }
            }
            roundNumber += 1
            shoeRound += 1
            cards = null
            tableBets.clear()
            players.values.forEach { it.bets.clear(); it.betTimes.clear() }
            state = "waiting"
            timer = 2
            broadcastRound()
        }

        private fun draw() = Card(1 + server.random.nextInt(4), 1 + server.random.nextInt(13))

        private fun finishRound() {
            // `stub.rh.cards` (`s1_12:s3_12`, the road's form) fixes the two cards (a run that needs a given result).
            val fixed = System.getProperty("stub.rh.cards")?.split(":")?.mapNotNull { card ->
                Regex("s([1-4])_([0-9]+)").matchEntire(card)?.destructured?.let { (suit, rank) -> Card(suit.toInt(), rank.toInt()) }
            }?.takeIf { it.size == 2 }
            val (dragon, tiger) = (fixed?.let { it[0] to it[1] } ?: (draw() to draw())).also { cards = it }
            val result = result(dragon, tiger)
            val roadResult = "$result-${dragon.road}:${tiger.road}"
            val roundId = "rh-$roundNumber"
            history.addFirst(JSONObject().put("roundId", roundId).put("roundNumber", roundNumber).put("result", roadResult))
            val cardsJson = JSONObject().put("dragon", dragon.live).put("tiger", tiger.live)
            for ((socket, player) in sockets) {
                player ?: continue
                val win = wins(player.bets, result)
                player.balance += win.values.sum()
                if (player.betTimes.isNotEmpty()) {
                    val betsJson = JSONArray()
                    player.betTimes.forEachIndexed { index, (side, amount, time) ->
                        // The round's win of a side goes with its first bet line.
                        val first = player.betTimes.indexOfFirst { it.first == side } == index
                        val won = if (first) win[side] ?: 0L else 0L
                        betsJson.put(JSONObject().put("status", if (won > 0) "WIN" else "LOSE").put("id", "$roundId-$index")
                            .put("betOption", side).put("betAmount", amount).put("winAmount", won).put("createdAt", time))
                    }
                    player.rounds.add(0, JSONObject().put("bets", betsJson).put("roundResult", roadResult)
                        .put("roundStatus", "FINISHED").put("minislot", JSONArray()).put("roundNumber", roundNumber))
                }
                val winJson = JSONObject()
                SIDES.forEach { winJson.put(it, win[it] ?: 0L) }
                socket.send(JSONObject().put("code", 104).put("roundId", roundId).put("tableId", TABLE_ID).put("result", result)
                    .put("win", winJson).put("cards", cardsJson).toString())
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
            SIDES.forEach { totals.put(it, tableBets[it] ?: 0L) }
            val message = JSONObject().put("code", 101).put("roundNumber", roundNumber).put("roundId", "rh-$roundNumber")
                .put("state", state).put("qbPlayerCount", sockets.size).put("tableBets", totals).put("tableId", TABLE_ID)
                .put("dealerName", "Mai").put("lastRoundId", "rh-${roundNumber - 1}").put("players", sockets.size + 80)
                .put("timer", if (state == "betting") timer else 0)
            cards?.let { (dragon, tiger) ->
                message.put("result", result(dragon, tiger))
                message.put("cards", JSONObject().put("dragon", dragon.live).put("tiger", tiger.live))
            }
            return message
        }

        private fun historyMessage(player: Player): JSONObject =
            JSONObject().put("code", 100).put("tableId", TABLE_ID).put("user", player.name).put("user_uuid", player.uuid)
                .put("history", JSONArray(history.toList())).put("players", sockets.size + 80)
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
        private val pinned = JSONObject().put("isPinned", true).put("message", "Chào mừng đến bàn Rồng Hổ")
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
