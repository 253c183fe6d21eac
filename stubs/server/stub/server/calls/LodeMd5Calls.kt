// Stand-in for the game server of the MD5 lottery (lodemd5) at https://api.ld-md5.example and its socket at wss://wss.ld-md5.example.
package stub.server.calls

import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import stub.server.HttpHandler
import stub.server.StandInCalls
import stub.server.StandInServer
import stub.server.StubRequest
import stub.server.StubResponse
import stub.server.StubWebSocket
import stub.server.WebSocketHandler

/**
 * The game's calls, answered from the requests:
 * - `GET /games`: three games, a round every 30, 60 or 90 seconds (ids 1, 2, 3).
 * - `GET /categories`: Lô (lô 2 số, lô 3 số, xiên 2), Đề (đề, đầu) and the special play's sub-category (kèo đôi
 *   Tài/Xỉu/Chẵn/Lẻ, số đầu).
 * - `POST /user/bet?token=`: a ticket (betTypeId, selectedNumbers with their amounts in đồng). It is refused
 *   without a token or numbers, with an unknown bet type, when 5 seconds or less are left in the round or when the
 *   balance is short; otherwise the balance falls by the numbers' amounts times the bet type's payNumber, the stake
 *   the confirm sheet shows (every token starts with 10,000,000), the ticket is kept for the history and the
 *   socket gets the new balance (101).
 * - `GET /user/history?token&page&size&id[&status RUNNING|WIN|LOSE]`: the token's tickets on that game, newest
 *   first, settled against their round's draw once it is drawn.
 * - `GET /games/{id}/results?type&page&size`: drawn rounds, newest first; type 1..4 is today, yesterday, the last
 *   week, the last month. `GET /games/{id}/search?code=`: the rounds of the last two days whose code holds it.
 * - `GET /games/{id}/stats?size=N`: over the last N draws, the two-digit endings that came most and least often
 *   (with the change against the N draws before) and those absent longest.
 * - The socket (`?token=`): 100 (game, current round with seconds left, last ten drawn rounds, name, balance) on
 *   opening and after `{"c":202,"gid":id}`; at each round's end 201 (the drawn round: its numbers, origin and
 *   MD5) then 200 (the new round, its MD5 given before the draw); 102 for each settled ticket and 101 the balance.
 * A round's numbers (27, as the northern lottery's prizes) and its salt come from a random seeded from the
 * server's seeded random, the game and the round; its origin is the chain of its special prize and the salt, and
 * its MD5 (sent with the round before its draw) is that of the origin.
 */
object LodeMd5Calls : StandInCalls {

    const val HOST = "api.ld-md5.example"
    const val WSS_HOST = "wss.ld-md5.example"
    const val START_BALANCE = 10_000_000.0
    val zone: ZoneId = ZoneId.of("Asia/Ho_Chi_Minh")
    /** id to (name, round length in seconds). */
    val games = linkedMapOf(1 to ("MD5 30 giây" to 30), 2 to ("MD5 60 giây" to 60), 3 to ("MD5 90 giây" to 90))

    /** When set, the server's clock stands at this time (epoch milliseconds): a test moves the rounds with it. */
    @Volatile
    var stoppedClockMillis: Long? = null

    /** The seed of the rounds' draws, taken from the server's seeded random at each start. */
    @Volatile
    var seed = 0L

    class BetType(
        val id: Int, val name: String, val code: String, val rate: Double, val payNumber: Int,
        val maxNumber: Int, val maxSelection: Int, val values: List<String>? = null,
    )

    val lo = listOf(
        BetType(1, "Lô 2 số", "lo2", 99.0, 27, 99, 0),
        BetType(2, "Lô 3 số", "lo3", 900.0, 23, 999, 0),
        BetType(3, "Xiên 2", "xien2", 17.0, 1, 99, 2),
    )
    val de = listOf(BetType(4, "Đề đặc biệt", "de", 95.0, 1, 99, 0), BetType(5, "Đầu", "dau", 9.5, 1, 9, 0))
    const val SPECIAL_ID = 31
    val special = listOf(
        BetType(6, "Kèo đôi", "keo_doi", 1.95, 1, 0, 0, listOf("TAI", "XIU", "CHAN", "LE")),
        BetType(7, "Số đầu", "so_dau", 9.5, 1, 9, 0),
    )
    const val MIN_AMOUNT = 1_000L
    const val MAX_AMOUNT = 10_000_000L

    /** A round of a game: number N of the game covers the epoch seconds [N × length, (N + 1) × length). */
    data class Round(val gameId: Int, val number: Long) {
        val length: Int get() = games.getValue(gameId).second
        val startAt: Long get() = number * length
        val drawAt: Long get() = startAt + length
        /** `yyyyMMdd-NNNN`, NNNN the round of the day. */
        val code: String get() {
            val start = Instant.ofEpochSecond(startAt).atZone(zone)
            return start.format(DateTimeFormatter.BASIC_ISO_DATE).take(8) + "-" +
                "%04d".format(start.toLocalTime().toSecondOfDay() / length + 1)
        }
    }

    fun roundAt(gameId: Int, epochSecond: Long) = Round(gameId, epochSecond / games.getValue(gameId).second)

    /** A round's numbers by prize (special, first ... seventh) and its salt (six five-digit groups). */
    fun draw(seed: Long, round: Round): Pair<List<List<String>>, String> {
        val random = Random(seed xor (round.gameId.toLong() shl 48) xor round.number)
        fun numbers(count: Int, digits: Int) = List(count) {
            random.nextInt(listOf(1, 10, 100, 1_000, 10_000, 100_000)[digits]).toString().padStart(digits, '0')
        }
        val prizes = listOf(numbers(1, 5), numbers(1, 5), numbers(2, 5), numbers(6, 5), numbers(4, 4), numbers(6, 4),
            numbers(3, 3), numbers(4, 2))
        return prizes to numbers(6, 5).joinToString("-")
    }

    /** The chain of the round: its special prize, then the six five-digit groups of its salt. */
    fun origin(draw: Pair<List<List<String>>, String>) = draw.first[0][0] + "-" + draw.second

    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    fun endings(prizes: List<List<String>>, digits: Int = 2) = prizes.flatten().map { it.takeLast(digits) }

    /** How often each of the ticket's numbers came (only those that came); a parlay counts once when all came. */
    fun hits(type: BetType, numbers: List<String>, prizes: List<List<String>>): Map<String, Int> {
        val de = prizes[0][0].takeLast(2)
        val lo2 = endings(prizes)
        return when (type.code) {
            "lo2" -> numbers.associateWith { n -> lo2.count { it == n.padStart(2, '0') } }
            "lo3" -> numbers.associateWith { n -> endings(prizes, 3).count { it == n.padStart(3, '0') } }
            "xien2" -> numbers.associateWith { n -> if (n.split("-").all { it.padStart(2, '0') in lo2 }) 1 else 0 }
            "de" -> numbers.associateWith { if (it.padStart(2, '0') == de) 1 else 0 }
            "dau", "so_dau" -> numbers.associateWith { if (it.takeLast(1) == de.take(1)) 1 else 0 }
            else -> numbers.associateWith { name ->
                val value = de.toInt()
                val won = when (name) {
                    "TAI" -> value >= 50
                    "XIU" -> value < 50
                    "CHAN" -> value % 2 == 0
                    "LE" -> value % 2 == 1
                    else -> false
                }
                if (won) 1 else 0
            }
        }.filterValues { it > 0 }
    }

    class Ticket(
        val id: Long, val token: String, val gameId: Int, val type: BetType, val categoryName: String,
        val numbers: List<Pair<String, Double>>, val round: Round, val createdAt: Long,
    ) {
        /** The stake taken: each number's amount times the bet type's payNumber, as the confirm sheet totals it. */
        val amount: Double get() = numbers.sumOf { it.second } * type.payNumber
    }

    private class Player(val socket: StubWebSocket, val token: String) {
        @Volatile var gameId = games.keys.first()
        @Volatile var sent = -1L
    }

    override fun install(server: StandInServer) {
        val seed = server.random.nextLong().also { LodeMd5Calls.seed = it }
        val lock = Any()
        val balances = mutableMapOf<String, Double>()
        val tickets = mutableListOf<Ticket>()
        val settled = mutableSetOf<Long>()
        val players = mutableListOf<Player>()
        var nextId = 880_000L
        val clock = { (stoppedClockMillis ?: System.currentTimeMillis()) / 1000 }
        fun balance(token: String) = balances.getOrPut(token) { START_BALANCE }
        val allTypes = lo.map { it to "Lô" } + de.map { it to "Đề" } + special.map { it to "Số đầu" }
        fun gameOf(request: StubRequest) = request.path.removePrefix("/games/").substringBefore('/').toIntOrNull()
            ?.takeIf { it in games }

        fun roundJson(round: Round, now: Long, drawn: Boolean): JSONObject {
            val draw = draw(seed, round)
            val json = JSONObject().put("c", if (drawn) 201 else 200).put("md5", md5(origin(draw))).put("no", round.code)
            if (!drawn) return json.put("t", round.drawAt - now)
            return json.put("origin", origin(draw)).put("result", result(draw.first, round))
        }
        fun send(player: Player, json: JSONObject) = runCatching { player.socket.send(json.toString()) }
        fun detail(player: Player, now: Long): JSONObject {
            val round = roundAt(player.gameId, now)
            player.sent = round.number
            val last = (1..10).map { Round(player.gameId, round.number - it) }
            return JSONObject().put("c", 100)
                .put("g", JSONObject().put("id", player.gameId).put("name", games.getValue(player.gameId).first))
                .put("cr", roundJson(round, now, drawn = false))
                .put("lr", JSONArray(last.map { roundJson(it, now, drawn = true) }))
                .put("s", 1).put("n", "Người chơi").put("b", synchronized(lock) { balance(player.token) })
        }
        // Tickets whose round is drawn are settled once: a win goes into the balance, the socket hears of both.
        fun settle(now: Long) {
            val done = synchronized(lock) {
                tickets.filter { it.round.drawAt <= now && it.id !in settled }.map { ticket ->
                    settled.add(ticket.id)
                    val json = history(seed, ticket, now)
                    balances[ticket.token] = balance(ticket.token) + json.getDouble("winAmount")
                    ticket to json
                }
            }
            done.forEach { (ticket, json) ->
                val mine = synchronized(lock) { players.filter { it.token == ticket.token } }
                mine.forEach { player ->
                    send(player, JSONObject().put("c", 102).put("ticket", json))
                    send(player, JSONObject().put("c", 101).put("b", synchronized(lock) { balance(ticket.token) }))
                }
            }
        }
        fun tick() {
            val now = clock()
            synchronized(lock) { players.toList() }.forEach { player ->
                val round = roundAt(player.gameId, now)
                if (player.sent >= 0 && round.number != player.sent) {
                    player.sent = round.number
                    send(player, roundJson(Round(player.gameId, round.number - 1), now, drawn = true))
                    send(player, roundJson(round, now, drawn = false))
                }
            }
            settle(now)
        }
        server.scheduler.scheduleAtFixedRate({ runCatching { tick() } }, 200, 200, TimeUnit.MILLISECONDS)

        server.webSocket(WSS_HOST, "*", object : WebSocketHandler {
            override fun onOpen(socket: StubWebSocket) {
                val player = Player(socket, socket.request.queryParam("token").orEmpty())
                if (player.token.isEmpty()) return socket.close()
                synchronized(lock) { players.add(player) }
                send(player, detail(player, clock()))
            }

            override fun onText(socket: StubWebSocket, text: String) {
                val json = runCatching { JSONObject(text) }.getOrNull() ?: return
                val player = synchronized(lock) { players.firstOrNull { it.socket === socket } } ?: return
                val gameId = json.optInt("gid")
                if (json.optInt("c") == 202 && gameId in games) {
                    player.gameId = gameId
                    send(player, detail(player, clock()))
                }
            }

            override fun onClose(socket: StubWebSocket) {
                synchronized(lock) { players.removeAll { it.socket === socket } }
            }
        })

        server.http("GET", HOST, "/games", HttpHandler {
            StubResponse.json(JSONArray(games.map { (id, game) -> JSONObject().put("id", id).put("name", game.first) }).toString())
        })

        server.http("GET", HOST, "/categories", HttpHandler {
            val rows = JSONArray()
                .put(category(1, "lo", "Lô", lo, JSONArray()))
                .put(category(2, "de", "Đề", de, JSONArray()))
                .put(category(3, "special", "Trò chơi đặc biệt", emptyList(), JSONArray().put(
                    JSONObject().put("id", SPECIAL_ID).put("categoryId", "special").put("name", "Số đầu")
                        .put("betTypes", JSONArray(special.map { betType(it, SPECIAL_ID) }))
                )))
            StubResponse.json(rows.toString())
        })

        server.http("POST", HOST, "/user/bet", HttpHandler { request ->
            val token = request.queryParam("token").orEmpty()
            val body = runCatching { JSONObject(request.text) }.getOrNull() ?: return@HttpHandler refused("Yêu cầu sai")
            val (type, categoryName) = allTypes.firstOrNull { it.first.id == body.optInt("betTypeId") }
                ?: return@HttpHandler refused("Loại cược không tồn tại")
            val gameId = body.optString("gameId").toIntOrNull()?.takeIf { it in games }
                ?: return@HttpHandler refused("Trò chơi không tồn tại")
            val array = body.optJSONArray("selectedNumbers") ?: JSONArray()
            val numbers = List(array.length()) { array.getJSONObject(it) }
                .map { it.optString("number") to it.optDouble("amount", 0.0) }
            val now = clock()
            val round = roundAt(gameId, now)
            when {
                token.isEmpty() -> return@HttpHandler refused("Phiên đăng nhập không hợp lệ")
                numbers.isEmpty() || numbers.any { it.first.isEmpty() } -> return@HttpHandler refused("Chưa chọn số")
                numbers.any { it.second <= 0 } -> return@HttpHandler refused("Số tiền cược không hợp lệ")
                round.drawAt - now <= 5 -> return@HttpHandler refused("Đã khóa cược")
            }
            val ticket = synchronized(lock) {
                val ticket = Ticket(nextId, token, gameId, type, categoryName, numbers, round, now)
                if (ticket.amount > balance(token)) return@HttpHandler refused("Số dư không đủ")
                balances[token] = balance(token) - ticket.amount
                nextId++
                ticket.also { tickets.add(it) }
            }
            val balance = synchronized(lock) { balance(token) }
            synchronized(lock) { players.filter { it.token == token } }
                .forEach { send(it, JSONObject().put("c", 101).put("b", balance)) }
            StubResponse.json(history(seed, ticket, now).put("amountWin", 0.0).put("success", true)
                .put("msg", "Đặt cược thành công").toString())
        })

        server.http("GET", HOST, "/user/history", HttpHandler { request ->
            val token = request.queryParam("token").orEmpty()
            val gameId = request.queryParam("id")?.toIntOrNull()
            val page = (request.queryParam("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val size = (request.queryParam("size")?.toIntOrNull() ?: 30).coerceAtLeast(1)
            val status = request.queryParam("status")
            val now = clock()
            settle(now)
            val mine = synchronized(lock) { tickets.filter { it.token == token && it.gameId == gameId }.reversed() }
            val rows = mine.map { history(seed, it, now) }.filter { status == null || it.getString("status") == status }
            StubResponse.json(JSONObject().put("page", page(rows.size, page, size))
                .put("records", JSONArray(rows.drop((page - 1) * size).take(size))).toString())
        })

        server.http("GET", HOST, "/games/*", HttpHandler { request ->
            val gameId = gameOf(request) ?: return@HttpHandler StubResponse.json("""{"message":"not found"}""", 404)
            val latest = Round(gameId, roundAt(gameId, clock()).number - 1)
            fun record(round: Round): JSONObject {
                val draw = draw(seed, round)
                return JSONObject().put("code", round.code).put("createdAt", stamp(round.drawAt))
                    .put("md5", md5(origin(draw))).put("origin", origin(draw)).put("result", result(draw.first, round))
            }
            when (request.path.substringAfterLast('/')) {
                "results" -> {
                    val page = (request.queryParam("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
                    val size = (request.queryParam("size")?.toIntOrNull() ?: 10).coerceAtLeast(1)
                    val today = Instant.ofEpochSecond(latest.startAt).atZone(zone).toLocalDate()
                    val (from, to) = when (request.queryParam("type")) {
                        "2" -> today.minusDays(1) to today.minusDays(1)
                        "3" -> today.minusDays(6) to today
                        "4" -> today.minusDays(29) to today
                        else -> today to today
                    }
                    // The rounds that started within [from, to], newest first, counted without drawing them all.
                    val first = Round(gameId, from.atStartOfDay(zone).toEpochSecond() / latest.length).number
                    val last = minOf(latest.number, to.plusDays(1).atStartOfDay(zone).toEpochSecond() / latest.length - 1)
                    val total = (last - first + 1).coerceAtLeast(0).toInt()
                    val numbers = (0 until size).map { last - (page - 1) * size - it }.filter { it >= first }
                    StubResponse.json(JSONObject().put("page", page(total, page, size))
                        .put("records", JSONArray(numbers.map { record(Round(gameId, it)) })).toString())
                }
                "search" -> {
                    val digits = request.queryParam("code").orEmpty().filter { it.isDigit() }
                    val perDay = 86_400 / latest.length
                    val found = (0 until 2 * perDay).asSequence().map { Round(gameId, latest.number - it) }
                        .filter { digits.isNotEmpty() && digits in it.code.replace("-", "") }.take(20)
                    StubResponse.json(JSONArray(found.map(::record).toList()).toString())
                }
                "stats" -> {
                    val size = (request.queryParam("size")?.toIntOrNull() ?: 100).coerceIn(1, 1_000)
                    val draws = (0 until size * 2).map { endings(draw(seed, Round(gameId, latest.number - it)).first) }
                    StubResponse.json(stats(draws.take(size), draws.drop(size)).toString())
                }
                else -> StubResponse.json("""{"message":"not found"}""", 404)
            }
        })
    }

    private fun stats(recent: List<List<String>>, before: List<List<String>>): JSONObject {
        val numbers = (0..99).map { it.toString().padStart(2, '0') }
        val counts = numbers.associateWith { n -> recent.sumOf { d -> d.count { it == n } } }
        val earlier = numbers.associateWith { n -> before.sumOf { d -> d.count { it == n } } }
        fun item(n: String) = JSONObject().put("number", n).put("count", counts.getValue(n))
            .put("change", counts.getValue(n) - earlier.getValue(n))
        val appeared = numbers.filter { counts.getValue(it) > 0 }
        val more = appeared.sortedWith(compareByDescending<String> { counts.getValue(it) }.thenBy { it }).take(10)
        val less = appeared.sortedWith(compareBy<String> { counts.getValue(it) }.thenBy { it }).take(10)
        // Absent longest: the draws since each number last came.
        val absent = numbers.associateWith { n -> recent.indexOfFirst { n in it }.let { if (it < 0) recent.size else it } }
        val longest = numbers.sortedWith(compareByDescending<String> { absent.getValue(it) }.thenBy { it }).take(10)
        return JSONObject().put("more", JSONArray(more.map(::item))).put("less", JSONArray(less.map(::item)))
            .put("not", JSONArray(longest.map { JSONObject().put("number", it).put("count", absent.getValue(it)) }))
    }

    private fun page(total: Int, page: Int, size: Int) = JSONObject().put("total", total).put("current", page)
        .put("last", maxOf(1, (total + size - 1) / size)).put("size", size.toString())

    private fun refused(message: String) = StubResponse.json(JSONObject().put("success", false).put("msg", message)
        .put("id", "").put("betId", 0).put("gameId", "").put("roundCode", "").put("betName", "").put("catName", "")
        .put("betTypeId", 0).put("bets", JSONArray()).put("status", "").put("amount", 0).put("amountWin", 0)
        .put("rate", 0).put("drawTime", "").put("time", "").toString())

    fun iso(epochSecond: Long): String =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun stamp(epochSecond: Long): String =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun result(prizes: List<List<String>>, round: Round): JSONObject {
        val json = JSONObject().put("date", stamp(round.drawAt)).put("special", prizes[0].joinToString("-"))
        (1..7).forEach { json.put("prize$it", prizes[it].joinToString("-")) }
        return json
    }

    private fun betType(type: BetType, categoryId: Int) = JSONObject()
        .put("id", type.id).put("categoryId", categoryId).put("name", type.name).put("guide", "Hướng dẫn: ${type.name}")
        .put("code", type.code).put("rate", type.rate).put("payNumber", type.payNumber).put("minAmount", MIN_AMOUNT)
        .put("maxAmount", MAX_AMOUNT).put("maxNumber", type.maxNumber).put("maxSelection", type.maxSelection)
        .put("values", type.values?.let { JSONArray(it) } ?: JSONObject.NULL)

    private fun category(id: Int, code: String, name: String, types: List<BetType>, subcategories: JSONArray) =
        JSONObject().put("id", id).put("categoryId", code).put("name", name)
            .put("betTypes", JSONArray(types.map { betType(it, id) })).put("subcategories", subcategories)

    /** A ticket as the history and socket 102 give it; a win pays amount × rate per hit, as the confirm sheet reckons it. */
    private fun history(seed: Long, ticket: Ticket, now: Long): JSONObject {
        val drawn = ticket.round.drawAt <= now
        val hits = if (drawn) hits(ticket.type, ticket.numbers.map { it.first }, draw(seed, ticket.round).first) else emptyMap()
        val bets = ticket.numbers.map { (number, amount) ->
            JSONObject().put("number", number).put("amount", amount)
                .put("amountWin", (hits[number] ?: 0) * amount * ticket.type.rate)
        }
        val win = bets.sumOf { it.getDouble("amountWin") }
        val status = when {
            !drawn -> "RUNNING"
            win > 0 -> "WIN"
            else -> "LOSE"
        }
        return JSONObject().put("id", "MD" + ticket.id).put("betId", ticket.id).put("betTypeId", ticket.type.id)
            .put("gameId", ticket.gameId).put("amount", ticket.amount).put("betName", ticket.type.name)
            .put("bets", JSONArray(bets)).put("catName", ticket.categoryName).put("drawTime", iso(ticket.round.drawAt))
            .put("time", iso(ticket.createdAt)).put("rate", ticket.type.rate).put("roundCode", ticket.round.code)
            .put("status", status).put("winAmount", win)
    }
}
