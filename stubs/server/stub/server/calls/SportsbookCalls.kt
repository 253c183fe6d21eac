// Stand-in for the sportsbook's servers: its REST calls (account, events, menu counts, bets, bet history,
// cash-out, favourites, leader board, Volta), its odds socket (Base64 protobuf), its Volta socket (JSON) and its
// chat room (STOMP).
package stub.server.calls

import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import stub.server.HttpHandler
import stub.server.PlaceholderArt
import stub.server.StandInCalls
import stub.server.StandInServer
import stub.server.StubRequest
import stub.server.StubResponse
import stub.server.StubWebSocket
import stub.server.WebSocketHandler

/**
 * Everything is computed from one board of events made from the server's seeded random when the server starts
 * (football and basketball leagues; live events began before the start, the others begin later) and from one
 * account per token (header `token`, or the `token` / `access_token` parameter), each starting with
 * [START_BALANCE] VND. Amounts the app shows in thousands (VND) are answered in thousands: the balance, the stake
 * limits; stakes and returns of bets are in VND.
 *
 * REST (`https://api.prod.example`):
 * - `GET /api/app/get-user-by-token`: the account (`"1"` login, `"2"` currency, `"3"` balance in thousands,
 *   `"4"` status); without a token 401; an expired token (a test ends its session) 500 here and on the bet list. `https://backend.example/api/v2/volta/getUserByToken` answers the same.
 * - `GET https://cdn.example/assets/configuration.json`: `{"acceptAllOdds":false}`.
 * - `GET /event` (keyed JSON, a list of leagues; `isLive=true` the live events, else today's), `/event/hot`,
 *   `GET /api/app/events` (numbered JSON, a list of leagues; `sportId`, `timeRange` 0 live / 1 today / 2 early /
 *   3 not live, `leagueIds`, `date`), `/api/app/events/<id>` (one league with that event), `/api/app/events/hot/all`
 *   (`"0"` live and `"1"` other hot events), `/api/app/events/dates`, `/api/app/leagues/pin`, `/api/app/leagues/names`
 *   (the sport's leagues, `"0"` id and `"1"` name),
 *   `/api/app/outright/events` (who wins each league), `/api/v2/getMenuCounter` (counts of the board by sport and
 *   time range),
 *   `/api/app/agent-setting`, `/api/app/streaming/get-live-link/<id>`, `/api/app/search`, `/api/app/teams/player`
 *   (a league's teams and the account's top teams; POST stores them).
 * - Bets: `POST /api/app/bet/single/calculate[/sport/<id>]` and `/api/app/bet/parlay/calculate` quote the limits
 *   and the current price of the selections; `POST /api/app/bet/single/place-bet[/sport/<id>]` and
 *   `/api/app/bet/parlay/place-bet` take the stake off the balance and open a ticket, or answer `bad_request` with
 *   the error code (3 unavailable selection, 4 funds, 8 odds changed with the old and new price, 10 stake too small,
 *   11 too large, 20 a parlay of fewer than two events); a price that moved is taken when `acceptAllOdds`, or
 *   `acceptBetterOdds` and it moved up.
 * - `GET /api/app/bet/betslips` (`status` Active/Settled/..., `isCashOut`): the tickets, numbered JSON sent as one
 *   JSON string; `GET /api/app/bet/betslips/history`: `betReportingDtos` with payouts and cash-outs.
 * - `POST /api/app/bet/cash-out/get` quotes (`"3"`) the cash-out of the share of the stake asked (in thousands or in
 *   VND); `POST /api/app/bet/cash-out` pays it: the whole stake settles the ticket (`Settled`, `Cashout`), a share
 *   leaves the rest running; answers `"0"` the ticket id.
 * - Favourites (`/api/app/favorite[/event|league|team][s]`, `/favorite...`): the ids added and deleted per account;
 *   the starred events by sport, the live ones first (`[live, others]`).
 * - `/leader-board` and `/matches/top-performer`: the accounts ranked by winnings (seeded names fill the list).
 * - A match's top bettors: `/api/app/matches/top-performer-simple-statistics` (the share of the stakes on each
 *   selection backed) and `/api/app/copy-bet-users-details` (the open single bets on it), from the players' tickets.
 * - Volta (`https://api.example/volta-be-ui/volta`, `/volta/place-bet` there and on the API host): the current
 *   virtual match and bets on it.
 * - Statistics host (the league detail's standings and players, on the host the run names in `stand-in.hosts`):
 *   `GET /api/v2/competitions/vi/<league>/seasons` (one current season `<league>01`), `/api/v2/seasons/vi/<season>/info`,
 *   `.../standings` (the league's clubs ranked by the scores of its live matches) and `.../players/statistics` (two
 *   players a club, their goals from their club's score).
 * Sockets:
 * - Odds `wss://app.prod.example`: binary `SUBSCRIBE<key>` / `UNSUBSCRIBE<key>` (`:ln:vi:s:1:tr:0:e` a sport and
 *   time range, `:ln:vi:e:<id>` one event, `...:e:hot` the hot events). Every `stub.sb.tick` seconds (3 by default)
 *   a price moves on an event (and now and then a live football event scores, which moves its lines); each
 *   subscriber of a key that holds the event gets it as a text frame: Base64 of an `EventPayload` (type `u`, the
 *   key as channel, the event as `sport`, or the hot events as `hot`). An event subscription gets the event at once.
 * - Volta `wss://games.prod.example/`: `{"t":"current","d":"<JSON text>"}` on connecting and on each change of the
 *   match: open for bets `stub.sb.volta.open` seconds (60), live `stub.sb.volta.live` seconds (30), then the
 *   winner, which settles the bets on it, and the next match.
 * - Chat `wss://chat.prod.example/chatapp/websocket/chatroom?access_token=`: STOMP; CONNECT -> CONNECTED;
 *   SEND `/app/queue/chatroom/chat-history/<room>` -> the room's last messages; `/app/queue/chatroom/user-details`
 *   -> the user's details; SEND `/app/topic/chatroom/chat/<room>` -> the message to every subscriber of the room.
 */
object SportsbookCalls : StandInCalls {

    const val API_HOST = "api.prod.example"
    const val ODDS_HOST = "app.prod.example"
    const val VOLTA_HOST = "games.prod.example"
    const val CHAT_HOST = "chat.prod.example"
    const val LOGO_HOST = "cdn.sportsbook.example"
    const val START_BALANCE = 5_000_000L
    const val MIN_STAKE = 10L
    const val MAX_STAKE = 5_000L

    /** The board of the server started last: a test moves its prices (as the tick does) while a slip is open. */
    @Volatile
    var board: Book? = null

    private val historyTime = DateTimeFormatter.ofPattern("dd/MM/yyyy - HH:mm:ss").withZone(ZoneOffset.ofHours(7))

    override fun install(server: StandInServer) {
        val book = Book(server).also { board = it }
        for (host in listOf(API_HOST, "api-stg.stage.example")) book.routes(host)
        // The outside statistics host of the league detail (any host the run's `stand-in.hosts` points here).
        server.http("GET", "*", "/api/v2/competitions/vi/*", HttpHandler { book.statistics(it) })
        server.http("GET", "*", "/api/v2/seasons/vi/*", HttpHandler { book.statistics(it) })
        server.http("GET", "backend.example", "/api/v2/volta/getUserByToken", HttpHandler { book.user(it) })
        server.http("GET", "cdn.example", "/assets/configuration.json", HttpHandler {
            StubResponse.json("""{"acceptAllOdds":false}""")
        })
        server.http("GET", "api.example", "/volta-be-ui/volta", HttpHandler { StubResponse.json(book.volta.json()) })
        server.http("POST", "api.example", "/volta-be-ui/volta/place-bet", HttpHandler { book.voltaBet(it) })
        server.http("GET", LOGO_HOST, "/logos/*", HttpHandler {
            StubResponse.bytes(PlaceholderArt.png(it.path.substringAfterLast('/').substringBefore('.')), "image/png")
        })
        for (host in listOf(ODDS_HOST, "app-stg.stage.example")) server.webSocket(host, "/*", book.odds)
        for (host in listOf(VOLTA_HOST, "games-stg.stage.example")) server.webSocket(host, "/*", book.volta)
        for (host in listOf(CHAT_HOST, "chat-stg.stage.example", "chat.example", "chat-stg.example")) {
            server.webSocket(host, "/chatapp/websocket/chatroom", book.chat)
        }
    }

    // ─── The board ───────────────────────────────────────────

    class League(val id: Int, val sportId: Int, val name: String, val order: Int)

    class Line(var point: BigDecimal, val main: Boolean, var home: Double, var away: Double, var draw: Double?)

    class Market(val id: Int, val lines: MutableList<Line>, var suspended: Boolean = false)

    class Event(
        val id: Long, val league: League, val home: String, val away: String, val start: Instant,
        var live: Boolean, val hot: Boolean, val markets: List<Market>,
    ) {
        val sportId get() = league.sportId
        var homeScore = 0
        var awayScore = 0
        val quarters = mutableListOf<Pair<Int, Int>>()
        val homeId get() = 1000 + (id % 1000).toInt() * 2
        val awayId get() = homeId + 1
        val timeRange get() = if (live) 0 else if (LocalDate.ofInstant(start, ZoneOffset.ofHours(7)) == LocalDate.now(ZoneOffset.ofHours(7))) 1 else 2
        fun gameTime(now: Instant) = if (live) ((now.epochSecond - start.epochSecond) / 60).toInt().coerceIn(0, 95) else 0
        fun gamePart(now: Instant) = if (!live) 0 else if (gameTime(now) < 45) 1 else 2
    }

    /**
     * One selection of the board: the side `h`, `a` or `d` of a line. Its name is the side itself, as the app reads a
     * ticket's pick: the team, the draw (Hòa), or Tài / Xỉu in over/under; a handicap's line goes apart (`cls`).
     */
    class Pick(val event: Event, val market: Market, val line: Line, val side: Char) {
        val id get() = selectionId(event, market, line, side)
        val decimal: Double get() = when (side) { 'h' -> line.home; 'a' -> line.away; else -> line.draw ?: 0.0 }
        val name: String get() = when {
            market.id in listOf(3, 4, 202) -> if (side == 'h') "Tài" else "Xỉu"
            else -> when (side) { 'h' -> event.home; 'a' -> event.away; else -> "Hòa" }
        }
    }

    fun selectionId(event: Event, market: Market, line: Line, side: Char) =
        "$side-${event.id}-${market.id}-${market.lines.indexOf(line)}"

    fun offerId(event: Event, market: Market, line: Line) = "o-${event.id}-${market.id}-${market.lines.indexOf(line)}"

    /** A decimal price in another odds style: `de` decimal, `hk` Hong Kong, `ma` Malay, `in` Indonesian. */
    fun price(decimal: Double, style: String): Double {
        val hk = decimal - 1.0
        val value = when (style.lowercase()) {
            "hk" -> hk
            "ma" -> if (hk <= 1.0) hk else -1.0 / hk
            "in" -> if (hk >= 1.0) hk else -1.0 / hk
            else -> decimal
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /** The decimal price of [value] shown in another odds style (the inverse of [price]). */
    fun decimalOf(value: Double, style: String): Double =
        if (style.lowercase() !in setOf("hk", "ma", "in")) value else if (value >= 0) value + 1.0 else 1.0 - 1.0 / value

    fun text(value: Double) = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

    // ─── Accounts and tickets ────────────────────────────────

    class Ticket(
        val id: String, val picks: List<Pick>, val odds: List<Double>, var stake: Long, val style: String,
        val betTime: Instant, val volta: VoltaMatch? = null, val voltaSide: Char = 'h',
    ) {
        var status = "Active"
        var result = ""
        var payout = 0L
        val cashOuts = mutableListOf<JSONObject>()
        val totalOdds get() = odds.fold(1.0) { acc, d -> acc * d }
    }

    class Account(val token: String) {
        val login = "player-" + token.takeLast(6)
        var balance = START_BALANCE
        val tickets = mutableListOf<Ticket>()
        /** The server ended this token's session (a test sets it): its account and bets calls answer 500, token expired. */
        @Volatile var expired = false
        val favorites = JSONObject()
        val topTeams = JSONObject()
        val winnings get() = tickets.sumOf { it.payout - if (it.status == "Settled") it.stake else 0L }
    }

    class Book(private val server: StandInServer) {
        val lock = Any()
        private val random = server.random
        private val started: Instant = Instant.now()
        val leagues = listOf(
            League(76, 1, "Ngoại Hạng Anh", 1), League(29, 1, "La Liga", 2), League(87, 1, "Bundesliga", 3),
            League(23, 1, "Serie A", 4), League(12, 2, "NBA", 5),
        )
        private val clubs = listOf(
            "Red Lions", "Blue Harbour", "North Rovers", "Green Valley", "Iron Town", "Sea Wolves", "Golden Hill",
            "River Park", "Stone Bridge", "Silver Bay", "East Wanderers", "Old Mill", "Star City", "Forest Gate",
            "Lake Side", "Kings Port", "West Rangers", "Sun Coast", "Highland", "Bay City",
        )
        val events: List<Event> = makeEvents()
        val accounts = HashMap<String, Account>()
        private var nextTicket = 5_000_001L
        val odds = OddsSocket(this)
        val volta = VoltaSocket(this, server)
        val chat = ChatSocket(this)

        init {
            val tick = System.getProperty("stub.sb.tick")?.toLongOrNull() ?: 3L
            server.scheduler.scheduleAtFixedRate({ runCatching { move() } }, tick, tick, TimeUnit.SECONDS)
        }

        private fun makeEvents(): List<Event> {
            val list = mutableListOf<Event>()
            var id = 880_001L
            var club = 0
            for (league in leagues) {
                repeat(4) { index ->
                    val live = index < 2
                    val start = if (live) started.minusSeconds(60L * (10 + random.nextInt(60)))
                    else started.plusSeconds(3600L * (index - 1) + 60L * random.nextInt(50) + if (index == 3) 86_400L else 0L)
                    val home = clubs[club++ % clubs.size]
                    val away = clubs[club++ % clubs.size]
                    val markets = if (league.sportId == 1) footballMarkets() else basketballMarkets()
                    val event = Event(id++, league, home, away, start, live, hot = index % 2 == 0, markets = markets)
                    if (live) {
                        event.homeScore = random.nextInt(league.sportId * 30 + 3).let { if (league.sportId == 1) it % 3 else 40 + it }
                        event.awayScore = random.nextInt(league.sportId * 30 + 3).let { if (league.sportId == 1) it % 3 else 40 + it }
                        if (league.sportId == 2) event.quarters += event.homeScore / 2 to event.awayScore / 2
                    }
                    list += event
                }
            }
            return list
        }

        private fun pair(margin: Double = 1.92): Pair<Double, Double> {
            val home = 1.70 + random.nextInt(50) / 100.0
            val away = BigDecimal(1.0 / (2.0 / margin - 1.0 / home)).setScale(2, RoundingMode.HALF_UP).toDouble()
            return home to away
        }

        private fun footballMarkets(): List<Market> {
            fun twoWay(id: Int, points: List<String>) = Market(id, points.mapIndexed { i, p ->
                val (h, a) = pair()
                Line(BigDecimal(p), i == 0, h, a, null)
            }.toMutableList())
            val draw = 3.10 + random.nextInt(40) / 100.0
            val home = 1.80 + random.nextInt(150) / 100.0
            val away = BigDecimal(1.0 / (1.06 - 1.0 / home - 1.0 / draw)).setScale(2, RoundingMode.HALF_UP).toDouble()
            return listOf(
                twoWay(5, listOf("-0.5", "-0.25", "-0.75")),
                twoWay(3, listOf("2.5", "2.25", "2.75")),
                Market(1, mutableListOf(Line(BigDecimal.ZERO, true, home, away, draw))),
                twoWay(6, listOf("-0.25")),
                twoWay(4, listOf("1")),
            )
        }

        private fun basketballMarkets(): List<Market> {
            val (h, a) = pair()
            val (o, u) = pair()
            val (mh, ma) = pair()
            return listOf(
                Market(201, mutableListOf(Line(BigDecimal("-4.5"), true, h, a, null))),
                Market(202, mutableListOf(Line(BigDecimal("210.5"), true, o, u, null))),
                Market(200, mutableListOf(Line(BigDecimal.ZERO, true, mh, ma, null))),
            )
        }

        fun event(id: Long) = events.firstOrNull { it.id == id }

        fun pick(selectionId: String): Pick? {
            val parts = selectionId.split('-')
            if (parts.size != 4 || parts[0] !in listOf("h", "a", "d")) return null
            val event = event(parts[1].toLongOrNull() ?: return null) ?: return null
            val market = event.markets.firstOrNull { it.id.toString() == parts[2] } ?: return null
            val line = market.lines.getOrNull(parts[3].toIntOrNull() ?: return null) ?: return null
            if (parts[0][0] == 'd' && line.draw == null) return null
            return Pick(event, market, line, parts[0][0])
        }

        fun account(request: StubRequest): Account? {
            val token = request.header("token")?.takeIf { it.isNotEmpty() }
                ?: request.queryParam("token")?.takeIf { it.isNotEmpty() && it != "null" }
                ?: request.queryParam("access_token")?.takeIf { it.isNotEmpty() && it != "null" }
                ?: return null
            return accounts.getOrPut(token) { Account(token) }
        }

        fun newTicketId() = (nextTicket++).toString()

        /** One price move (and now and then a goal) on a random event, sent to the odds socket. */
        private fun move() {
            val changed = synchronized(lock) {
                val open = events.filter { it.live || it.timeRange == 1 }
                val event = open[random.nextInt(open.size)]
                if (event.live && event.sportId == 1 && random.nextInt(8) == 0) {
                    if (random.nextBoolean()) event.homeScore++ else event.awayScore++
                    event.markets.filter { it.id == 5 || it.id == 3 }.forEach { market ->
                        market.lines.forEach { it.point = it.point.add(BigDecimal(if (market.id == 3) "1" else "0.25")) }
                    }
                } else if (event.live && event.sportId == 2) {
                    event.homeScore += random.nextInt(4)
                    event.awayScore += random.nextInt(4)
                }
                val market = event.markets[random.nextInt(event.markets.size)]
                val line = market.lines[random.nextInt(market.lines.size)]
                val step = (random.nextInt(7) - 3) / 100.0
                line.home = (line.home + step).coerceIn(1.05, 15.0)
                line.away = (line.away - step).coerceIn(1.05, 15.0)
                event
            }
            odds.publish(changed)
        }

        /** Lowers every price of one event by [step] (decimal) and sends the event to the odds socket, as a tick does. */
        fun lower(eventId: Long, step: Double) {
            val event = synchronized(lock) {
                val event = event(eventId) ?: return
                event.markets.flatMap { it.lines }.forEach { line ->
                    line.home = (line.home - step).coerceAtLeast(1.05)
                    line.away = (line.away - step).coerceAtLeast(1.05)
                    line.draw = line.draw?.let { (it - step).coerceAtLeast(1.05) }
                }
                event
            }
            odds.publish(event)
        }

        // ─── REST ───

        fun routes(host: String) {
            server.http("GET", host, "/api/app/get-user-by-token", HttpHandler { user(it) })
            server.http("GET", host, "/event", HttpHandler { request ->
                val live = request.queryParam("isLive") == "true"
                val list = synchronized(lock) { events.filter { if (live) it.live else it.timeRange == 1 } }
                StubResponse.json(keyedLeagues(list).toString())
            })
            server.http("GET", host, "/event/hot", HttpHandler {
                StubResponse.json(keyedLeagues(synchronized(lock) { events.filter { e -> e.hot } }).toString())
            })
            server.http("GET", host, "/api/app/events", HttpHandler { request -> StubResponse.json(eventList(request)) })
            server.http("GET", host, "/api/app/events/*", HttpHandler { request -> eventPath(request) })
            server.http("GET", host, "/api/app/leagues/pin", HttpHandler { request ->
                val sport = request.queryParam("sportId")?.toIntOrNull()
                val list = JSONArray()
                leagues.filter { sport == null || sport <= 0 || it.sportId == sport }.forEach { league ->
                    list.put(JSONObject().put("0", league.sportId).put("1", league.id).put("2", league.name)
                        .put("3", "https://$LOGO_HOST/logos/league-${league.id}.png")
                        .put("4", events.count { it.league == league }))
                }
                StubResponse.json(list.toString())
            })
            server.http("GET", host, "/api/app/leagues/names", HttpHandler { request ->
                val sport = request.queryParam("sportId")?.toIntOrNull()
                val list = JSONArray()
                leagues.filter { it.sportId == sport }.forEach { list.put(JSONObject().put("0", it.id).put("1", it.name)) }
                StubResponse.json(list.toString())
            })
            server.http("GET", host, "/api/app/outright/events", HttpHandler { request -> StubResponse.json(outrights(request)) })
            server.http("GET", host, "/api/v2/getMenuCounter", HttpHandler { StubResponse.json(menuCounter()) })
            server.http("GET", host, "/api/app/agent-setting", HttpHandler { StubResponse.json("{}") })
            server.http("GET", host, "/api/app/streaming/get-live-link/*", HttpHandler { request ->
                val id = request.path.substringAfterLast('/')
                StubResponse.json(JSONObject().put("h5Link", "https://$LOGO_HOST/live/$id.m3u8").toString())
            })
            server.http("GET", host, "/api/app/search", HttpHandler { request ->
                // The search parser reads "0" the leagues and "1" the events whose names hold the text, each keyed
                // by the numbers of its fields; a sport tab narrows both to that sport.
                val name = request.queryParam("name").orEmpty().ifEmpty { request.queryParam("txtSearch").orEmpty() }
                val sport = request.queryParam("sportId")?.toIntOrNull()
                val found = synchronized(lock) {
                    events.filter { (sport == null || it.sportId == sport) && (it.home.contains(name, true) || it.away.contains(name, true)) }
                }
                val leagueList = JSONArray()
                leagues.filter { (sport == null || it.sportId == sport) && it.name.contains(name, true) }.forEach {
                    leagueList.put(JSONObject().put("0", it.sportId).put("1", it.id).put("2", it.name).put("3", 0))
                }
                val eventList = JSONArray()
                found.forEach {
                    eventList.put(JSONObject().put("0", it.sportId).put("1", it.league.id).put("2", it.league.name).put("3", it.id)
                        .put("4", "${it.home} vs ${it.away}").put("5", it.start.toString()).put("7", it.live).put("8", 1))
                }
                StubResponse.json(JSONObject().put("0", leagueList).put("1", eventList).toString())
            })
            server.http("GET", host, "/api/app/user-benefits", HttpHandler { request ->
                if (account(request) == null) unauthorized() else StubResponse.json(benefits())
            })
            server.http("GET", host, "/leader-board", HttpHandler { StubResponse.json(ranking(it, leaderBoard = true)) })
            server.http("GET", host, "/matches/top-performer", HttpHandler { StubResponse.json(ranking(it, leaderBoard = false)) })
            server.http("GET", host, "/matches/top-performer-statistics", HttpHandler { StubResponse.json(performerStatistic(it)) })
            server.http("GET", host, "/matches/top-performer-bet-history", HttpHandler { StubResponse.json(performerBets(it)) })
            server.http("GET", host, "/api/app/copy-bet-details", HttpHandler { StubResponse.json(performerCopyBets(it)) })
            server.http("GET", host, "/api/app/copy-bet-users-details", HttpHandler { StubResponse.json(eventCopyBets(it)) })
            server.http("GET", host, "/api/app/matches/top-performer-simple-statistics", HttpHandler { StubResponse.json(marketShares(it)) })
            server.http("POST", host, "/api/app/bet/single/calculate*", HttpHandler { calculate(it) })
            server.http("POST", host, "/api/app/bet/parlay/calculate", HttpHandler { calculateParlay(it) })
            server.http("POST", host, "/api/app/bet/single/place-bet*", HttpHandler { place(it, parlay = false) })
            server.http("POST", host, "/api/app/bet/parlay/place-bet", HttpHandler { place(it, parlay = true) })
            server.http("POST", host, "/volta/place-bet", HttpHandler { voltaBet(it) })
            server.http("GET", host, "/api/app/bet/betslips", HttpHandler { betSlips(it) })
            server.http("GET", host, "/api/app/bet/betslips/history", HttpHandler { reporting(it) })
            server.http("POST", host, "/api/app/bet/cash-out/get", HttpHandler { cashOut(it, pay = false) })
            server.http("POST", host, "/api/app/bet/cash-out", HttpHandler { cashOut(it, pay = true) })
            server.http("*", host, "/api/app/favorite*", HttpHandler { favorites(it) })
            server.http("*", host, "/favorite*", HttpHandler { favorites(it) })
            server.http("*", host, "/th/favorite*", HttpHandler { favorites(it) })
            server.http("GET", host, "/volta", HttpHandler { StubResponse.json(volta.json()) })
            server.http("*", host, "/api/app/teams/player", HttpHandler { topTeams(it) })
        }

        /**
         * One outright a league of the sport: who wins it, a price for each club that plays in it. The league object
         * holds its events (`"0"`, each a JSON text: `"0"` the selections, `"1"` the name) and a field of number n
         * under key n-1 (2 sport, 3 league, 4 event, 5 league name, 7 end date, 13 logo, 14 event name); the parser
         * takes a field when the key two after it is there too, so every key up to 15 is filled.
         */
        private fun outrights(request: StubRequest): String {
            val sport = request.queryParam("sportId")?.toIntOrNull() ?: 1
            val list = JSONArray()
            synchronized(lock) {
                leagues.filter { it.sportId == sport }.forEach { league ->
                    val name = "Vô địch ${league.name}"
                    val clubs = events.filter { it.league == league }.flatMap { listOf(it.home, it.away) }.distinct().take(4)
                    val selections = JSONArray()
                    clubs.forEachIndexed { index, club ->
                        selections.put(JSONObject().put("0", "or-${league.id}-$index").put("1", club).put("2", "")
                            .put("3", "oro-${league.id}").put("4", 2.5 + index * 1.75).put("5", "$index").put("6", false))
                    }
                    val fields = JSONObject().put("0", JSONArray().put(JSONObject().put("0", selections).put("1", name).toString()))
                    val values = listOf(league.sportId, league.id, 900_000L + league.id, league.name, false, "31/05/2027", 0,
                        "", league.name, league.order, league.order, "https://$LOGO_HOST/logos/league-${league.id}.png", name, "", "")
                    values.forEachIndexed { index, value -> fields.put("${index + 1}", value) }
                    list.put(JSONObject().put("0", JSONArray().put(fields)).put("3", "https://$LOGO_HOST/logos/league-${league.id}.png"))
                }
            }
            return list.toString()
        }

        /** A league's teams (`"1"`) and the ids of the account's top teams there (`"0"`); a POST stores those ids. */
        private fun topTeams(request: StubRequest): StubResponse = synchronized(lock) {
            val account = account(request)
            if (request.method == "POST") {
                val body = runCatching { JSONObject(request.text) }.getOrDefault(JSONObject())
                account?.topTeams?.put(body.optString("leagueId"), body.optJSONArray("teamIds") ?: JSONArray())
                return StubResponse.json(JSONObject().put("status", "success").put("errorCode", 0).toString())
            }
            val leagueId = request.queryParam("leagueId").orEmpty()
            val teams = JSONArray()
            events.filter { it.league.id.toString() == leagueId }.forEach { event ->
                for ((id, name) in listOf(event.homeId to event.home, event.awayId to event.away)) {
                    teams.put(JSONObject().put("0", event.sportId).put("1", id).put("2", name)
                        .put("3", "https://$LOGO_HOST/logos/team-$id.png"))
                }
            }
            StubResponse.json(JSONObject().put("0", account?.topTeams?.optJSONArray(leagueId) ?: JSONArray()).put("1", teams).toString())
        }

        // ─── Statistics host ───

        /** The season, standings and players of a league of the board; a season id is the league id and "01". */
        fun statistics(request: StubRequest): StubResponse = synchronized(lock) {
            val parts = request.path.removePrefix("/api/v2/").split('/')
            val league = leagues.firstOrNull {
                it.id.toString() == parts[2] || "${it.id}01" == parts[2]
            } ?: return StubResponse.json("""{"data":null,"message":"not found","statusCode":404}""", 404)
            val season = JSONObject().put("id", "${league.id}01").put("name", "2026/2027").put("name_vi", league.name)
                .put("competition_id", league.id.toString()).put("logo", logo(league.name)).put("has_player_stats", 1)
                .put("has_table", 1).put("has_team_stats", 1).put("is_current", 1).put("has_bracket", 0).put("year", "2026")
                .put("start_time", "2026-08-01").put("end_time", "2027-05-31")
            val data: Any = when (parts.drop(3).joinToString("/")) {
                "seasons" -> JSONArray().put(season)
                "info" -> JSONObject().put("season", season.put("nation", JSONObject().put("id", "1").put("name", "Việt Nam").put("logo", logo("nation"))))
                "standings" -> JSONObject().put("season", season).put("standings", JSONArray().put(JSONObject()
                    .put("type", "total").put("round", 0).put("groups", JSONArray().put(JSONObject().put("id", 1)
                        .put("name", league.name).put("live", false).put("group_name", JSONObject.NULL)
                        .put("stage_id", "1").put("stage_name", league.name).put("standings", standings(league))))))
                "players/statistics" -> players(league, "${league.id}01")
                else -> return StubResponse.json("""{"data":null,"message":"not found","statusCode":404}""", 404)
            }
            StubResponse.json(JSONObject().put("data", data).put("message", "success").put("statusCode", 200).toString())
        }

        /** A league's clubs: (id, name, goals for, goals against, played), from the scores of its live matches. */
        private fun clubRecords(league: League) = events.filter { it.league == league }.flatMap { event ->
            val played = if (event.live) 1 else 0
            listOf(listOf(event.homeId, event.home, event.homeScore * played, event.awayScore * played, played),
                listOf(event.awayId, event.away, event.awayScore * played, event.homeScore * played, played))
        }

        private fun standings(league: League): JSONArray {
            fun points(r: List<Any>) = if (r[4] == 0) 0 else if ((r[2] as Int) > (r[3] as Int)) 3 else if (r[2] == r[3]) 1 else 0
            val rows = clubRecords(league).sortedWith(compareByDescending<List<Any>> { points(it) }
                .thenByDescending { (it[2] as Int) - (it[3] as Int) }.thenByDescending { it[2] as Int }.thenBy { it[1] as String })
            return JSONArray(rows.mapIndexed { index, r ->
                val (gf, ga, played) = Triple(r[2] as Int, r[3] as Int, r[4] as Int)
                val form = if (played == 0) "" else if (gf > ga) "W" else if (gf == ga) "D" else "L"
                JSONObject().put("rank", index + 1).put("win", if (form == "W") 1 else 0).put("draw", if (form == "D") 1 else 0)
                    .put("loss", if (form == "L") 1 else 0).put("goals_for", gf).put("goals_against", ga)
                    .put("goals_diff", gf - ga).put("played", played).put("points", points(r))
                    .put("current_outcome", "").put("change", 0)
                    .put("competitor", JSONObject().put("id", r[0].toString()).put("name", r[1]).put("logo", logo(r[1] as String))
                        .put("form", form).put("name_vi", r[1]).put("short_name", (r[1] as String).take(3).uppercase()))
            })
        }

        private fun players(league: League, seasonId: String): JSONArray = JSONArray(clubRecords(league).flatMap { r ->
            val (id, club) = r[0] as Int to r[1] as String
            val goals = r[2] as Int
            listOf("Forward" to goals - goals / 2, "Midfielder" to goals / 2).mapIndexed { index, (position, scored) ->
                val name = "$club ${if (index == 0) "Striker" else "Playmaker"}"
                JSONObject().put("season_id", seasonId)
                    .put("player", JSONObject().put("id", "${id}0$index").put("name", name).put("logo", logo(name))
                        .put("position", position).put("country_id", "1").put("nationality", "Việt Nam").put("name_display", name))
                    .put("team", JSONObject().put("id", id.toString()).put("name", club).put("logo", logo(club))
                        .put("name_vi", club).put("short_name", club.take(3).uppercase()))
                    .put("statistic", JSONObject().put("matches", r[4]).put("first", r[4]).put("court", r[4]).put("goals", scored)
                        .put("assists", goals / 2 - scored / 2 + index).put("minutes_played", 90 * (r[4] as Int))
                        .put("shots", scored * 2 + 1).put("shots_on_target", scored + index).put("passes", 20 + 15 * index)
                        .put("passes_accuracy", 70 + 10 * index).put("key_passes", 1 + index).put("yellow_cards", index)
                        .put("red_cards", 0).put("saves", 0).put("tackles", 2 - index).put("interceptions", 1).put("clearances", index))
            }
        })

        private fun unauthorized() = StubResponse.json("""{"status":"unauthorized","errorCode":401,"message":"Unauthorized"}""", 401)

        private fun tokenExpired() = StubResponse.json("""{"status":"token_expired","errorCode":500,"message":"Token expired"}""", 500)

        fun user(request: StubRequest): StubResponse {
            val account = synchronized(lock) { account(request) } ?: return unauthorized()
            if (account.expired) return tokenExpired()
            val balance = synchronized(lock) { BigDecimal(account.balance).divide(BigDecimal(1000)).setScale(2, RoundingMode.DOWN) }
            return StubResponse.json(
                JSONObject().put("1", account.login).put("2", "VND").put("3", balance.toPlainString()).put("4", "ACTIVE").toString()
            )
        }

        private fun queryValues(request: StubRequest, name: String): List<String> =
            request.query?.split('&')?.map { it.split('=', limit = 2) }
                ?.filter { URLDecoder.decode(it[0], "UTF-8") == name && it.size > 1 }
                ?.map { URLDecoder.decode(it[1], "UTF-8") }.orEmpty()

        private fun eventList(request: StubRequest): String {
            val sport = request.queryParam("sportId")?.toIntOrNull() ?: 1
            val range = request.queryParam("timeRange")?.toIntOrNull() ?: 0
            val leagueIds = queryValues(request, "leagueIds").filter { it.isNotEmpty() }
            val date = request.queryParam("date").orEmpty()
            val list = synchronized(lock) {
                events.filter { event ->
                    event.sportId == sport && (leagueIds.isEmpty() || event.league.id.toString() in leagueIds) &&
                        (if (date.isNotEmpty()) !event.live && LocalDate.ofInstant(event.start, ZoneOffset.ofHours(7)).toString() == date
                        else when (range) { 0 -> event.live; 3 -> !event.live; else -> event.timeRange == range })
                }
            }
            return numberedLeagues(list).toString()
        }

        private fun eventPath(request: StubRequest): StubResponse {
            val rest = request.path.removePrefix("/api/app/events/")
            return when {
                rest == "dates" -> {
                    val sport = request.queryParam("sportId")?.toIntOrNull() ?: 1
                    val dates = synchronized(lock) {
                        events.filter { !it.live && (it.sportId == sport || it.league.id.toString() == sport.toString()) }
                            .map { LocalDate.ofInstant(it.start, ZoneOffset.ofHours(7)).toString() }.distinct().sorted()
                    }
                    StubResponse.json(JSONArray(dates).toString())
                }
                rest == "hot/all" -> {
                    val sport = request.queryParam("sportId")?.toIntOrNull() ?: 1
                    val answer = synchronized(lock) {
                        val hot = events.filter { it.hot && it.sportId == sport }
                        JSONObject().put("0", hotLeagues(hot.filter { it.live })).put("1", hotLeagues(hot.filter { !it.live }))
                    }
                    StubResponse.json(answer.toString())
                }
                else -> {
                    val event = rest.toLongOrNull()?.let { event(it) } ?: return StubResponse.json("[]")
                    StubResponse.json(synchronized(lock) { numberedLeague(event.league, listOf(event)) }.toString())
                }
            }
        }

        private fun menuCounter(): String = synchronized(lock) {
            fun counts(sport: Int) = Triple(
                events.count { it.sportId == sport && it.live },
                events.count { it.sportId == sport && it.timeRange == 1 },
                events.count { it.sportId == sport && it.timeRange == 2 },
            )
            val (fl, ft, fe) = counts(1)
            val (bl, bt, be) = counts(2)
            JSONObject()
                .put("1", JSONObject().put("0", fl).put("8", ft).put("9", fe).put("10", 0).put("12", 0)
                    .put("21", fl).put("22", ft).put("23", fe))
                .put("2", JSONObject().put("0", bl).put("3", bt).put("4", be))
                .put("3", JSONObject().put("0", 0).put("1", 0).put("2", 0).put("3", 0).put("4", 0))
                .put("4", JSONObject().put("0", 0).put("3", 0).put("4", 0))
                .toString()
        }

        private fun benefits(): String {
            val expires = Instant.now().plusSeconds(7 * 86_400L).toString()
            val item = JSONObject().put("0", "bn-1").put("2", expires).put("3", "Hoàn trả 1%").put("4", 50_000)
                .put("5", 0).put("6", 500_000).put("7", JSONArray(listOf(1))).put("8", "SPORT").put("9", "Hoàn trả mỗi ngày")
            // Two benefits, so the player chooses one (a single one is chosen for the player).
            val second = JSONObject().put("0", "bn-2").put("2", expires).put("3", "Cược miễn phí 200K").put("4", 10)
                .put("5", 0).put("6", 200_000).put("7", JSONArray(listOf(1))).put("8", "SPORT").put("9", "Vé cược miễn phí")
            return JSONObject().put("0", JSONArray().put(item).put(second)).toString()
        }

        private fun ranking(request: StubRequest, leaderBoard: Boolean): String {
            val rows = synchronized(lock) {
                val names = accounts.values.map { it.login to it.winnings } +
                    (1..8).map { "member%02d".format(it) to (9 - it) * 350_000L }
                names.sortedByDescending { it.second }.take(request.queryParam("size")?.toIntOrNull() ?: 50)
            }
            val list = JSONArray()
            rows.forEachIndexed { index, (name, score) ->
                val hash = UUID.nameUUIDFromBytes(name.toByteArray()).toString().take(12)
                list.put(
                    if (leaderBoard) JSONObject().put("1", name).put("2", score.toString()).put("3", hash).put("4", index % 2 == 0).put("5", index + 1)
                    else JSONObject().put("1", name).put("2", "${60 + (8 - index.coerceAtMost(8)) * 4}%")
                        .put("3", (20 + index).toString()).put("4", hash).put("5", index % 2 == 0).put("6", index + 1)
                )
            }
            return JSONObject().put("2", list).toString()
        }

        /** The account whose ranking hash is the `pi` query value, if it is one of the players. */
        private fun performer(request: StubRequest): Account? {
            val pi = request.queryParam("pi") ?: return null
            return accounts.values.firstOrNull { UUID.nameUUIDFromBytes(it.login.toByteArray()).toString().take(12) == pi }
        }

        /** Keys as the performer info parser reads them: "1" the summary list, "2" the position. */
        private fun performerStatistic(request: StubRequest): String = synchronized(lock) {
            val account = performer(request)
            val tickets = account?.tickets.orEmpty()
            val won = tickets.count { it.payout > it.stake }
            val staked = tickets.sumOf { it.stake }
            val ratio = if (tickets.isEmpty()) 0 else won * 100 / tickets.size
            val profit = if (staked == 0L) 0 else ((account?.winnings ?: 0L) * 100 / staked).toInt()
            val info = JSONObject().put("1", account?.login ?: "member").put("2", "$profit%").put("3", tickets.size.toString())
                .put("4", "$ratio%").put("5", won.toString()).put("6", JSONArray(tickets.takeLast(7).map { if (it.payout > it.stake) "W" else "L" }))
            JSONObject().put("1", JSONArray().put(info)).put("2", 1).toString()
        }

        /** The performer's bets, newest first: "1" the rows (the pick under "7"), "2" their count. */
        private fun performerBets(request: StubRequest): String = synchronized(lock) {
            val rows = JSONArray()
            val tickets = performer(request)?.tickets.orEmpty().filter { it.volta == null }.asReversed()
            tickets.forEach { ticket ->
                val pick = ticket.picks.first()
                val odd = JSONObject().put("1", text(ticket.odds.first())).put("2", text(price(ticket.odds.first(), ticket.style)))
                    .put("3", ticket.style).put("4", pick.name)
                rows.put(
                    JSONObject().put("1", pick.event.home + " - " + pick.event.away).put("2", pick.event.league.name)
                        .put("3", pick.event.home).put("4", pick.event.away).put("5", "Kèo chấp").put("6", ticket.betTime.toString())
                        .put("7", odd).put("8", ticket.status).put("9", text(ticket.odds.first()))
                        .put("10", "${pick.event.homeScore}-${pick.event.awayScore}").put("11", ticket.result).put("12", pick.event.live)
                )
            }
            JSONObject().put("1", rows).put("2", tickets.size).toString()
        }

        /** The performer's open bets to copy: "0" a JSON array text of CopyBetUserDetails, "1" their count. */
        private fun performerCopyBets(request: StubRequest): String = synchronized(lock) {
            copyRows(listOfNotNull(performer(request))) { true }
        }

        /** The open single bets of every player on one event (`eventId`), to copy, as [performerCopyBets] answers. */
        private fun eventCopyBets(request: StubRequest): String = synchronized(lock) {
            val id = request.queryParam("eventId")?.toLongOrNull()
            copyRows(accounts.values.toList()) { it.event.id == id }
        }

        private fun copyRows(players: List<Account>, holds: (Pick) -> Boolean): String {
            val rows = JSONArray()
            players.forEach { account ->
                account.tickets.filter { it.volta == null && it.status == "Active" && it.picks.size == 1 && holds(it.picks.first()) }.forEach { ticket ->
                    val pick = ticket.picks.first()
                    val line = pick.line
                    rows.put(
                        JSONObject().put("1", account.login).put("2", pick.event.home).put("3", pick.event.away).put("4", pick.event.id)
                            .put("5", pick.event.league.name).put("6", pick.event.league.id).put("7", pick.event.live).put("8", "Kèo chấp")
                            .put("9", offerId(pick.event, pick.market, line)).put("10", ticket.style).put("11", text(price(pick.decimal, ticket.style)))
                            .put("12", "${pick.event.homeScore}-${pick.event.awayScore}").put("13", pick.id).put("14", pick.name)
                            .put("15", ticket.betTime.toString()).put("16", price(pick.decimal, ticket.style)).put("17", text(pick.decimal))
                            .put("18", pick.event.sportId).put("19", pick.market.id).put("21", ticket.id).put("22", pick.event.start.toString())
                            .put("20", JSONObject().put("0", text(pick.decimal)).put("1", text(price(pick.decimal, "ma")))
                                .put("2", text(price(pick.decimal, "in"))).put("3", text(pick.decimal)).put("4", text(price(pick.decimal, "hk"))))
                    )
                }
            }
            return JSONObject().put("0", rows.toString()).put("1", rows.length()).put("2", JSONArray()).toString()
        }

        /**
         * What the players of one match (`matchId`) backed: per market id, each selection backed with its share of the
         * stakes on that market in percent ("1" market, "2" point, "3" selection name, "4" percent).
         */
        private fun marketShares(request: StubRequest): String = synchronized(lock) {
            val id = request.queryParam("matchId")?.toLongOrNull()
            val picks = accounts.values.flatMap { account -> account.tickets.filter { it.volta == null && it.status == "Active" } }
                .flatMap { ticket -> ticket.picks.filter { it.event.id == id }.map { it to ticket.stake } }
            val shares = JSONObject()
            picks.groupBy { it.first.market.id }.forEach { (market, list) ->
                val total = list.sumOf { it.second }.toDouble()
                val rows = JSONArray()
                list.groupBy { it.first.line.point.toPlainString() to it.first.side }.forEach { (key, same) ->
                    val pick = same.first().first
                    val name = if (market == 1) mapOf('h' to "Home", 'd' to "Draw", 'a' to "Away")[pick.side]
                        else if (market == 3) (if (pick.side == 'h') "Over" else "Under") else pick.name
                    rows.put(JSONObject().put("1", market).put("2", key.first).put("3", name)
                        .put("4", same.sumOf { it.second } * 100.0 / total))
                }
                shares.put(market.toString(), rows)
            }
            JSONObject().put("topPerformerMarketStatistics", shares).toString()
        }

        // ─── Bets ───

        private fun error(code: Int, message: String, values: List<String> = emptyList()) = StubResponse.json(
            JSONObject().put("status", "bad_request").put("errorCode", code).put("message", message)
                .put("values", JSONArray(values)).toString(), 400
        )

        private fun calculate(request: StubRequest): StubResponse {
            val body = JSONObject(request.text.ifEmpty { "{}" })
            return synchronized(lock) {
                val account = account(request) ?: return unauthorized()
                val pick = pick(body.optString("selectionId")) ?: return error(3, "Odds unavailable")
                if (pick.market.suspended) return error(7, "Market not active")
                val style = body.optString("oddsStyle", "de")
                val maxStake = minOf(MAX_STAKE, account.balance / 1000).coerceAtLeast(0)
                StubResponse.json(
                    JSONObject().put("minStake", MIN_STAKE.toDouble()).put("maxStake", maxStake.toDouble())
                        .put("maxPayout", (MAX_STAKE * pick.decimal).toLong().toDouble())
                        .put("displayOdds", text(price(pick.decimal, style))).put("decimalOdds", text(pick.decimal)).toString()
                )
            }
        }

        private fun calculateParlay(request: StubRequest): StubResponse {
            val body = JSONObject(request.text.ifEmpty { "{}" })
            val asked = body.optJSONArray("calculateBetRequests") ?: JSONArray()
            return synchronized(lock) {
                val account = account(request) ?: return unauthorized()
                val picks = (0 until asked.length()).map { pick(asked.getJSONObject(it).optString("selectionId")) ?: return error(3, "Odds unavailable") }
                if (picks.map { it.event.id }.distinct().size < 2 || picks.size < 2) return error(20, "Market not support parlay")
                val odds = JSONObject()
                picks.forEach { odds.put(it.id, text(it.decimal)) }
                StubResponse.json(
                    JSONObject().put("minStake", MIN_STAKE.toDouble()).put("maxStake", minOf(MAX_STAKE, account.balance / 1000).toDouble())
                        .put("minMatches", 2).put("maxMatches", 10).put("selectionIdOdds", odds).toString()
                )
            }
        }

        private fun place(request: StubRequest, parlay: Boolean): StubResponse {
            val body = JSONObject(request.text.ifEmpty { "{}" })
            val selections = body.optJSONArray("selections") ?: JSONArray()
            return synchronized(lock) {
                val account = account(request) ?: return unauthorized()
                if (selections.length() == 0) return error(3, "Odds unavailable")
                val asked = (0 until selections.length()).map { selections.getJSONObject(it) }
                val picks = asked.map { pick(it.optString("selectionId")) ?: return error(3, "Odds unavailable") }
                if (parlay && picks.map { it.event.id }.distinct().size < 2) return error(20, "Market not support parlay")
                if (picks.any { it.market.suspended }) return error(7, "Market not active")
                val stake = asked.sumOf { it.optLong("stake") }
                if (stake < MIN_STAKE * 1000) return error(10, "Stake too small")
                if (stake > MAX_STAKE * 1000) return error(11, "Stake too large")
                if (stake > account.balance) return error(4, "Funds not enough")
                val acceptAll = body.optBoolean("acceptAllOdds")
                val acceptBetter = body.optBoolean("acceptBetterOdds", true)
                picks.zip(asked).forEach { (pick, item) ->
                    val style = item.optString("oddsStyle", "ma")
                    val now = price(pick.decimal, style)
                    val sent = item.optDouble("displayOdds", now)
                    if (Math.abs(now - sent) > 0.001 && !acceptAll && !(acceptBetter && pick.decimal > decimalOf(sent, style))) {
                        return error(8, "Odds changed", listOf(text(sent), text(now)))
                    }
                }
                val ticket = Ticket(newTicketId(), picks, picks.map { it.decimal }, stake, asked[0].optString("oddsStyle", "ma"), Instant.now())
                account.balance -= stake
                account.tickets += ticket
                StubResponse.json(ticketJson(ticket, !parlay).toString())
            }
        }

        fun voltaBet(request: StubRequest): StubResponse {
            val body = JSONObject(request.text.ifEmpty { "{}" })
            return synchronized(lock) {
                val account = account(request) ?: return unauthorized()
                val stake = body.optLong("stake")
                val side = volta.side(body.optString("selectionId")) ?: return error(3, "Odds unavailable")
                if (!volta.open) return error(2, "Betting closed")
                if (stake < MIN_STAKE * 1000) return error(10, "Stake too small")
                if (stake > account.balance) return error(4, "Funds not enough")
                val ticket = Ticket(newTicketId(), emptyList(), listOf(volta.decimal(side)), stake, "de", Instant.now(), volta.match, side)
                account.balance -= stake
                account.tickets += ticket
                volta.bet(side, stake)
                StubResponse.json(ticketJson(ticket, true).toString())
            }
        }

        private fun ticketJson(ticket: Ticket, single: Boolean): JSONObject {
            val selections = JSONArray()
            ticket.picks.forEachIndexed { index, pick ->
                selections.put(
                    JSONObject().put("selectionWay", pick.side.toString()).put("homeId", pick.event.homeId).put("awayId", pick.event.awayId)
                        .put("leagueId", pick.event.league.id).put("sportId", pick.event.sportId).put("marketId", pick.market.id)
                        .put("selectionId", pick.id).put("oddsStyle", ticket.style).put("cls", pick.line.point.toPlainString())
                        .put("selectionName", pick.name).put("trueOdds", ticket.odds[index]).put("displayOdds", ticket.odds[index])
                        .put("stake", if (index == 0) ticket.stake.toDouble() else 0.0)
                        .put("winnings", if (index == 0) (ticket.stake * (ticket.totalOdds - 1)).toLong().toDouble() else 0.0)
                        .put("homeScore", pick.event.homeScore.toString()).put("awayScore", pick.event.awayScore.toString())
                        .put("homeStatistic", "").put("awayStatistic", "")
                )
            }
            return JSONObject().put("status", "success").put("errorCode", 0).put("message", "").put("values", JSONArray())
                .put("id", ticket.id).put("ticketId", ticket.id).put("matchId", ticket.picks.firstOrNull()?.event?.id ?: ticket.volta?.id ?: 0L)
                .put("createdAt", ticket.betTime.toString()).put("betTime", ticket.betTime.toString()).put("singleBet", single)
                .put("acceptMaxStake", true).put("acceptBetterOdds", true).put("acceptAllOdds", false)
                .put("isWg", false).put("isQb", false).put("isVip", false).put("selections", selections)
        }

        /** What cashing out the whole ticket pays now: the stake times the ticket's price over the current one. */
        private fun cashOutValue(ticket: Ticket): Long {
            if (ticket.status != "Active" || ticket.volta != null) return 0L
            val now = ticket.picks.fold(1.0) { acc, pick -> acc * pick.decimal }
            return (ticket.stake * ticket.totalOdds / now * 0.95 / 1000).toLong() * 1000
        }

        private fun slip(ticket: Ticket, pick: Pick?, index: Int): JSONObject {
            val json = JSONObject()
            val event = pick?.event
            val volta = ticket.volta
            json.put("0", event?.let { "${it.home} - ${it.away}" } ?: volta?.let { "${it.home} - ${it.away}" } ?: "")
            json.put("1", event?.home ?: volta?.home ?: "").put("2", event?.away ?: volta?.away ?: "")
            json.put("3", if (index < 0) ticket.id else "${ticket.id}-$index")
            json.put("4", (if (index <= 0) ticket.stake else 0L).toString())
            json.put("5", (ticket.stake * (ticket.totalOdds - 1)).toLong().toString())
            json.put("6", ticket.status)
            json.put("7", text(if (index >= 0) ticket.odds[index] else ticket.totalOdds))
            json.put("8", "[${event?.homeScore ?: 0}-${event?.awayScore ?: 0}]")
            json.put("9", pick?.line?.point?.toPlainString() ?: "")
            json.put("10", pick?.name ?: volta?.let { if (ticket.voltaSide == 'h') it.home else it.away } ?: "")
            json.put("12", pick?.market?.id?.toString() ?: "Volta")
            json.put("13", (event?.sportId ?: 1).toString())
            json.put("14", (pick?.market?.id ?: 1).toString())
            json.put("15", pick?.id ?: "")
            json.put("16", "VND")
            json.put("19", cashOutValue(ticket).toString())
            json.put("20", (event?.id ?: volta?.id ?: 0L).toString())
            json.put("21", (event?.league?.id ?: 0).toString())
            json.put("23", if (event?.live == true) "1" else "0")
            json.put("24", historyTime.format(event?.start ?: volta?.start ?: ticket.betTime))
            json.put("25", historyTime.format(ticket.betTime))
            json.put("26", if (pick != null) offerId(pick.event, pick.market, pick.line) else "")
            json.put("27", ticket.result)
            json.put("33", event?.league?.name ?: "Volta")
            json.put("34", ticket.style)
            return json
        }

        private fun betSlips(request: StubRequest): StubResponse {
            val statuses = queryValues(request, "status").map { it.lowercase() }
            val cashOut = request.queryParam("isCashOut") == "true"
            val list = JSONArray()
            synchronized(lock) {
                val account = account(request) ?: return unauthorized()
                if (account.expired) return tokenExpired()
                account.tickets.asReversed()
                    .filter { statuses.isEmpty() || it.status.lowercase() in statuses }
                    .filter { !cashOut || cashOutValue(it) > 0 || it.cashOuts.isNotEmpty() }
                    .forEach { ticket ->
                        if (ticket.picks.size > 1) {
                            // A parlay's row is its first match (the card draws it as the first leg), its children the others.
                            val children = JSONArray()
                            ticket.picks.forEachIndexed { index, pick -> if (index > 0) children.put(slip(ticket, pick, index)) }
                            list.put(slip(ticket, ticket.picks.first(), -1).put("7", text(ticket.odds[0])).put("18", children.toString()))
                        } else {
                            list.put(slip(ticket, ticket.picks.firstOrNull(), -1))
                        }
                    }
            }
            // The list is sent as one JSON string, so a parlay's child list (itself a string) stays escaped inside.
            // org.json writes each slash as \/ and each quoting doubles the backslashes before it; a server's JSON
            // writer leaves slashes plain (the dates hold slashes), so every run of backslashes before one goes.
            return StubResponse.json(JSONObject.quote(list.toString()).replace(Regex("""\\+/"""), "/"))
        }

        private fun reporting(request: StubRequest): StubResponse {
            val statuses = queryValues(request, "status").map { it.lowercase() }
            val dtos = JSONArray()
            synchronized(lock) {
                val account = account(request) ?: return unauthorized()
                account.tickets.asReversed().filter { statuses.isEmpty() || it.status.lowercase() in statuses }.forEach { ticket ->
                    val pick = ticket.picks.firstOrNull()
                    val dto = JSONObject().put("0", ticket.id).put("1", ticket.betTime.toString())
                        .put("2", if (ticket.picks.size > 1) 2 else 1).put("3", pick?.event?.league?.name ?: "Volta")
                        .put("4", pick?.event?.let { "${it.home} - ${it.away}" } ?: ticket.volta?.let { "${it.home} - ${it.away}" } ?: "")
                        .put("5", pick?.name ?: "").put("6", pick?.market?.id?.toString() ?: "")
                        .put("7", pick?.line?.point?.toPlainString() ?: "").put("8", text(ticket.totalOdds))
                        .put("9", ticket.stake.toDouble()).put("10", (ticket.payout - ticket.stake).toDouble())
                        .put("11", ticket.result).put("12", ticket.status).put("13", ticket.payout.toDouble())
                        .put("14", "${pick?.event?.homeScore ?: 0}-${pick?.event?.awayScore ?: 0}").put("19", "VND")
                        .put("24", JSONArray(ticket.cashOuts)).put("25", "VN").put("27", ticket.id.toLong())
                    if (ticket.picks.size > 1) {
                        dto.put("20", JSONObject().put("0", ticket.stake.toDouble()).put("1", ticket.totalOdds).put("2", ticket.status)
                            .put("3", ticket.stake.toDouble()).put("4", ticket.payout.toDouble()).put("5", ticket.result))
                    }
                    dtos.put(dto)
                }
            }
            return StubResponse.json(JSONObject().put("betReportingDtos", dtos).put("total", dtos.length()).toString())
        }

        private fun cashOut(request: StubRequest, pay: Boolean): StubResponse {
            val body = JSONObject(request.text.ifEmpty { "{}" })
            return synchronized(lock) {
                val account = account(request) ?: return unauthorized()
                val ticket = account.tickets.firstOrNull { it.id == body.optString("ticketId") } ?: return error(1, "Ticket not found")
                val full = cashOutValue(ticket)
                if (full <= 0) return error(2, "Cash-out closed")
                val asked = body.optDouble("stake", 0.0).toLong()
                // The quote is asked in thousands (the shown stake), the payment in VND.
                val scale = if (asked > 0 && asked * 1000 <= ticket.stake) 1000L else 1L
                val share = if (asked <= 0) 1.0 else (asked * scale).toDouble().div(ticket.stake).coerceAtMost(1.0)
                val amount = (full * share).toLong()
                if (!pay) return StubResponse.json(JSONObject().put("0", ticket.id).put("3", (amount / scale).toString()).toString())
                val stakeOut = (ticket.stake * share).toLong()
                account.balance += amount
                ticket.cashOuts += JSONObject().put("0", UUID.randomUUID().toString()).put("1", stakeOut.toDouble())
                    .put("3", amount.toDouble()).put("4", (ticket.stake - stakeOut).toDouble())
                    .put("5", ticket.picks.any { it.event.live }).put("6", Instant.now().toString())
                ticket.payout += amount
                if (share >= 0.999) {
                    ticket.status = "Settled"
                    ticket.result = "Cashout"
                } else {
                    ticket.stake -= stakeOut
                }
                StubResponse.json(JSONObject().put("0", ticket.id).put("3", amount.toString()).toString())
            }
        }

        private fun favorites(request: StubRequest): StubResponse {
            val kind = request.path.substringAfter("favorite").trim('/').removeSuffix("s")
            return synchronized(lock) {
                val account = account(request) ?: return unauthorized()
                val body = runCatching { JSONObject(request.text) }.getOrDefault(JSONObject())
                fun value(name: String) = body.optString(name).ifEmpty { request.queryParam(name).orEmpty() }
                val sport = value("sportId").ifEmpty { "1" }
                val slot = when (kind) { "league" -> "0"; "event" -> "1"; "team" -> "2"; else -> "" }
                val id = when (kind) { "league" -> value("leagueId"); "event" -> value("eventId"); "team" -> value("teamId"); else -> "" }
                // The ids the account starred in a sport's slot ("0" leagues, "1" events, "2" teams).
                fun starred(sport: String, slot: String) = account.favorites.optJSONObject(sport)?.optJSONArray(slot)
                    ?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
                when (request.method) {
                    "POST", "DELETE" -> {
                        if (slot.isEmpty() || id.isEmpty()) return error(5, "Missing id")
                        val ids = account.favorites.optJSONObject(sport) ?: JSONObject().also { account.favorites.put(sport, it) }
                        val set = starred(sport, slot).toMutableSet()
                        if (request.method == "POST") set += id else set -= id
                        ids.put(slot, JSONArray(set.toList()))
                        // FavoriteManagerViewModel reloads the starred ids when the answer holds "OK".
                        StubResponse.json(JSONObject().put("status", "OK").put("errorCode", 0).toString())
                    }
                    else -> when (kind) {
                        "event" -> {
                            val ids = starred(sport, "1")
                            val favored = events.filter { it.id.toString() in ids }
                            StubResponse.json(JSONObject().put(sport, JSONArray().put(numberedLeagues(favored.filter { it.live }))
                                .put(numberedLeagues(favored.filter { !it.live }))).toString())
                        }
                        "league" -> {
                            // Keyed by sport, each the starred leagues in the pinned leagues' shape.
                            val bySport = JSONObject()
                            for (key in account.favorites.keys()) {
                                val ids = starred(key, "0")
                                val list = JSONArray()
                                leagues.filter { it.id.toString() in ids }.forEach { league ->
                                    list.put(JSONObject().put("0", league.sportId).put("1", league.id).put("2", league.name)
                                        .put("3", "https://$LOGO_HOST/logos/league-${league.id}.png").put("4", events.count { it.league == league }))
                                }
                                if (list.length() > 0) bySport.put(key, list)
                            }
                            StubResponse.json(bySport.toString())
                        }
                        "team" -> {
                            // Keyed by sport, each the starred teams in the league teams' shape (`/api/app/teams/player`).
                            val bySport = JSONObject()
                            for (key in account.favorites.keys()) {
                                val ids = starred(key, "2")
                                val list = JSONArray()
                                events.filter { it.sportId.toString() == key }
                                    .flatMap { listOf(it.homeId to it.home, it.awayId to it.away) }.distinct()
                                    .filter { (id, _) -> id.toString() in ids }.forEach { (id, name) ->
                                        list.put(JSONObject().put("0", key.toInt()).put("1", id).put("2", name)
                                            .put("3", "https://$LOGO_HOST/logos/team-$id.png"))
                                    }
                                if (list.length() > 0) bySport.put(key, list)
                            }
                            StubResponse.json(bySport.toString())
                        }
                        else -> StubResponse.json(account.favorites.toString())
                    }
                }
            }
        }

        // ─── JSON forms of the board ───

        private fun logo(name: String) = "https://$LOGO_HOST/logos/${name.lowercase().replace(' ', '-')}.png"

        private fun keyedLeagues(list: List<Event>): JSONArray {
            val out = JSONArray()
            val now = Instant.now()
            list.groupBy { it.league }.forEach { (league, matches) ->
                val events = JSONArray()
                matches.forEach { event ->
                    val markets = JSONArray()
                    event.markets.forEach { market ->
                        val odds = JSONArray()
                        market.lines.forEach { line ->
                            val odd = JSONObject().put("shi", selectionId(event, market, line, 'h')).put("sai", selectionId(event, market, line, 'a'))
                                .put("soi", offerId(event, market, line)).put("p", line.point.toPlainString()).put("ml", line.main)
                                .put("oh", keyedRatio(line.home)).put("oa", keyedRatio(line.away))
                            line.draw?.let { odd.put("sdi", selectionId(event, market, line, 'd')).put("od", keyedRatio(it)) }
                            odds.put(odd)
                        }
                        markets.put(JSONObject().put("mi", market.id).put("ip", true).put("s", market.suspended).put("o", odds))
                    }
                    events.put(
                        JSONObject().put("ei", event.id).put("hn", event.home).put("an", event.away).put("et", event.start.toString())
                            .put("l", event.live).put("mc", event.markets.size).put("gp", event.gamePart(now)).put("gt", event.gameTime(now))
                            .put("hs", event.homeScore).put("as", event.awayScore).put("ip", true).put("21", true)
                            .put("hi", event.homeId).put("ai", event.awayId).put("hf", logo(event.home)).put("af", logo(event.away))
                            .put("m", markets)
                    )
                }
                out.put(JSONObject().put("li", league.id).put("si", league.sportId).put("ln", league.name).put("e", events))
            }
            return out
        }

        private fun keyedRatio(decimal: Double) = JSONObject().put("de", text(decimal)).put("ma", text(price(decimal, "ma")))
            .put("in", text(price(decimal, "in"))).put("hk", text(price(decimal, "hk")))

        private fun numberedRatio(decimal: Double) = JSONObject().put("0", text(decimal)).put("1", text(price(decimal, "ma")))
            .put("2", text(price(decimal, "in"))).put("3", text(price(decimal, "hk")))

        fun numberedEvent(event: Event): JSONObject {
            val now = Instant.now()
            val markets = JSONArray()
            event.markets.forEach { market ->
                val odds = JSONArray()
                market.lines.forEach { line ->
                    val odd = JSONObject().put("0", selectionId(event, market, line, 'h')).put("1", selectionId(event, market, line, 'a'))
                        .put("3", line.point.toPlainString()).put("4", numberedRatio(line.home)).put("5", numberedRatio(line.away))
                        .put("7", offerId(event, market, line)).put("8", line.main).put("9", market.suspended)
                    line.draw?.let { odd.put("2", selectionId(event, market, line, 'd')).put("6", numberedRatio(it)) }
                    odds.put(odd)
                }
                markets.put(
                    JSONObject().put("0", odds).put("1", event.sportId).put("2", event.league.id).put("3", event.id).put("4", market.id)
                        .put("5", market.suspended).put("6", true).put("7", true).put("8", 0).put("9", 1)
                )
            }
            val score = if (event.sportId == 2) {
                val quarters = JSONArray()
                event.quarters.forEach { (h, a) -> quarters.put(JSONObject().put("0", h.toString()).put("1", a.toString())) }
                JSONObject().put("0", 2).put("200", quarters).put("201", event.homeScore.toString()).put("202", event.awayScore.toString())
            } else JSONObject().put("0", 1).put("hs", event.homeScore).put("as", event.awayScore)
            return JSONObject().put("1", markets).put("2", event.sportId).put("3", event.league.id).put("4", event.id)
                .put("5", event.start.toString()).put("6", event.start.toEpochMilli()).put("7", false).put("9", true).put("10", true)
                .put("17", event.homeId).put("18", event.awayId).put("19", event.home).put("20", event.away)
                .put("21", logo(event.home)).put("22", logo(event.away)).put("23", event.markets.size).put("24", JSONArray(listOf(1)))
                .put("14", event.id).put("26", event.hot).put("28", event.live).put("29", event.live).put("30", event.gamePart(now)).put("31", event.gameTime(now)).put("33", score)
        }

        private fun numberedLeague(league: League, matches: List<Event>) = JSONObject()
            .put("0", JSONArray(matches.map { numberedEvent(it) })).put("1", league.sportId)
            .put("2", if (league.sportId == 1) "Bóng đá" else "Bóng rổ").put("3", league.id).put("4", league.name)
            .put("6", "https://$LOGO_HOST/logos/league-${league.id}.png").put("7", league.order).put("8", league.order)
            .put("10", true).put("11", true)

        fun numberedLeagues(list: List<Event>): JSONArray =
            JSONArray(list.groupBy { it.league }.map { (league, matches) -> numberedLeague(league, matches) })

        private fun hotLeagues(list: List<Event>) = JSONArray(list.map { event ->
            JSONObject().put("0", numberedEvent(event)).put("1", event.league.id).put("2", event.league.name)
                .put("3", event.league.order).put("4", event.league.order).put("5", "https://$LOGO_HOST/logos/league-${event.league.id}.png")
        })
    }

    // ─── The odds socket: protobuf messages written field by field ───

    /** Writes one protobuf message; zero values, empty strings and false are left out, as protobuf does. */
    class ProtoWriter {
        private val bytes = ByteArrayOutputStream()
        private val out = CodedOutputStream.newInstance(bytes)
        fun int(field: Int, value: Int) = apply { if (value != 0) out.writeInt32(field, value) }
        fun long(field: Int, value: Long) = apply { if (value != 0L) out.writeInt64(field, value) }
        fun bool(field: Int, value: Boolean) = apply { if (value) out.writeBool(field, true) }
        fun string(field: Int, value: String) = apply { if (value.isNotEmpty()) out.writeString(field, value) }
        fun message(field: Int, value: ByteArray) = apply { out.writeByteArray(field, value) }
        fun packed(field: Int, values: List<Int>) = apply {
            if (values.isEmpty()) return@apply
            val inner = ByteArrayOutputStream()
            val packed = CodedOutputStream.newInstance(inner)
            values.forEach { packed.writeInt32NoTag(it) }
            packed.flush()
            out.writeByteArray(field, inner.toByteArray())
        }
        fun bytes(): ByteArray {
            out.flush()
            return bytes.toByteArray()
        }
    }

    /** `EventDetails`: fields numbered as the REST events number them (field = key + 1). */
    fun eventDetails(event: Event): ByteArray {
        val now = Instant.now()
        val writer = ProtoWriter()
        event.markets.forEach { market ->
            val item = ProtoWriter()
            market.lines.forEach { line ->
                fun ratio(decimal: Double) = ProtoWriter().string(1, text(decimal)).string(2, text(price(decimal, "ma")))
                    .string(3, text(price(decimal, "in"))).string(4, text(price(decimal, "hk"))).bytes()
                val odd = ProtoWriter().string(1, selectionId(event, market, line, 'h')).string(2, selectionId(event, market, line, 'a'))
                    .string(3, if (line.draw != null) selectionId(event, market, line, 'd') else "").string(4, line.point.toPlainString())
                    .message(5, ratio(line.home)).message(6, ratio(line.away))
                line.draw?.let { odd.message(7, ratio(it)) }
                odd.string(8, offerId(event, market, line)).bool(9, line.main).bool(10, market.suspended)
                item.message(1, odd.bytes())
            }
            item.int(2, event.sportId).int(3, event.league.id).long(4, event.id).int(5, market.id).bool(6, market.suspended)
                .bool(7, true).bool(8, true).int(10, 1)
            writer.message(2, item.bytes())
        }
        writer.int(3, event.sportId).int(4, event.league.id).long(5, event.id).string(6, event.start.toString())
            .long(7, event.start.toEpochMilli()).bool(10, true).bool(11, true).int(18, event.homeId).int(19, event.awayId)
            .string(20, event.home).string(21, event.away).string(22, "https://$LOGO_HOST/logos/${event.home.lowercase().replace(' ', '-')}.png")
            .string(23, "https://$LOGO_HOST/logos/${event.away.lowercase().replace(' ', '-')}.png")
            .long(15, event.id).int(24, event.markets.size).packed(25, listOf(1)).bool(27, event.hot).bool(29, event.live).bool(30, event.live)
            .int(31, event.gamePart(now)).int(32, event.gameTime(now))
        val score = if (event.sportId == 2) {
            val basic = ProtoWriter()
            event.quarters.forEach { (h, a) -> basic.message(1, ProtoWriter().int(1, h).int(2, a).bytes()) }
            basic.int(2, event.homeScore).int(3, event.awayScore)
            ProtoWriter().message(1, basic.bytes()).int(7, 1)
        } else {
            val football = ProtoWriter().int(2, event.homeScore).int(3, event.awayScore)
            ProtoWriter().message(2, football.bytes()).int(7, 5)
        }
        writer.message(34, score.bytes())
        return writer.bytes()
    }

    /** `EventPayload`: type, channel, and the hot events (`EventsPayload`) or one event. */
    fun payload(type: String, channel: String, hot: List<Event>?, event: Event?): String {
        val writer = ProtoWriter().string(1, type).string(2, channel)
        if (hot != null) {
            val events = ProtoWriter()
            hot.forEach { events.message(1, eventDetails(it)) }
            writer.message(3, events.bytes())
        } else if (event != null) {
            writer.message(4, eventDetails(event))
        }
        return Base64.getEncoder().encodeToString(writer.bytes())
    }

    class OddsSocket(private val book: Book) : WebSocketHandler {
        private val keys = HashMap<StubWebSocket, MutableSet<String>>()

        override fun onOpen(socket: StubWebSocket) {
            synchronized(keys) { keys[socket] = mutableSetOf() }
        }

        override fun onClose(socket: StubWebSocket) {
            synchronized(keys) { keys.remove(socket) }
        }

        override fun onText(socket: StubWebSocket, text: String) = onBinary(socket, text.toByteArray())

        override fun onBinary(socket: StubWebSocket, bytes: ByteArray) {
            val command = String(bytes, Charsets.UTF_8)
            when {
                command.startsWith("UNSUBSCRIBE") -> synchronized(keys) { keys[socket]?.remove(command.removePrefix("UNSUBSCRIBE")) }
                command.startsWith("SUBSCRIBE") -> {
                    val key = command.removePrefix("SUBSCRIBE")
                    synchronized(keys) { keys[socket]?.add(key) }
                    val eventId = Regex(":e:(\\d+)$").find(key)?.groupValues?.get(1)?.toLongOrNull()
                    val event = eventId?.let { book.event(it) } ?: return
                    val frame = synchronized(book.lock) { payload("u", key, null, event) }
                    socket.send(frame)
                }
            }
        }

        /** Whether the subscription [key] holds [event]. */
        private fun holds(key: String, event: Event): Boolean {
            val parts = key.split(':')
            fun value(name: String) = parts.indexOf(name).takeIf { it >= 0 }?.let { parts.getOrNull(it + 1) }
            if (value("e")?.toLongOrNull() == event.id) return true
            if (value("s")?.toIntOrNull() != event.sportId) return false
            val range = value("tr")?.toIntOrNull()
            if (range != null && range != event.timeRange) return false
            return when {
                key.endsWith(":e:hot") -> event.hot
                key.endsWith(":e") -> true
                else -> false
            }
        }

        fun publish(event: Event) {
            val targets = synchronized(keys) { keys.mapValues { it.value.toList() } }
            for ((socket, subscribed) in targets) {
                for (key in subscribed.filter { holds(it, event) }) {
                    val frame = synchronized(book.lock) {
                        if (key.endsWith(":e:hot")) payload("u", key, listOf(event), null) else payload("u", key, null, event)
                    }
                    runCatching { socket.send(frame) }
                }
            }
        }
    }

    // ─── Volta: one virtual match after another ───

    class VoltaMatch(val id: Long, val reqId: String, val home: String, val away: String, val start: Instant, val homeOdds: Double, val awayOdds: Double) {
        var live = false
        var winner = 0
        var homeAmount = 0L
        var awayAmount = 0L
        var homePlayers = 0
        var awayPlayers = 0
    }

    class VoltaSocket(private val book: Book, private val server: StandInServer) : WebSocketHandler {
        private val sockets = mutableListOf<StubWebSocket>()
        private val openSeconds = System.getProperty("stub.sb.volta.open")?.toLongOrNull() ?: 60L
        private val liveSeconds = System.getProperty("stub.sb.volta.live")?.toLongOrNull() ?: 30L
        private var nextId = 770_001L
        var match: VoltaMatch = newMatch()
        val open get() = !match.live && match.winner == 0

        init {
            schedule()
        }

        private fun newMatch(): VoltaMatch {
            val id = nextId++
            val teams = listOf("Volta Red", "Volta Blue", "Volta Gold", "Volta Green")
            val home = teams[(id % 4).toInt()]
            val away = teams[((id + 1) % 4).toInt()]
            val homeOdds = 1.80 + server.random.nextInt(30) / 100.0
            return VoltaMatch(id, "req-$id", home, away, Instant.now().plusSeconds(openSeconds), homeOdds, 3.75 - homeOdds)
        }

        private fun schedule() {
            server.scheduler.schedule({
                synchronized(book.lock) { match.live = true }
                push()
                server.scheduler.schedule({
                    synchronized(book.lock) {
                        match.winner = if (server.random.nextBoolean()) 1 else 2
                        settle()
                    }
                    push()
                    synchronized(book.lock) { match = newMatch() }
                    push()
                    schedule()
                }, liveSeconds, TimeUnit.SECONDS)
            }, openSeconds, TimeUnit.SECONDS)
        }

        private fun settle() {
            for (account in book.accounts.values) {
                for (ticket in account.tickets.filter { it.volta === match && it.status == "Active" }) {
                    val won = (ticket.voltaSide == 'h') == (match.winner == 1)
                    ticket.status = "Settled"
                    ticket.result = if (won) "Won" else "Lost"
                    ticket.payout = if (won) (ticket.stake * ticket.odds[0]).toLong() else 0L
                    account.balance += ticket.payout
                }
            }
        }

        fun side(selectionId: String): Char? = when (selectionId) {
            "vh-${match.id}" -> 'h'
            "va-${match.id}" -> 'a'
            else -> null
        }

        fun decimal(side: Char) = if (side == 'h') match.homeOdds else match.awayOdds

        fun bet(side: Char, stake: Long) {
            if (side == 'h') {
                match.homeAmount += stake
                match.homePlayers++
            } else {
                match.awayAmount += stake
                match.awayPlayers++
            }
            server.scheduler.execute { push() }
        }

        /** The current match as the REST call and the socket give it: `[{"2":[match]}]`. */
        fun json(): String = synchronized(book.lock) {
            val m = match
            val event = JSONObject().put("0", m.start.toString()).put("1", m.live).put("2", m.home).put("3", m.away)
                .put("7", JSONObject().put("16", JSONArray().put("vh-${m.id}*${text(m.homeOdds)} va-${m.id}*${text(m.awayOdds)}")))
                .put("8", m.id).put("19", "https://$LOGO_HOST/logos/${m.home.lowercase().replace(' ', '-')}.png")
                .put("20", "https://$LOGO_HOST/logos/${m.away.lowercase().replace(' ', '-')}.png")
                .put("24", JSONObject().put("0", m.homeAmount.toString()).put("1", m.awayAmount.toString())
                    .put("2", m.homePlayers).put("3", m.awayPlayers))
                .put("25", m.winner).put("29", m.reqId)
            JSONArray().put(JSONObject().put("2", JSONArray().put(event))).toString()
        }

        private fun frame() = JSONObject().put("t", "current").put("d", json()).toString()

        private fun push() {
            val frame = frame()
            synchronized(sockets) { sockets.toList() }.forEach { runCatching { it.send(frame) } }
        }

        override fun onOpen(socket: StubWebSocket) {
            synchronized(sockets) { sockets.add(socket) }
            socket.send(frame())
        }

        override fun onClose(socket: StubWebSocket) {
            synchronized(sockets) { sockets.remove(socket) }
        }
    }

    // ─── Chat: STOMP over the socket ───

    class ChatSocket(private val book: Book) : WebSocketHandler {
        private val subscriptions = HashMap<StubWebSocket, MutableMap<String, String>>()
        private val rooms = HashMap<String, ArrayDeque<JSONObject>>()
        private var messageId = 1

        override fun onOpen(socket: StubWebSocket) {
            synchronized(subscriptions) { subscriptions[socket] = mutableMapOf() }
        }

        override fun onClose(socket: StubWebSocket) {
            synchronized(subscriptions) { subscriptions.remove(socket) }
        }

        private fun history(room: String) = rooms.getOrPut(room) {
            ArrayDeque(listOf(line("system", "Quản trị", room, "Chào mừng đến phòng chat!", "ADMIN", Instant.now().minusSeconds(600))))
        }

        private fun line(userId: String, name: String, room: String, text: String, role: String, at: Instant = Instant.now()) =
            JSONObject().put("senderUserId", userId).put("senderFullName", name).put("destinationRoomId", room)
                .put("message", text).put("type", "MESSAGE").put("createdAt", at.toString())
                .put("uuid", UUID.randomUUID().toString()).put("role", role)

        private fun send(socket: StubWebSocket, destination: String, body: String) {
            // A MESSAGE goes out under the id of the first of the socket's subscriptions whose
            // destination begins the frame's destination, or under sub-0 when none does, so the
            // user-queue replies reach a socket even with no matching subscription; STOMP sends a
            // MESSAGE only to a subscription and has it carry that subscription's id.
            val id = synchronized(subscriptions) {
                subscriptions[socket]?.entries?.firstOrNull { destination.startsWith(it.value) }?.key
            } ?: "sub-0"
            socket.send("MESSAGE\ndestination:$destination\nsubscription:$id\nmessage-id:${messageId++}\ncontent-type:application/json\n\n$body\u0000")
        }

        override fun onText(socket: StubWebSocket, text: String) {
            val frame = text.trimEnd('\u0000')
            val command = frame.substringBefore('\n')
            // Header values are kept as sent and a content-length header is not read: the body is
            // all text after the first blank line, with trailing NULs cut. STOMP 1.1 and 1.2
            // decode the escapes \c, \n and \\ in the headers of frames other than CONNECT and
            // CONNECTED, and take the body's length from content-length when it is given.
            val headers = frame.substringAfter('\n').substringBefore("\n\n").lines()
                .filter { ':' in it }.associate { it.substringBefore(':') to it.substringAfter(':') }
            val body = frame.substringAfter("\n\n", "")
            val account = synchronized(book.lock) { book.account(socket.request) }
            val name = account?.login ?: "guest"
            // CONNECT and STOMP get CONNECTED with version 1.1 whatever accept-version offers,
            // whereas STOMP has the server name the version it chose from that list. No frame here
            // is ever answered with a RECEIPT, though STOMP answers a receipt header on any client
            // frame but CONNECT with one.
            when (command) {
                "CONNECT", "STOMP" -> socket.send("CONNECTED\nversion:1.1\nheart-beat:0,0\n\n\u0000")
                "SUBSCRIBE" -> synchronized(subscriptions) {
                    // A SUBSCRIBE without an id header is stored under the empty id rather than
                    // refused, and its ack header is not read; STOMP 1.1 and 1.2 require the id
                    // header on SUBSCRIBE.
                    subscriptions[socket]?.put(headers["id"].orEmpty(), headers["destination"].orEmpty())
                }
                "UNSUBSCRIBE" -> synchronized(subscriptions) { subscriptions[socket]?.remove(headers["id"].orEmpty()) }
                "SEND" -> {
                    val destination = headers["destination"].orEmpty()
                    when {
                        destination.startsWith("/app/queue/chatroom/chat-history/") -> {
                            val room = destination.substringAfterLast('/')
                            val list = synchronized(rooms) { JSONArray(history(room).toList()) }
                            send(socket, "/user/queue/chatroom/chat-history/$room", list.toString())
                        }
                        destination == "/app/queue/chatroom/user-details" -> {
                            val bets = synchronized(book.lock) { account?.tickets?.size ?: 0 }
                            val details = JSONObject().put("betCount", bets).put("role", "USER").put("blocked", false)
                                .put("rank", "1").put("fullname", name).put("type", "MEMBER").put("status", "ACTIVE")
                            send(socket, "/user/queue/chatroom/user-details", details.toString())
                        }
                        destination.startsWith("/app/topic/chatroom/chat/") -> {
                            val room = destination.substringAfterLast('/')
                            val said = runCatching { JSONObject(body) }.getOrNull() ?: return
                            val line = line(account?.token?.let { "u-" + it.takeLast(6) } ?: "guest", name, room, said.optString("message"), "USER")
                            said.optString("metadata").takeIf { it.isNotEmpty() }?.let { line.put("metadata", it) }
                            said.optJSONObject("reply")?.optString("uuid")?.let { uuid ->
                                val quoted = synchronized(rooms) { history(room).firstOrNull { it.optString("uuid") == uuid } }
                                if (quoted != null) line.put("reply", JSONObject().put("uuid", uuid)
                                    .put("name", quoted.optString("senderFullName")).put("message", quoted.optString("message")))
                            }
                            synchronized(rooms) {
                                val lines = history(room)
                                lines.addFirst(line)
                                while (lines.size > 50) lines.removeLast()
                            }
                            val listeners = synchronized(subscriptions) {
                                subscriptions.filter { (_, subs) -> subs.values.any { it == "/topic/chatroom/chat/$room" } }.keys.toList()
                            }
                            listeners.forEach { runCatching { send(it, "/topic/chatroom/chat/$room", line.toString()) } }
                        }
                    }
                }
                "DISCONNECT" -> socket.close()
            }
        }
    }
}
