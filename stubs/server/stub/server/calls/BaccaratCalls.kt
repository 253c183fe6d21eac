// Stand-in for the baccarat table's servers: its config links, its asset bundle, its live-stream page, its game
// socket (rounds, bets, tips, history, shoe changes) and its chat room.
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
 * - Config (`https://cdn.example/assets/tl-bcr/<name>.json`, and the package's link that `package-branch-links`
 *   hands out): under the keys the table reads (`prod_wss_xd`, `prod_wss_xd_chat`, `LIVESTREAM_HOST`), the game
 *   socket `wss://baccarat-api.game-host.example/ws?tableId=77778&token=`, the chat socket
 *   `wss://chat.baccarat.example/chatapp/websocket/chatroom?access_token=` and the live-stream page, encrypted.
 * - Bundle `baccarat_asset.zip`: a placeholder image for each image id the table names ([art]).
 * - Game socket: one table for every player, its rounds on a timer: betting (`stub.bcr.betting` seconds, 20 by
 *   default; a 101 each second with the time left and the table's totals), locked (1 s), the hands dealt from the
 *   seeded random by the usual drawing rules (104 to each player with his win per bet, 102 his balance, 101 with
 *   the result, 109), then the next round waiting (2 s). A result is `<1 player|2 banker|3 tie>-<pairs: 0 none,
 *   1 player, 2 banker, 3 both>-<player cards>-<banker cards>-`, a card `s<suit>v<rank>` (suit 1 spades, 2 hearts,
 *   3 diamonds, 4 clubs; rank 1 ace to 13 king), cards joined by `:`. Player pays 1:1, banker 0.95:1, tie 8:1
 *   (player and banker bets are handed back on a tie), each pair 11:1. After `stub.bcr.shoe` rounds (60 by default)
 *   the shoe changes: 111, and the roads start again. Each player (one a token) starts with 5,000,000.
 *   `stub.bcr.cards` (`s1v1:s2v13-s3v5:s4v4`, the player's cards then the banker's) fixes the hands of every round.
 *   Messages: 213 subscribe -> 100 (the shoe's rounds, newest first; balance, this round's bets) and the round;
 *   200 bet -> 103 (the round's bets by type) and 102, refused (103 unchanged) out of betting time or beyond the
 *   balance; 201 tip -> 102 and a tip line in the chat room; 218 history -> 116 (the rounds he bet on, newest
 *   first, paged).
 * - Errors: a socket without token gets 401; a second socket with the same token makes the first one get 415;
 *   with `stub.bcr.maintenance=true` a subscribe gets 403; a token that begins with `blocked` gets 416 on a bet or
 *   tip.
 * - Chat (room `baccarat_77778`): FRONT_ROOM_DATA -> BACK_ROOM_DATA (recent messages, a pinned notice);
 *   FRONT_MESSAGE -> BACK_MESSAGE to the room, or BACK_ERROR SPAM_DETECTED for the same text twice in a row;
 *   PING -> PONG with the room's count.
 */
object BaccaratCalls : StandInCalls {

    const val TABLE_ID = "77778"
    const val ROOM_ID = "baccarat_77778"
    const val PACKAGE_ID = "baccarat"
    const val GAME_HOST = "baccarat-api.game-host.example"
    const val CHAT_HOST = "chat.baccarat.example"
    const val LIVE_HOST = "live.baccarat.example"
    const val START_BALANCE = 5_000_000L
    val BETS = listOf("player", "banker", "tie", "player_pair", "banker_pair")
    const val PLAYER_COLOUR = 0x1E5BC6
    const val BANKER_COLOUR = 0xC62828
    const val TIE_COLOUR = 0x2E7D32

    val images = listOf("player", "banker").flatMap { side ->
        listOf("ic_bcr_$side", "ic_bcr_beb_$side", "ic_bcr_cp_$side", "ic_bcr_smallroad_$side", "ic_bcr_double_$side",
            "ic_bcr_predict_${side}_active", "ic_bcr_br_$side", "ic_bcr_bigroad_$side", "ic_bcr_br_tie_$side") +
            listOf("player", "banker", "both").map { "ic_bcr_br_${side}_$it" } +
            listOf("player", "banker", "both", "tie").map { "ic_bcr_bigroad_${side}_$it" }
    } + listOf(
        "ic_bcr_tie", "ic_bcr_br_tie", "ic_bcr_br_tie_both", "img_bcr_balance", "img_bcr_banker_card",
        "img_bcr_bet_zone_table", "img_bcr_chip_selected", "img_bcr_loading", "img_bcr_loading_main",
        "img_bcr_player_card", "img_bcr_stop_bet", "img_bcr_timer", "img_bcr_winning_badge", "img_double_be",
        "img_repeat", "img_standard_payment", "ic_livestream_tab_history_selected", "ic_livestream_tab_history_unselected",
    )

    /**
     * Art that tells the sides apart: the player's marks blue with "P", the banker's red with "B", the tie's green with
     * "T" (by the first side an id names: `ic_bcr_br_tie_player` is a tie's); the badge under the winner's name a
     * light bar; the video's backdrop and its loading bar.
     */
    fun art(): Map<String, ByteArray> = images.filter { it.startsWith("ic_bcr_") }.associateWith { id ->
        val side = Regex("player|banker|tie").find(id)!!.value
        val colour = when (side) { "player" -> PLAYER_COLOUR; "banker" -> BANKER_COLOUR; else -> TIE_COLOUR }
        PlaceholderArt.image(id, side.take(1).uppercase(), colour = colour)
    } + ("img_bcr_winning_badge" to PlaceholderArt.image("img_bcr_winning_badge", shape = PlaceholderArt.Shape.BANNER, colour = 0xFFE08A)) +
        PlaceholderArt.videoArt("img_bcr_loading_main", "img_bcr_loading")

    fun config(): String = StandInConfig.liveConfig(
        mapOf(
            "prod_wss_xd" to "wss://$GAME_HOST/ws?tableId=$TABLE_ID&token=",
            "prod_wss_xd_chat" to "wss://$CHAT_HOST/chatapp/websocket/chatroom?access_token=",
            "LIVESTREAM_HOST" to "https://$LIVE_HOST/player/bacca_$TABLE_ID",
        ),
        listOf(StandInConfig.configLink(PACKAGE_ID)),
    )

    override fun install(server: StandInServer) {
        val configHandler = HttpHandler { StubResponse.json(config()) }
        server.http("GET", "cdn.example", "/assets/tl-bcr/*", configHandler)
        server.http("GET", "config.games.example", "/config/$PACKAGE_ID", configHandler)
        server.http("GET", LIVE_HOST, "/*", HttpHandler {
            StubResponse(200, "<html><body><video id=\"bacca_$TABLE_ID\"></video></body></html>".toByteArray(), "text/html")
        })
        val bundle = PlaceholderArt.bundle(images, art())
        server.http("GET", "cdn.example", "/minigames/bundle/baccarat_asset.zip", HttpHandler {
            StubResponse.bytes(bundle, "application/zip")
        })
        val chat = ChatRoom()
        server.webSocket(GAME_HOST, "/ws", Table(server, chat))
        server.webSocket(CHAT_HOST, "/chatapp/websocket/chatroom", chat)
    }

    /** A card: its suit (1 spades, 2 hearts, 3 diamonds, 4 clubs) and its rank (1 ace to 13 king). */
    data class Card(val suit: Int, val rank: Int) {
        /** Its points: an ace 1, two to nine their rank, ten and the faces 0. */
        val points get() = if (rank >= 10) 0 else rank
        val text get() = "s${suit}v$rank"
    }

    /** A dealt round: both hands, the main result (player, banker, tie) and the pairs. */
    class Hands(val player: List<Card>, val banker: List<Card>) {
        private fun total(hand: List<Card>) = hand.sumOf { it.points } % 10
        val playerTotal get() = total(player)
        val bankerTotal get() = total(banker)
        val result get() = when {
            playerTotal > bankerTotal -> "player"
            bankerTotal > playerTotal -> "banker"
            else -> "tie"
        }
        val playerPair get() = player[0].rank == player[1].rank
        val bankerPair get() = banker[0].rank == banker[1].rank

        /** The result as the socket sends it (see the header). */
        val text: String
            get() {
                val main = when (result) { "player" -> 1; "banker" -> 2; else -> 3 }
                val pairs = (if (playerPair) 1 else 0) + (if (bankerPair) 2 else 0)
                return "$main-$pairs-${player.joinToString(":") { it.text }}-${banker.joinToString(":") { it.text }}-"
            }
    }

    /** Deals a round from [draw] by the usual drawing rules: naturals stand, then the player's, then the banker's. */
    fun deal(draw: () -> Card): Hands {
        val player = mutableListOf(draw(), draw())
        val banker = mutableListOf(draw(), draw())
        val playerTotal = player.sumOf { it.points } % 10
        val bankerTotal = banker.sumOf { it.points } % 10
        if (playerTotal < 8 && bankerTotal < 8) {
            var third: Card? = null
            if (playerTotal <= 5) third = draw().also { player.add(it) }
            val bankerDraws = if (third == null) bankerTotal <= 5 else when (bankerTotal) {
                0, 1, 2 -> true
                3 -> third.points != 8
                4 -> third.points in 2..7
                5 -> third.points in 4..7
                6 -> third.points in 6..7
                else -> false
            }
            if (bankerDraws) banker.add(draw())
        }
        return Hands(player, banker)
    }

    /** The win of each bet for [bets]: stake back plus its odds on a winning bet, player and banker back on a tie. */
    fun wins(bets: Map<String, Long>, hands: Hands): Map<String, Long> = bets.mapValues { (bet, stake) ->
        when (bet) {
            "player" -> if (hands.result == "player") stake * 2 else if (hands.result == "tie") stake else 0L
            "banker" -> if (hands.result == "banker") stake + stake * 95 / 100 else if (hands.result == "tie") stake else 0L
            "tie" -> if (hands.result == "tie") stake * 9 else 0L
            "player_pair" -> if (hands.playerPair) stake * 12 else 0L
            "banker_pair" -> if (hands.bankerPair) stake * 12 else 0L
            else -> 0L
        }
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
        private var roundNumber = 3000L + server.random.nextInt(1000)
        private var shoeRound = 0
        private var state = "waiting"
        private var timer = 0
        private var hands: Hands? = null
        private val tableBets = LinkedHashMap<String, Long>()
        private var ticker: ScheduledFuture<*>? = null
        private val bettingSeconds get() = System.getProperty("stub.bcr.betting")?.toIntOrNull() ?: 20
        private val shoeRounds get() = System.getProperty("stub.bcr.shoe")?.toIntOrNull() ?: 60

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
                        if (System.getProperty("stub.bcr.maintenance") == "true") {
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
            if (shoeRound >= shoeRounds) {
                shoeRound = 0
                history.clear()
                val change = JSONObject().put("code", 111).put("dealerName", "Linh").put("players", sockets.size + 150)
                    .put("state", "newshoe").toString()
                sockets.filter { it.value != null }.keys.forEach { it.send(change) }
            }
            roundNumber += 1
            shoeRound += 1
            hands = null
            tableBets.clear()
            players.values.forEach { it.bets.clear(); it.betTimes.clear() }
            state = "waiting"
            timer = 2
            broadcastRound()
        }

        private fun draw() = Card(1 + server.random.nextInt(4), 1 + server.random.nextInt(13))

        private fun finishRound() {
            // `stub.bcr.cards` (`s1v1:s2v13-s3v5:s4v4`, the player's cards then the banker's) fixes the hands.
            val fixed = System.getProperty("stub.bcr.cards")?.split("-")?.map { hand ->
                hand.split(":").mapNotNull { Regex("s([1-4])v([0-9]+)").matchEntire(it)?.destructured }
                    .map { (suit, rank) -> Card(suit.toInt(), rank.toInt()) }
            }?.takeIf { it.size == 2 && it.all { hand -> hand.size >= 2 } }
            val dealt = (fixed?.let { Hands(it[0], it[1]) } ?: deal(::draw)).also { hands = it }
            val roundId = "bcr-$roundNumber"
            history.addFirst(JSONObject().put("roundId", roundId).put("roundNumber", roundNumber).put("result", dealt.text))
            for ((socket, player) in sockets) {
                player ?: continue
                val win = wins(player.bets, dealt)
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
                    player.rounds.add(0, JSONObject().put("bets", betsJson).put("roundResult", dealt.text)
                        .put("roundStatus", "FINISHED").put("minislot", JSONArray()).put("roundNumber", roundNumber))
                }
                val winJson = JSONObject()
                BETS.forEach { winJson.put(it, win[it] ?: 0L) }
                socket.send(JSONObject().put("code", 104).put("roundId", roundId).put("tableId", TABLE_ID)
                    .put("result", dealt.text).put("win", winJson).toString())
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
            BETS.forEach { totals.put(it, tableBets[it] ?: 0L) }
            val message = JSONObject().put("code", 101).put("roundNumber", roundNumber).put("roundId", "bcr-$roundNumber")
                .put("state", state).put("qbPlayerCount", sockets.size).put("tableBets", totals).put("tableId", TABLE_ID)
                .put("dealerName", "Linh").put("lastRoundId", "bcr-${roundNumber - 1}").put("players", sockets.size + 150)
                .put("timer", if (state == "betting") timer else 0)
            hands?.let { message.put("result", it.text) }
            return message
        }

        private fun historyMessage(player: Player): JSONObject =
            JSONObject().put("code", 100).put("tableId", TABLE_ID).put("user", player.name).put("user_uuid", player.uuid)
                .put("history", JSONArray(history.toList())).put("players", sockets.size + 150)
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
        private val pinned = JSONObject().put("isPinned", true).put("message", "Chào mừng đến bàn Baccarat")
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
