// Stand-in for the lode3m lottery server (api.ld-ld3m.example): player, cities, lottery types, orders, history, draws and statistics.
package stub.server.calls

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Random
import org.json.JSONArray
import org.json.JSONObject
import stub.server.HttpHandler
import stub.server.StandInCalls
import stub.server.StandInServer
import stub.server.StubRequest
import stub.server.StubResponse

/**
 * The lottery of three regions, on `api.ld-ld3m.example` (the host its host list names; HostDiscoveryCalls answers
 * the list). Dates are dd-MM-yyyy, times Vietnam time; amounts of orders are in thousands. Its clock is the real one,
 * or, when the setting `stub.now` names an instant (ISO-8601), runs on from that instant.
 * - `GET /user?token=`: the player of the token, with the balance its orders left (each token starts with 500,000).
 * - `GET /lotte/cities?date=`: the cities that draw that day (the north every day, two central and three southern
 *   cities by the day of the week), each with its draw time; `GET /lotte/all-provinces`: every city, no date.
 * - `GET /lotte/categories/{region}`: the region's lottery types in two categories (lô, đề), and one of a type the
 *   app leaves out (fantan).
 * - `POST /lotte/order?token=`: checks the order (a known lottery type and city, numbers of the type's digits, no
 *   number twice, the exact count a type asks for, the minimum and maximum stake, a draw not yet closed, the
 *   balance), then takes the total from the balance and keeps the ticket.
 * - `GET /user/history-by-date?token&date&page&limit`: the token's tickets of that draw date, newest first, pages
 *   from 0; a ticket whose draw is done is won if one of its numbers ends a prize, else lost.
 * - `GET /lotte/results?city&date`, `GET /lotte/lastdate`: a city's draw of a day once its time has passed, drawn
 *   from the seeded random (the same draw for the same city and day in a run).
 * - `GET /lotte/stats?city_id&size`: how often each two-digit ending came out in the city's last `size` draws.
 */
object Lode3mCalls : StandInCalls {

    const val HOST = "api.ld-ld3m.example"
    const val START_BALANCE = 500_000.0

    private val zone: ZoneId = ZoneId.of("Asia/Ho_Chi_Minh")
    private val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

    class City(val id: Int, val name: String, val region: String, val days: Set<Int>)

    /** Draw times by region. */
    private val drawTimes = mapOf("nam" to LocalTime.of(16, 15), "trung" to LocalTime.of(17, 15), "bac" to LocalTime.of(18, 15))

    private val everyDay = (1..7).toSet()
    val cities = listOf(
        City(1, "Miền Bắc", "bac", everyDay),
        City(2, "Đà Nẵng", "trung", setOf(3, 6)),
        City(3, "Khánh Hòa", "trung", setOf(3, 7)),
        City(4, "Thừa Thiên Huế", "trung", setOf(1, 7)),
        City(5, "Phú Yên", "trung", setOf(1)),
        City(6, "Quảng Nam", "trung", setOf(2)),
        City(7, "Đắk Lắk", "trung", setOf(2)),
        City(8, "Bình Định", "trung", setOf(4)),
        City(9, "Quảng Trị", "trung", setOf(4)),
        City(10, "Gia Lai", "trung", setOf(5)),
        City(11, "Ninh Thuận", "trung", setOf(5)),
        City(12, "Quảng Ngãi", "trung", setOf(6)),
        City(20, "Hồ Chí Minh", "nam", setOf(1, 6)),
        City(21, "Đồng Tháp", "nam", setOf(1)),
        City(22, "Cà Mau", "nam", setOf(1)),
        City(23, "Bến Tre", "nam", setOf(2)),
        City(24, "Vũng Tàu", "nam", setOf(2)),
        City(25, "Bạc Liêu", "nam", setOf(2)),
        City(26, "Đồng Nai", "nam", setOf(3)),
        City(27, "Cần Thơ", "nam", setOf(3)),
        City(28, "Sóc Trăng", "nam", setOf(3)),
        City(29, "Tây Ninh", "nam", setOf(4)),
        City(30, "An Giang", "nam", setOf(4)),
        City(31, "Bình Thuận", "nam", setOf(4)),
        City(32, "Vĩnh Long", "nam", setOf(5)),
        City(33, "Bình Dương", "nam", setOf(5)),
        City(34, "Trà Vinh", "nam", setOf(5)),
        City(35, "Long An", "nam", setOf(6)),
        City(36, "Bình Phước", "nam", setOf(6)),
        City(37, "Tiền Giang", "nam", setOf(7)),
        City(38, "Kiên Giang", "nam", setOf(7)),
        City(39, "Đà Lạt", "nam", setOf(7)),
    )

    /** A lottery type: [max] is the size of its number range (10, 100, 1000), [maxNumber] the exact count a ticket takes (0: any). */
    class Lottery(
        val id: Int, val name: String, val type: String, val code: String, val rate: Double, val payNumber: Int,
        val max: Int, val maxNumber: Int, val multi: Boolean, val minAmount: Long = 1_000, val maxAmount: Long = 50_000_000,
    )

    private fun lotteries(region: String): List<Pair<Pair<String, String>, List<Lottery>>> {
        // The north's lô counts 27 prizes' endings; the other regions' 18.
        val base = when (region) { "bac" -> 100; "trung" -> 200; else -> 300 }
        val pay = if (region == "bac") 27 else 18
        return listOf(
            ("Lô" to "lo") to listOf(
                Lottery(base + 1, "Lô 2 số", "loto", "loto_2so", 99.0, pay, 100, 0, true),
                Lottery(base + 2, "Lô 3 số", "loto", "loto_3so", 900.0, pay - 4, 1000, 0, true),
                Lottery(base + 3, "Xiên 2", "xien", "xien_2", 17.0, 1, 100, 2, false),
                Lottery(base + 9, "Fan tan", "fantan", "fantan", 3.0, 1, 10, 0, false),
            ),
            ("Đề" to "de") to listOf(
                Lottery(base + 4, "Đề đặc biệt", "de", "de_dacbiet", 95.0, 1, 100, 0, true),
                Lottery(base + 5, "Đầu", "dau", "de_dau", 9.5, 1, 10, 0, true),
            ),
        )
    }

    private fun lottery(id: Int): Pair<Lottery, String>? =
        drawTimes.keys.firstNotNullOfOrNull { region ->
            lotteries(region).flatMap { it.second }.firstOrNull { it.id == id }?.let { it to region }
        }

    class Ticket(
        val id: Long, val token: String, val date: LocalDate, val city: City, val lottery: Lottery, val region: String,
        val numbers: List<String>, val amount: Double, val amountOne: Long, val createdAt: LocalDateTime,
    )

    private val balances = HashMap<String, Double>()
    private val tickets = mutableListOf<Ticket>()
    private var drawSeed = 0L
    private var clockOffset: Duration = Duration.ZERO

    override fun install(server: StandInServer) {
        drawSeed = server.random.nextLong()
        clockOffset = System.getProperty("stub.now")?.let { Duration.between(Instant.now(), Instant.parse(it)) } ?: Duration.ZERO
        synchronized(this) {
            balances.clear()
            tickets.clear()
        }
        fun route(method: String, path: String, handler: (StubRequest) -> StubResponse) =
            server.http(method, HOST, path, HttpHandler { request -> synchronized(this) { handler(request) } })
        route("GET", "/user") { user(it) }
        route("GET", "/lotte/cities") { citiesOf(it.queryParam("date")) }
        route("GET", "/lotte/all-provinces") { ok(JSONArray(cities.map { cityJson(it, null) })) }
        route("GET", "/lotte/categories/*") { categories(it.path.substringAfterLast('/')) }
        route("POST", "/lotte/order") { order(it) }
        route("GET", "/user/history-by-date") { history(it) }
        route("GET", "/lotte/results") { results(it) }
        route("GET", "/lotte/lastdate") { ok(JSONObject().put("date", lastDate().format(dateFormat))) }
        route("GET", "/lotte/stats") { stats(it) }
    }

    private fun ok(rows: Any) = StubResponse.json(JSONObject().put("rows", rows).put("success", true).toString())

    private fun refused(message: String) = StubResponse.json(JSONObject().put("msg", message).put("success", false).toString())

    private fun now(): LocalDateTime = LocalDateTime.now(zone).plus(clockOffset)

    private fun parseDate(text: String?): LocalDate? =
        runCatching { LocalDate.parse(text, dateFormat) }.getOrNull()

    private fun drawsOn(city: City, date: LocalDate) = date.dayOfWeek.value in city.days

    private fun drawTime(city: City, date: LocalDate): LocalDateTime = date.atTime(drawTimes.getValue(city.region))

    private fun isDrawn(city: City, date: LocalDate) = drawsOn(city, date) && !drawTime(city, date).isAfter(now())

    private fun cityJson(city: City, date: LocalDate?) = JSONObject()
        .put("id", city.id).put("name", city.name).put("region", city.region)
        .put("date", date?.format(dateFormat) ?: "").put("status", 1)
        .put("time_release", drawTimes.getValue(city.region).toString() + ":00")

    private fun user(request: StubRequest): StubResponse {
        val token = request.queryParam("token").orEmpty()
        if (token.isEmpty()) return refused("Token không hợp lệ")
        val balance = balances.getOrPut(token) { START_BALANCE }
        return ok(
            JSONObject().put("fullname", "Người chơi ${token.take(8)}").put("balance", balance)
                .put("avatar", "").put("brand", "ld3m").put("active", 1)
        )
    }

    private fun citiesOf(dateText: String?): StubResponse {
        val date = parseDate(dateText) ?: return refused("Ngày không hợp lệ")
        // In the order of their draws: the southern cities first, the north last.
        val ofDay = cities.filter { drawsOn(it, date) }.sortedBy { drawTimes.getValue(it.region) }
        return ok(JSONArray(ofDay.map { cityJson(it, date) }))
    }

    private fun categories(region: String): StubResponse {
        if (region !in drawTimes) return refused("Miền không hợp lệ")
        val rows = JSONArray()
        lotteries(region).forEach { (category, types) ->
            rows.put(
                JSONObject().put("name", category.first).put("type", category.second).put("children", JSONArray(types.map { lotteryJson(it, region) }))
            )
        }
        return ok(rows)
    }

    private fun lotteryJson(lottery: Lottery, region: String) = JSONObject()
        .put("id", lottery.id).put("name", lottery.name).put("region", region).put("type", lottery.type)
        .put("guide", "Chọn số của ${lottery.name}. Thắng gấp {{ODDS}} lần tiền cược mỗi số.")
        .put("rate", lottery.rate).put("pay_number", lottery.payNumber)
        .put("min_amount", lottery.minAmount).put("max_amount", lottery.maxAmount)
        .put("multi", if (lottery.multi) 1 else 0).put("code", lottery.code).put("max", lottery.max).put("min", 0)
        .put("active", 1).put("max_number", lottery.maxNumber)

    private fun order(request: StubRequest): StubResponse {
        val token = request.queryParam("token").orEmpty()
        if (token.isEmpty()) return refused("Token không hợp lệ")
        val body = runCatching { JSONObject(request.text) }.getOrNull() ?: return refused("Dữ liệu không hợp lệ")
        val (lottery, region) = lottery(body.optInt("category_id")) ?: return refused("Loại cược không tồn tại")
        val city = cities.firstOrNull { it.id == body.optInt("city_id") } ?: return refused("Đài không tồn tại")
        val date = parseDate(body.optString("date")) ?: return refused("Ngày không hợp lệ")
        val numbers = body.optJSONArray("numbers")?.let { array -> (0 until array.length()).map { array.getString(it) } }.orEmpty()
        val digits = lottery.max.toString().length - 1
        val total = body.optString("amount").toDoubleOrNull() ?: return refused("Số tiền không hợp lệ")
        val amountOne = body.optDouble("amount_one", 0.0)
        return when {
            city.region != region || body.optString("region") != region -> refused("Đài không thuộc miền của loại cược")
            !body.optBoolean("confirm") -> refused("Chưa xác nhận cược")
            !drawsOn(city, date) -> refused("Đài không mở thưởng ngày này")
            !drawTime(city, date).isAfter(now()) -> refused("Đã đóng cược")
            numbers.isEmpty() -> refused("Vui lòng chọn số")
            numbers.any { it.length != digits || it.any { c -> !c.isDigit() } } -> refused("Số không hợp lệ")
            numbers.toSet().size != numbers.size -> refused("Số bị trùng")
            lottery.maxNumber > 0 && numbers.size != lottery.maxNumber -> refused("Cần chọn đúng ${lottery.maxNumber} số")
            amountOne * 1000 < lottery.minAmount -> refused("Tiền cược tối thiểu là ${lottery.minAmount}")
            total * 1000 > lottery.maxAmount -> refused("Tiền cược tối đa là ${lottery.maxAmount}")
            total * 1000 > balances.getOrPut(token) { START_BALANCE } -> refused("Số dư không đủ")
            else -> {
                balances[token] = balances.getValue(token) - total * 1000
                tickets.add(Ticket(tickets.size + 1L, token, date, city, lottery, region, numbers, total, Math.round(amountOne), now()))
                StubResponse.json(JSONObject().put("msg", "Đặt cược thành công").put("success", true).toString())
            }
        }
    }

    private fun history(request: StubRequest): StubResponse {
        val token = request.queryParam("token").orEmpty()
        val date = parseDate(request.queryParam("date")) ?: return refused("Ngày không hợp lệ")
        val page = request.queryParam("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = request.queryParam("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 30
        val ofDay = tickets.filter { it.token == token && it.date == date }.sortedByDescending { it.id }
        val last = if (ofDay.isEmpty()) 0 else (ofDay.size - 1) / limit
        val rows = JSONArray(ofDay.drop(page * limit).take(limit).map { ticketJson(it) })
        val attrs = JSONObject().put("total", ofDay.size).put("current", page).put("last", last)
        return StubResponse.json(JSONObject().put("attrs", attrs).put("rows", rows).put("success", true).toString())
    }

    private fun ticketJson(ticket: Ticket): JSONObject {
        val draw = if (isDrawn(ticket.city, ticket.date)) draw(ticket.city, ticket.date) else null
        val endings = draw?.values?.flatten()?.map { it.takeLast(ticket.numbers.first().length) }?.toSet()
        val won = endings?.let { ticket.numbers.filter { it in endings } }.orEmpty()
        val status = when {
            draw == null -> 0
            won.isNotEmpty() -> 1
            else -> 2
        }
        return JSONObject()
            .put("id", ticket.id).put("date", ticket.date.format(dateFormat)).put("amount", ticket.amount * 1000)
            .put("rate", ticket.lottery.rate).put("numbers", ticket.numbers.joinToString(" - ")).put("status", status)
            .put("checked", if (draw == null) 0 else 1).put("city", cityJson(ticket.city, ticket.date))
            .put("category", lotteryJson(ticket.lottery, ticket.region)).put("user_id", 1).put("city_id", ticket.city.id)
            .put("category_id", ticket.lottery.id).put("amount_one", ticket.amountOne * 1000)
            .put("amount_win", if (status == 1) ticket.lottery.rate * ticket.amountOne * 1000 * won.size else 0.0)
            .put("numbers_win", if (won.isEmpty()) JSONObject.NULL else won.joinToString(" - ")).put("wallet_type", 1)
            .put("created_at", ticket.createdAt.atZone(zone).toOffsetDateTime().toString())
    }

    /** The prizes of a city's draw of a day, from the special prize down: the same for the same city and day. */
    fun draw(city: City, date: LocalDate): LinkedHashMap<String, List<String>> {
        val random = Random(drawSeed xor (city.id * 1_000_003L) xor date.toEpochDay())
        fun numbers(count: Int, digits: Int) = List(count) { (0 until digits).joinToString("") { random.nextInt(10).toString() } }
        val north = city.region == "bac"
        val prizes = linkedMapOf(
            "special" to numbers(1, if (north) 5 else 6),
            "prize1" to numbers(1, 5),
            "prize2" to numbers(if (north) 2 else 1, 5),
            "prize3" to numbers(if (north) 6 else 2, 5),
            "prize4" to numbers(if (north) 4 else 7, if (north) 4 else 5),
            "prize5" to numbers(if (north) 6 else 1, 4),
            "prize6" to numbers(3, if (north) 3 else 4),
            "prize7" to numbers(if (north) 4 else 1, if (north) 2 else 3),
        )
        if (!north) prizes["prize8"] = numbers(1, 2)
        return prizes
    }

    private fun results(request: StubRequest): StubResponse {
        val city = cities.firstOrNull { it.id == request.queryParam("city")?.toIntOrNull() } ?: return refused("Đài không tồn tại")
        val date = parseDate(request.queryParam("date")) ?: return refused("Ngày không hợp lệ")
        val result = if (isDrawn(city, date)) {
            val detail = JSONObject().put("city_id", city.id).put("date", date.format(dateFormat))
            if (city.region == "bac") {
                val random = Random(drawSeed xor date.toEpochDay())
                detail.put("codes", List(6) { "${random.nextInt(15) + 1}GN" }.joinToString(" - "))
            }
            draw(city, date).forEach { (prize, numbers) -> detail.put(prize, numbers.joinToString(" - ")) }
            detail
        } else {
            JSONObject.NULL
        }
        return ok(JSONObject().put("result", result).put("title", "Kết quả ${city.name} ngày ${date.format(dateFormat)}"))
    }

    /** The day of the last draw: today once the north has drawn, else yesterday. */
    fun lastDate(): LocalDate {
        val today = now().toLocalDate()
        return if (isDrawn(cities.first(), today)) today else today.minusDays(1)
    }

    private fun stats(request: StubRequest): StubResponse {
        val city = cities.firstOrNull { it.id == request.queryParam("city_id")?.toIntOrNull() } ?: return refused("Đài không tồn tại")
        val size = request.queryParam("size")?.toIntOrNull()?.takeIf { it > 0 } ?: return refused("Số kỳ không hợp lệ")
        // The city's last `size` draws, newest first; each number counts its appearances as a prize's two last digits.
        val draws = generateSequence(now().toLocalDate()) { it.minusDays(1) }
            .filter { isDrawn(city, it) }.take(size).map { day -> draw(city, day).values.flatten().map { it.takeLast(2) } }.toList()
        val half = draws.size / 2
        val counts = (0..99).associate { number ->
            val key = "%02d".format(number)
            key to Triple(draws.sumOf { d -> d.count { it == key } }, draws.take(half).sumOf { d -> d.count { it == key } },
                draws.drop(half).sumOf { d -> d.count { it == key } })
        }
        fun item(number: String, count: Int, change: Int?) = JSONObject().put("number", number).put("count", count).apply { change?.let { put("change", it) } }
        val appearing = counts.filter { it.value.first > 0 }.entries.sortedByDescending { it.value.first }
        val more = appearing.take(10).map { item(it.key, it.value.first, it.value.second - it.value.third) }
        val less = appearing.takeLast(10).reversed().map { item(it.key, it.value.first, it.value.second - it.value.third) }
        // A number that did not come out counts the draws it has been missing.
        val not = counts.filter { it.value.first == 0 }.keys.take(10).map { item(it, draws.size, null) }
        return StubResponse.json(JSONObject().put("more", JSONArray(more)).put("less", JSONArray(less)).put("not", JSONArray(not)).toString())
    }
}
