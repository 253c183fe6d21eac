// Stand-in for the Power 6/55 lottery server (api.ld-p655.example) and its image bundle.
package stub.server.calls

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject
import stub.server.HttpHandler
import stub.server.PlaceholderArt
import stub.server.StandInCalls
import stub.server.StandInServer
import stub.server.StubRequest
import stub.server.StubResponse

/**
 * The lottery that draws 6 of 1..55 and a bonus number on Tuesdays, Thursdays and Saturdays, on
 * `api.ld-p655.example`. Times are Vietnam time: a draw's tickets close at 17:50 and its result is out at 18:30.
 * Its clock is the real one, or, when the setting `stub.now` names an instant (ISO-8601), runs on from that
 * instant. The player is the `token` header; each token starts with [START_BALANCE] and two tickets of the last
 * drawn period (one wins).
 * - The host file (`content.example/assets/ld-p655/<name>.json`) is HostDiscoveryCalls' (the API encrypted, as the
 *   game decrypts it); the bundle `cdn.example/minigames/bundle/power655_asset.zip` holds the images the game names.
 * - `GET /user`: the token's balance, name and currency.
 * - `GET /data/systems`: the play types (standard: 6 numbers; system_N: N numbers, priced by the combinations).
 * - `GET /data/periods?offset=N`: N > 0, the draws of the next N days whose result is not out; N < 0, the last
 *   -N drawn, newest first, with their winning and bonus numbers from the seeded random.
 * - `GET /data/wining_stats?offset=N`: how often each number came out in the last N draws, most often first.
 * - `POST /tickets/purchase`: checks each ticket (known period still open, numbers of a play type, distinct, in
 *   1..55) and the balance for all of them, then takes the price once a period and keeps one ticket a period.
 * - `POST /tickets/my-tickets`: the token's tickets, newest first, a page at a time; a ticket of a drawn period
 *   is `rewarded` with its winnings, or `reward_failed` when it won nothing; the others are `paid`.
 */
object Mega655Calls : StandInCalls {

    const val HOST = "api.ld-p655.example"
    const val START_BALANCE = 500_000.0
    const val PRICE = 10_000.0
    private const val FIRST_JACKPOT = 30_000_000_000.0
    private const val SECOND_JACKPOT = 3_000_000_000.0

    private val zone: ZoneId = ZoneId.of("Asia/Ho_Chi_Minh")
    private val isoDate: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /** The draws' first day (period 1); draws fall on Tuesday, Thursday and Saturday. */
    private val firstDraw: LocalDate = LocalDate.of(2020, 1, 2)
    private val drawDays = setOf(2, 4, 6)
    val cutoff: LocalTime = LocalTime.of(17, 50)
    private val resultTime = LocalTime.of(18, 30)

    /** Images the game names through its bundle. */
    val images = listOf(
        "bg_main_power_top_page", "gradient_mega_banner", "ic_arrow_down_power655", "ic_back_power655",
        "ic_been_draw_lose_power", "ic_buy_ticket_success", "ic_close_dialog_power", "ic_copy_mega645",
        "ic_deposit_power655", "ic_information_power655", "ic_jackpot_power655", "ic_lose_internet_mega655",
        "ic_lose_internet_small_mega655", "ic_mega_home_banner_power", "ic_waiting_power", "ic_win_power",
        "ic_wining_filter_power655", "img_bg_waiting_power", "img_bg_win_power", "img_header_logo_power",
        "img_mega_ball_power", "img_mega_ball_power_shadow", "img_mega_ticket_ball_power", "img_mega_ticket_shadow_power",
    )

    /** Play types: the number count and how many six-number combinations (prices) a ticket holds. */
    val systems: List<Pair<Int, Int>> =
        listOf(6 to 1, 5 to 50) + (7..15).map { it to combinations(it, 6).toInt() } + listOf(18 to 18_564)

    private fun systemName(count: Int) = if (count == 6) "standard" else "system_$count"

    class Ticket(
        val id: String, val token: String, val period: Int, val count: Int, val numbers: List<Int>, val amount: Double,
        val purchaseTime: Instant,
    )

    private val tickets: MutableList<Ticket> = Collections.synchronizedList(mutableListOf())
    private val balances: MutableMap<String, Double> = Collections.synchronizedMap(mutableMapOf())
    private val draws: MutableMap<Int, List<Int>> = Collections.synchronizedMap(mutableMapOf())
    private lateinit var server: StandInServer

    fun now(): ZonedDateTime {
        val start = System.getProperty("stub.now")?.let { Instant.parse(it) } ?: return ZonedDateTime.now(zone)
        return start.plusMillis(System.currentTimeMillis() - startedAt).atZone(zone)
    }

    private var startedAt = System.currentTimeMillis()

    fun date(period: Int): LocalDate {
        var date = firstDraw
        var count = 1
        while (count < period) {
            date = date.plusDays(1)
            if (date.dayOfWeek.value in drawDays) count++
        }
        return date
    }

    private fun periodOf(date: LocalDate): Int =
        (0..ChronoUnit.DAYS.between(firstDraw, date)).count { firstDraw.plusDays(it).dayOfWeek.value in drawDays }

    fun isDrawn(period: Int) = !now().isBefore(date(period).atTime(resultTime).atZone(zone))

    fun isOpen(period: Int) = now().isBefore(date(period).atTime(cutoff).atZone(zone))

    /** The last drawn period. */
    fun lastDrawn(): Int {
        var period = periodOf(now().toLocalDate())
        while (!isDrawn(period)) period--
        return period
    }

    /** The draws of the next [days] days whose result is not out, oldest first. */
    fun upcoming(days: Int): List<Int> {
        val end = now().toLocalDate().plusDays(days.toLong())
        return generateSequence(lastDrawn() + 1) { it + 1 }.takeWhile { !date(it).isAfter(end) }.toList()
    }

    /** A drawn period's six winning numbers then its bonus number, from the seeded random, the same in a run. */
    private fun drawn(period: Int): List<Int> = synchronized(draws) {
        draws.getOrPut(period) { (1..55).shuffled(server.random).take(7).let { it.take(6).sorted() + it[6] } }
    }

    fun winning(period: Int): List<Int> = drawn(period).take(6)

    fun bonus(period: Int): Int = drawn(period)[6]

    private fun jackpots(period: Int) =
        (FIRST_JACKPOT + (period % 50) * 250_000_000.0) to (SECOND_JACKPOT + (period % 20) * 40_000_000.0)

    private fun periodJson(period: Int): JSONObject {
        val drawn = isDrawn(period)
        return JSONObject()
            .put("period", period)
            .put("game_date", date(period).format(isoDate))
            .put("first_jackpot", jackpots(period).first)
            .put("second_jackpot", jackpots(period).second)
            .put("winning_numbers", if (drawn) winning(period).joinToString("-") { "%02d".format(it) } else "")
            .put("bonus_number", if (drawn) bonus(period) else JSONObject.NULL)
    }

    /** The prize of one six-number combination with [matches] winning numbers, and whether it holds the bonus. */
    private fun prize(matches: Int, withBonus: Boolean) = when {
        matches == 6 -> FIRST_JACKPOT
        matches == 5 && withBonus -> SECOND_JACKPOT
        matches == 5 -> 40_000_000.0
        matches == 4 -> 500_000.0
        matches == 3 -> 50_000.0
        else -> 0.0
    }

    /** The six-number combinations a ticket holds: a five-number ticket pairs its five with each other number. */
    private fun combos(numbers: List<Int>): List<List<Int>> {
        if (numbers.size == 5) return (1..55).filter { it !in numbers }.map { numbers + it }
        val result = mutableListOf<List<Int>>()
        fun pick(start: Int, chosen: List<Int>) {
            if (chosen.size == 6) { result += chosen; return }
            for (i in start until numbers.size) pick(i + 1, chosen + numbers[i])
        }
        pick(0, emptyList())
        return result
    }

    /** The winnings of a drawn ticket: each of its six-number combinations paid by its matches and the bonus. */
    fun winnings(numbers: List<Int>, winning: List<Int>, bonus: Int): Double =
        combos(numbers).sumOf { combo -> prize(combo.count { it in winning }, bonus in combo) }

    private fun combinations(n: Int, k: Int): Double {
        if (k < 0 || k > n) return 0.0
        var result = 1.0
        for (i in 0 until k) result = result * (n - i) / (i + 1)
        return result
    }

    private fun token(request: StubRequest) = request.header("token").orEmpty()

    private fun balance(token: String): Double = synchronized(balances) {
        balances.getOrPut(token) {
            // A new player has two tickets of the last drawn period: four of its numbers, and none.
            val period = lastDrawn()
            val won = winning(period)
            val lost = (1..55).filter { it !in won && it != bonus(period) }.take(6)
            val bought = date(period).atTime(9, 0).atZone(zone).toInstant()
            tickets += Ticket(ticketId(), token, period, 6, (won.take(4) + lost.take(2)).sorted(), PRICE, bought)
            tickets += Ticket(ticketId(), token, period, 6, lost, PRICE, bought.plusSeconds(60))
            START_BALANCE
        }
    }

    private fun ticketId() = "%08x-%04x-%04x".format(server.random.nextInt(), server.random.nextInt(0x10000), server.random.nextInt(0x10000))

    private fun ticketJson(ticket: Ticket): JSONObject {
        val drawn = isDrawn(ticket.period)
        val win = if (drawn) winnings(ticket.numbers, winning(ticket.period), bonus(ticket.period)) else 0.0
        return JSONObject()
            .put("id", ticket.id)
            .put("amount", ticket.amount)
            .put("period", ticket.period)
            .put("system", systemName(ticket.count))
            .put("result_date", date(ticket.period).format(isoDate))
            .put("numbers", JSONArray(ticket.numbers))
            .put("payment_status", if (!drawn) "paid" else if (win > 0) "rewarded" else "reward_failed")
            .put("amount_win", win)
            .put("purchase_time", ticket.purchaseTime.atZone(zone).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            .put("numbers_win", JSONArray(if (drawn) ticket.numbers.filter { it in winning(ticket.period) } else emptyList()))
    }

    private fun error(message: String, status: Int = 400) = StubResponse.json(JSONObject().put("message", message).toString(), status)

    private fun purchase(request: StubRequest): StubResponse {
        val token = token(request)
        if (token.isEmpty()) return error("Unauthorized", 401)
        val body = JSONObject(request.text)
        val asked = body.optJSONArray("tickets") ?: JSONArray()
        val bought = mutableListOf<Pair<Int, List<Int>>>()
        for (i in 0 until asked.length()) {
            val item = asked.getJSONObject(i)
            val numbers = item.getJSONArray("numbers").let { array -> (0 until array.length()).map { array.getInt(it) } }
            if (systems.none { it.first == numbers.size } || numbers.toSet().size != numbers.size || numbers.any { it !in 1..55 }) {
                return error("invalid numbers")
            }
            val periods = item.getJSONArray("periods").let { array -> (0 until array.length()).map { array.getInt(it) } }
            if (periods.isEmpty()) return error("no period")
            periods.forEach { period ->
                if (period <= lastDrawn() || !isOpen(period)) return error("period $period is closed")
                bought += period to numbers.sorted()
            }
        }
        if (bought.isEmpty()) return error("no ticket")
        synchronized(balances) {
            val before = balance(token)
            val prices = bought.map { (_, numbers) -> PRICE * systems.first { it.first == numbers.size }.second }
            val after = before - prices.sum()
            if (after < 0) return error("not enough balance")
            balances[token] = after
            val now = now().toInstant()
            val made = bought.mapIndexed { index, (period, numbers) ->
                Ticket(ticketId(), token, period, numbers.size, numbers, prices[index], now)
            }
            tickets += made
            return StubResponse.json(JSONObject()
                .put("amount_before", before)
                .put("amount_after", after)
                .put("tickets", JSONArray(made.map { ticketJson(it) }))
                .toString())
        }
    }

    private fun myTickets(request: StubRequest): StubResponse {
        val token = token(request)
        if (token.isEmpty()) return error("Unauthorized", 401)
        balance(token)
        val paging = JSONObject(request.text).optJSONObject("paging") ?: JSONObject()
        val page = paging.optInt("page_number", 0)
        val size = paging.optInt("page_size", 200).coerceAtLeast(1)
        val mine = synchronized(tickets) { tickets.filter { it.token == token } }.sortedByDescending { it.purchaseTime }
        val pages = (mine.size + size - 1) / size
        return StubResponse.json(JSONObject()
            .put("data", JSONObject().put("tickets", JSONArray(mine.drop(page * size).take(size).map { ticketJson(it) })))
            .put("page_number", page)
            .put("page_size", size)
            .put("total_records", mine.size)
            .put("total_pages", pages)
            .toString())
    }

    override fun install(server: StandInServer) {
        this.server = server
        startedAt = System.currentTimeMillis()
        tickets.clear()
        balances.clear()
        draws.clear()
        // The banner's glow is laid over the jackpot amount: its placeholder is faint, so the amount reads through it.
        val glow = "gradient_mega_banner"
        // The header's, sheets' and tickets' icons bear their word; the tickets' status badges are shades under which
        // their titles read (light ones on the dark badges, the dark grey one on the light badge), the home banner light
        // under its dark texts.
        val art = mapOf(
            "ic_back_power655" to PlaceholderArt.image("ic_back_power655", "<"),
            "ic_deposit_power655" to PlaceholderArt.image("ic_deposit_power655", "Nạp"),
            "ic_close_dialog_power" to PlaceholderArt.image("ic_close_dialog_power", "x"),
            "ic_copy_mega645" to PlaceholderArt.image("ic_copy_mega645", "SC"),
            "img_bg_win_power" to PlaceholderArt.image("img_bg_win_power", shape = PlaceholderArt.Shape.BACKDROP),
            "img_bg_waiting_power" to PlaceholderArt.image("img_bg_waiting_power", shape = PlaceholderArt.Shape.BACKDROP),
            "ic_been_draw_lose_power" to PlaceholderArt.image("ic_been_draw_lose_power", shape = PlaceholderArt.Shape.BACKDROP, colour = 0xE4E7EB),
            "ic_mega_home_banner_power" to PlaceholderArt.image("ic_mega_home_banner_power", colour = 0xE6DAF7),
        )
        val bundle = PlaceholderArt.bundle(images - glow, art, files = mapOf("assets/images/nodpi/$glow.png" to PlaceholderArt.png(glow, alpha = 0x30)))
        server.http("GET", "cdn.example", "/minigames/bundle/power655_asset.zip", HttpHandler {
            StubResponse.bytes(bundle, "application/zip")
        })
        server.http("GET", HOST, "/user", HttpHandler { request ->
            val token = token(request)
            if (token.isEmpty()) error("Unauthorized", 401)
            else StubResponse.json(JSONObject().put("main_balance", balance(token)).put("full_name", "Người chơi")
                .put("currency", "VND").toString())
        })
        server.http("GET", HOST, "/data/systems", HttpHandler {
            StubResponse.json(JSONArray(systems.map { (count, combinations) ->
                JSONObject().put("amount", PRICE * combinations).put("numbers_length", count).put("system", systemName(count))
                    .put("description", if (count == 6) "Vé đơn: chọn 6 số" else "Vé bao $count số")
            }).toString())
        })
        server.http("GET", HOST, "/data/periods", HttpHandler { request ->
            val offset = request.queryParam("offset")?.toIntOrNull() ?: 0
            val periods = if (offset >= 0) upcoming(offset) else (0 until -offset).map { lastDrawn() - it }.filter { it > 0 }
            StubResponse.json(JSONArray(periods.map { periodJson(it) }).toString())
        })
        server.http("GET", HOST, "/data/wining_stats", HttpHandler { request ->
            val count = request.queryParam("offset")?.toIntOrNull() ?: 10
            val last = lastDrawn()
            val drawn = (0 until count).map { last - it }.filter { it > 0 }.flatMap { winning(it) }
            val stats = (1..55).map { number -> number to drawn.count { it == number } }.sortedByDescending { it.second }
            StubResponse.json(JSONArray(stats.map { (number, times) -> JSONObject().put("number", number).put("count", times) }).toString())
        })
        server.http("POST", HOST, "/tickets/purchase", HttpHandler { purchase(it) })
        server.http("POST", HOST, "/tickets/my-tickets", HttpHandler { myTickets(it) })
    }
}
