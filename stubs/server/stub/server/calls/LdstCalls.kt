// Stand-in for the game server of the fast lottery (ldst, package "lodesieutoc") at https://api.ld-st.example.
package stub.server.calls

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import stub.server.HttpHandler
import stub.server.StandInCalls
import stub.server.StandInServer
import stub.server.StubRequest
import stub.server.StubResponse

/**
 * The game's calls, answered from the requests:
 * - `GET /game-list`: three games whose id is their round length in seconds (60, 180, 300).
 * - `GET /categories`: the bet types (lô 2 số, lô 3 số, xiên 2, đề, đầu) and the special play's sub-category
 *   (kèo đôi, số đầu).
 * - `GET /time-left/{gameId}`: seconds left in the round being bet on, its code (`yyyyMMdd-NNNN`, NNNN the round
 *   of the day), the codes of the last ten drawn rounds and the last draw.
 * - `GET /user?token=`: the player; every token starts with 10,000,000 and each bet is taken from it.
 * - `POST /order/{gameId}`: a bet (category_id, amount in thousands, numbers, times, token). It is refused when the
 *   token, category or numbers are missing, when 5 seconds or less are left, or when the balance is short;
 *   otherwise the balance falls by amount × 1000 and the bet is kept for the history.
 * - `GET /results/{gameId}?type&page&size`: drawn rounds, newest first; type 1..4 is today, yesterday, the last
 *   week and this month, any other text a round code (or part of one), an empty type today.
 * - `GET /history/{gameId}?token&page&size[&status 0 running, 1 won, 2 lost]`: the token's bets on that game,
 *   settled against the draw of their round once it is drawn (a win pays stake ÷ payNumber × rate per hit, a
 *   parlay once), and a win is added to the balance.
 * - `GET /analytics/{gameId}?limit=N`: over the last N draws, the two-digit endings that came most and least often
 *   (with the change against the N draws before) and those absent longest.
 * Each round's draw (27 numbers, as the northern lottery's eight prizes) comes from a random seeded from the
 * server's seeded random, the game and the round, so a run repeats.
 */
object LdstCalls : StandInCalls {

    const val HOST = "api.ld-st.example"
    const val START_BALANCE = 10_000_000L
    val zone: ZoneId = ZoneId.of("Asia/Ho_Chi_Minh")
    val games = listOf(60 to "1 phút", 180 to "3 phút", 300 to "5 phút")

    /** A bet type: id (also its category_id in an order), name, type code, rate, payNumber, range size, parlay count. */
    class BetType(
        val id: Int, val name: String, val code: String, val rate: Double, val payNumber: Int,
        val max: Int, val maxNumber: Int, val values: List<String>? = null,
    )

    val lo = listOf(
        BetType(101, "Lô 2 số", "lo2", 99.0, 27, 100, 0),
        BetType(102, "Lô 3 số", "lo3", 900.0, 23, 1000, 0),
        BetType(103, "Xiên 2", "xien2", 17.0, 1, 100, 2),
    )
    val de = listOf(
        BetType(201, "Đề đặc biệt", "de", 95.0, 1, 100, 0),
        BetType(202, "Đầu", "dau", 9.5, 1, 10, 0),
    )
    /** The special play's sub-category: its first bet type is the double/odd block, the next a single digit. */
    const val SPECIAL_ID = 301
    const val SPECIAL_NAME = "Số đầu"
    val special = listOf(
        BetType(311, "Kèo đôi", "keo_doi", 1.95, 1, 10, 0, listOf("TAI", "XIU", "CHAN", "LE")),
        BetType(312, "Số đầu", "so_dau", 9.5, 1, 10, 0),
    )
    const val MIN_AMOUNT = 1_000L

    /** Added to the server's clock: a test moves the rounds with it (a later time draws the rounds bet on). */
    @Volatile
    var clockOffsetMillis = 0L
    const val MAX_AMOUNT = 10_000_000L

    class Bet(
        val id: Long, val token: String, val gameId: Int, val type: BetType, val categoryName: String,
        val numbers: List<String>, val amount: Long, val amountOne: Double, val round: Round, val createdAt: Long,
    )

    /** A round of a game: the day, its number in the day, and when it is drawn (epoch seconds). */
    data class Round(val gameId: Int, val day: LocalDate, val index: Int) {
        val code: String get() = day.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + "%04d".format(index)
        val times: Long get() = code.replace("-", "").toLong()
        val drawAt: Long get() = day.atStartOfDay(zone).toEpochSecond() + index.toLong() * gameId
    }

    /** The round being bet on at [epochSecond]: it is drawn when it ends. */
    fun roundAt(gameId: Int, epochSecond: Long): Round {
        val time = Instant.ofEpochSecond(epochSecond).atZone(zone)
        val secondOfDay = time.toLocalTime().toSecondOfDay()
        return Round(gameId, time.toLocalDate(), secondOfDay / gameId + 1)
    }

    fun previous(round: Round): Round =
        if (round.index > 1) round.copy(index = round.index - 1)
        else round.copy(day = round.day.minusDays(1), index = 86_400 / round.gameId)

    fun parseRound(gameId: Int, code: String): Round? {
        val digits = code.filter { it.isDigit() }
        if (digits.length != 12) return null
        val day = runCatching { LocalDate.parse(digits.take(8), DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull() ?: return null
        return Round(gameId, day, digits.drop(8).toInt())
    }

    /** The 27 numbers of a round's draw, by prize: special, first, then second to seventh. */
    fun draw(seed: Long, round: Round): List<List<String>> {
        val random = Random(seed xor (round.gameId.toLong() shl 40) xor round.times)
        fun numbers(count: Int, digits: Int) = List(count) {
            random.nextInt(pow10(digits)).toString().padStart(digits, '0')
        }
        return listOf(numbers(1, 5), numbers(1, 5), numbers(2, 5), numbers(6, 5), numbers(4, 4), numbers(6, 4),
            numbers(3, 3), numbers(4, 2))
    }

    private fun pow10(n: Int) = (1..n).fold(1) { acc, _ -> acc * 10 }

    /** The two-digit endings of every prize, in draw order. */
    fun endings(draw: List<List<String>>, digits: Int = 2): List<String> =
        draw.flatten().filter { it.length >= digits }.map { it.takeLast(digits) }

    /** How often the bet's numbers won in [draw]: hits per number (empty when it lost). */
    fun hits(type: BetType, numbers: List<String>, draw: List<List<String>>): Map<String, Int> {
        val de = draw[0][0].takeLast(2)
        val lo2 = endings(draw, 2)
        return when (type.code) {
            "lo2" -> numbers.associateWith { n -> lo2.count { it == n.takeLast(2).padStart(2, '0') } }
            "lo3" -> numbers.associateWith { n -> endings(draw, 3).count { it == n.padStart(3, '0') } }
            "xien2" -> if (numbers.all { n -> lo2.contains(n.padStart(2, '0')) }) numbers.associateWith { 1 } else emptyMap()
            "de" -> numbers.associateWith { if (it.padStart(2, '0') == de) 1 else 0 }
            "dau", "so_dau" -> numbers.associateWith { if (it.takeLast(1) == de.take(1)) 1 else 0 }
            else -> numbers.associateWith { name ->
                val value = de.toInt()
                val won = when (name) {
                    "TAI" -> value >= 50
                    "XIU" -> value < 50
                    "CHAN" -> value % 2 == 0
                    "LE" -> value % 2 == 1
                    else -> name.takeLast(1) == de.take(1)
                }
                if (won) 1 else 0
            }
        }.filterValues { it > 0 }
    }

    override fun install(server: StandInServer) {
        val seed = server.random.nextLong()
        val balances = mutableMapOf<String, Long>()
        val bets = mutableListOf<Bet>()
        var nextBetId = 4_700_000L
        val clock = { (System.currentTimeMillis() + clockOffsetMillis) / 1000 }
        val credited = mutableSetOf<Long>()
        fun balance(token: String) = synchronized(balances) { balances.getOrPut(token) { START_BALANCE } }
        // A drawn winning bet pays its win into the balance once.
        fun settle(now: Long) = synchronized(balances) {
            bets.filter { it.round.drawAt <= now && it.id !in credited }.forEach { bet ->
                credited.add(bet.id)
                val win = history(seed, bet, now).getDouble("amount_win")
                if (win > 0) balances[bet.token] = balance(bet.token) + Math.round(win)
            }
        }
        fun gameOf(request: StubRequest) = request.path.substringAfterLast('/').toIntOrNull()
            ?.takeIf { id -> games.any { it.first == id } }
        val allTypes = lo.map { it to "Lô" } + de.map { it to "Đề" } + special.map { it to SPECIAL_NAME }
        fun typeOf(categoryId: Int): Pair<BetType, String>? =
            allTypes.firstOrNull { it.first.id == categoryId }
                ?: if (categoryId == SPECIAL_ID) special[1] to SPECIAL_NAME else null

        server.http("GET", HOST, "/game-list", HttpHandler {
            val rows = JSONArray()
            games.forEach { (id, name) -> rows.put(JSONObject().put("id", id).put("name", name)) }
            list(rows)
        })

        server.http("GET", HOST, "/categories", HttpHandler {
            val rows = JSONArray()
                .put(category(1, "lo", "Lô", lo, JSONArray()))
                .put(category(2, "de", "Đề", de, JSONArray()))
                .put(category(3, "special", "Trò chơi đặc biệt", emptyList(), JSONArray().put(
                    JSONObject().put("id", SPECIAL_ID).put("categoryId", "special").put("name", SPECIAL_NAME)
                        .put("betTypes", JSONArray(special.map { betType(it, SPECIAL_ID) }))
                )))
            list(rows)
        })

        server.http("GET", HOST, "/user", HttpHandler { request ->
            val token = request.queryParam("token").orEmpty()
            if (token.isEmpty()) return@HttpHandler StubResponse.json("""{"success":false,"rows":null}""", 401)
            settle(clock())
            val user = JSONObject().put("id", 1000 + (token.hashCode() and 0xffff)).put("avatar", "")
                .put("fullname", "Người chơi").put("rates", JSONArray()).put("balance", balance(token))
            one(user)
        })

        server.http("GET", HOST, "/time-left/*", HttpHandler { request ->
            val gameId = gameOf(request) ?: return@HttpHandler StubResponse.json("""{"success":false}""", 404)
            val now = clock()
            val round = roundAt(gameId, now)
            val last = generateSequence(previous(round)) { previous(it) }.take(10).toList()
            val rows = JSONObject()
                .put("id", gameId)
                .put("timeleft", round.drawAt - now)
                .put("next", round.code)
                .put("current", round.code)
                .put("last", JSONArray(last.map { it.code }))
                .put("result", JSONArray().put(record(seed, last.first(), gameId.toLong())))
            one(rows)
        })

        server.http("POST", HOST, "/order/*", HttpHandler { request ->
            val gameId = gameOf(request) ?: return@HttpHandler refused("Trò chơi không tồn tại")
            val body = runCatching { JSONObject(request.text) }.getOrNull() ?: return@HttpHandler refused("Yêu cầu sai")
            val token = body.optString("token")
            val type = typeOf(body.optInt("category_id")) ?: return@HttpHandler refused("Loại cược không tồn tại")
            val numbers = body.optJSONArray("numbers")?.let { array -> List(array.length()) { array.getString(it) } }.orEmpty()
            val amount = Math.round(body.optDouble("amount", 0.0) * 1000)
            val now = clock()
            val round = roundAt(gameId, now)
            when {
                token.isEmpty() -> return@HttpHandler refused("Phiên đăng nhập không hợp lệ")
                numbers.isEmpty() -> return@HttpHandler refused("Chưa chọn số")
                amount <= 0 -> return@HttpHandler refused("Số tiền cược không hợp lệ")
                round.drawAt - now <= 5 -> return@HttpHandler refused("Đã khóa cược")
            }
            val bet = synchronized(balances) {
                val left = balance(token)
                if (amount > left) return@HttpHandler refused("Số dư không đủ")
                balances[token] = left - amount
                val perNumber = amount.toDouble() / type.first.payNumber /
                    (if (type.first.maxNumber > 0) 1 else numbers.size)
                Bet(nextBetId++, token, gameId, type.first, type.second, numbers, amount,
                    perNumber, round, now).also { bets.add(it) }
            }
            val response = JSONObject()
                .put("id", "XM" + bet.id).put("betId", bet.id).put("gameId", gameId.toString())
                .put("roundCode", round.code).put("betName", bet.type.name).put("catName", bet.categoryName)
                .put("betTypeId", bet.type.id)
                .put("bets", JSONArray(numbers.map {
                    JSONObject().put("number", it).put("amount", bet.amountOne).put("amountWin", 0.0)
                }))
                .put("status", "0").put("amount", amount.toDouble()).put("amountWin", 0.0)
                .put("rate", bet.type.rate).put("drawTime", iso(round.drawAt)).put("time", iso(now))
                .put("success", true).put("msg", "Đặt cược thành công")
            StubResponse.json(response.toString())
        })

        server.http("GET", HOST, "/results/*", HttpHandler { request ->
            val gameId = gameOf(request) ?: return@HttpHandler StubResponse.json("""{"success":false}""", 404)
            val type = request.queryParam("type").orEmpty()
            val page = (request.queryParam("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val size = (request.queryParam("size")?.toIntOrNull() ?: 10).coerceAtLeast(1)
            val now = clock()
            val latest = previous(roundAt(gameId, now))
            val today = latest.day
            val (from, to) = when (type) {
                "2" -> today.minusDays(1) to today.minusDays(1)
                "3" -> today.minusDays(6) to today
                "4" -> today.withDayOfMonth(1) to today
                else -> today to today
            }
            val inRange = generateSequence(latest) { previous(it) }
                .takeWhile { !it.day.isBefore(from) }
                .filter { !it.day.isAfter(to) }
            val rounds = when {
                type.isEmpty() || type in setOf("1", "2", "3", "4") -> inRange
                else -> {
                    // A round code, or a part of one: the rounds of the last month whose code holds it.
                    val digits = type.filter { it.isDigit() }
                    generateSequence(latest) { previous(it) }.takeWhile { !it.day.isBefore(today.minusDays(30)) }
                        .filter { digits.isNotEmpty() && it.code.replace("-", "").contains(digits) }
                }
            }
            val all = rounds.take(2_000).toList()
            val pageRounds = all.drop((page - 1) * size).take(size)
            val lastPage = maxOf(1, (all.size + size - 1) / size)
            val rows = JSONArray(pageRounds.map { record(seed, it, it.times) })
            list(rows, JSONObject().put("total", all.size).put("per_page", size).put("current_page", page)
                .put("last_page", lastPage))
        })

        server.http("GET", HOST, "/history/*", HttpHandler { request ->
            val gameId = gameOf(request) ?: return@HttpHandler StubResponse.json("""{"success":false}""", 404)
            val token = request.queryParam("token").orEmpty()
            val page = (request.queryParam("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val size = (request.queryParam("size")?.toIntOrNull() ?: 30).coerceAtLeast(1)
            val status = request.queryParam("status")
            val now = clock()
            settle(now)
            val mine = synchronized(balances) { bets.filter { it.token == token && it.gameId == gameId }.reversed() }
            val rows = mine.map { bet -> history(seed, bet, now) }
                .filter { status == null || it.getString("status") == status }
            val pageRows = rows.drop((page - 1) * size).take(size)
            list(JSONArray(pageRows), JSONObject().put("total", rows.size).put("per_page", size).put("current_page", page)
                .put("last_page", maxOf(1, (rows.size + size - 1) / size)))
        })

        server.http("GET", HOST, "/analytics/*", HttpHandler { request ->
            val gameId = gameOf(request) ?: return@HttpHandler StubResponse.json("""{"success":false}""", 404)
            val limit = (request.queryParam("limit")?.toIntOrNull() ?: 100).coerceIn(1, 1_000)
            val rounds = generateSequence(previous(roundAt(gameId, clock()))) { previous(it) }.take(limit * 2).toList()
            val draws = rounds.map { endings(draw(seed, it)) }
            val recent = draws.take(limit)
            val before = draws.drop(limit)
            val numbers = (0..99).map { it.toString().padStart(2, '0') }
            val counts = numbers.associateWith { n -> recent.sumOf { d -> d.count { it == n } } }
            val earlier = numbers.associateWith { n -> before.sumOf { d -> d.count { it == n } } }
            fun item(n: String) = JSONObject().put("number", n).put("existed", counts.getValue(n))
                .put("change", counts.getValue(n) - earlier.getValue(n))
            val appeared = numbers.filter { counts.getValue(it) > 0 }
            val more = appeared.sortedWith(compareByDescending<String> { counts.getValue(it) }.thenBy { it }).take(10)
            val less = appeared.sortedWith(compareBy<String> { counts.getValue(it) }.thenBy { it }).take(10)
            val absent = numbers.associateWith { n -> recent.indexOfFirst { it.contains(n) }.let { if (it < 0) limit else it } }
            val longest = numbers.sortedWith(compareByDescending<String> { absent.getValue(it) }.thenBy { it }).take(10)
            one(JSONObject()
                .put("inc", JSONArray(more.map(::item)))
                .put("aba", JSONArray(less.map(::item)))
                .put("longtimes", JSONArray(longest.map { JSONObject().put("number", it).put("longtimes", absent.getValue(it)) })))
        })
    }

    private fun refused(message: String) =
        StubResponse.json(JSONObject().put("success", false).put("msg", message).put("id", "").put("betId", 0)
            .put("gameId", "").put("roundCode", "").put("betName", "").put("catName", "").put("betTypeId", 0)
            .put("bets", JSONArray()).put("status", "").put("amount", 0).put("amountWin", 0).put("rate", 0)
            .put("drawTime", "").put("time", "").toString())

    private fun one(rows: Any) = StubResponse.json(JSONObject().put("success", true).put("rows", rows).toString())

    private fun list(rows: JSONArray, attrs: JSONObject? = null) =
        StubResponse.json(JSONObject().put("success", true).put("rows", rows).put("attrs", attrs ?: JSONArray()).toString())

    fun iso(epochSecond: Long): String =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun stamp(epochSecond: Long): String =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), zone)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun betType(type: BetType, categoryId: Int) = JSONObject()
        .put("id", type.id).put("name", type.name).put("type", type.code).put("guide", "Hướng dẫn: ${type.name}")
        .put("rate", type.rate).put("categoryId", categoryId).put("pay_number", type.payNumber).put("active", 1)
        .put("max", type.max).put("code", type.code).put("multi", 1).put("min_amount", MIN_AMOUNT)
        .put("max_amount", MAX_AMOUNT).put("max_number", type.maxNumber)
        .put("values", type.values?.let { JSONArray(it) } ?: JSONObject.NULL)
        .put("created_at", "2025-01-01 00:00:00").put("updated_at", "2025-01-01 00:00:00")

    /** A top-level category; each bet type's categoryId is its own id, which an order sends as category_id. */
    private fun category(id: Int, code: String, name: String, types: List<BetType>, subcategories: JSONArray) =
        JSONObject().put("id", id).put("type", code).put("name", name)
            .put("children", JSONArray(types.map { betType(it, it.id) })).put("subcategories", subcategories)

    private fun record(seed: Long, round: Round, id: Long): JSONObject {
        val draw = draw(seed, round)
        val names = listOf("special", "prize1", "prize2", "prize3", "prize4", "prize5", "prize6", "prize7")
        val json = JSONObject().put("id", id).put("times", round.times).put("status", 1)
            .put("date", stamp(round.drawAt)).put("created_at", stamp(round.drawAt)).put("updated_at", stamp(round.drawAt))
        names.forEachIndexed { i, name -> json.put(name, JSONArray(draw[i])) }
        json.put("twooflast", endings(draw).joinToString("-"))
        return json
    }

    private fun history(seed: Long, bet: Bet, now: Long): JSONObject {
        val drawn = bet.round.drawAt <= now
        val hits = if (drawn) hits(bet.type, bet.numbers, draw(seed, bet.round)) else emptyMap()
        // A parlay wins once when all its numbers came; other bets win per hit of each number.
        val win = if (bet.type.maxNumber > 0) (if (hits.isEmpty()) 0.0 else bet.amountOne * bet.type.rate)
            else hits.values.sum() * bet.amountOne * bet.type.rate
        val status = when {
            !drawn -> "0"
            hits.isNotEmpty() -> "1"
            else -> "2"
        }
        return JSONObject().put("id", bet.id).put("amount", bet.amount.toDouble()).put("betName", bet.type.name)
            .put("drawTime", iso(bet.round.drawAt)).put("time", iso(bet.createdAt)).put("rate", bet.type.rate)
            .put("status", status).put("amount_win", win).put("category_id", bet.type.id).put("user_id", 1)
            .put("times", bet.round.times).put("amount_one", bet.amountOne).put("numbers", JSONArray(bet.numbers))
            .put("numbers_win", JSONArray(hits.keys.toList())).put("total_win", hits.values.sum())
            .put("created_at", stamp(bet.createdAt)).put("cate", bet.categoryName)
            .put("category", betType(bet.type, bet.type.id))
    }
}
