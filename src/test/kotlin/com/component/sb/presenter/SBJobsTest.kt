package com.component.sb.presenter

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.app.native_bridge.MyDependenciesEntryPoint
import com.component.sb.data.manager.EventManagerImpl
import com.component.sb.data.manager.cache.SBCacheManagerImpl
import com.component.sb.data.model.copyorder.CopyBetUserDetails
import com.component.sb.data.model.history.BDataSlipHistory
import com.component.sb.data.model.history.BHistoryFieldName
import com.component.sb.presenter.ui.becomponent.accountOnly
import com.component.sb.presenter.ui.becomponent.answering
import com.component.sb.presenter.ui.becomponent.settle
import com.component.sb.presenter.ui.history.HistoryAction
import com.component.sb.presenter.ui.history.HistoryScreenAction
import com.component.sb.presenter.ui.history.HistoryViewModel
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoAction
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoEvent
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoViewModel
import com.component.sb.presenter.ui.web.SBWebGameActivity
import com.synotec.app.MainActivity
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import com.google.gson.Gson
import com.n.api.network.model.AccountData
import dagger.hilt.android.EntryPointAccessors
import io.flutter.embedding.android.FlutterActivity
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.calls.SportsbookCalls

/**
 * The sportsbook's jobs, run from the start: the lobby's `presentGame` call opens it against the stand-in server
 * (every token's account starts with 5,000,000 VND).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SBJobsTest {

    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun run(name: String, arguments: Map<String, Any?>, vararg steps: String) = System.setProperty(
        "stand-in.hosts", "v2-api.*", // the league detail's statistics host (standings, players)
    ).let { StartRunner(
        "presentGame", arguments, steps.toList(), File("target/start-sb/$name"),
        actions = mapOf(
            "web" to ::webPages, "move" to ::lowerPrices, "raise" to ::raisePrices, "again" to ::presentAgain,
            "expire" to ::expireToken, "spinners" to ::spinners,
        ),
    ).run() }

    /** [run] with the stand-in's prices held still (no tick within the run). */
    private fun runWithStillPrices(name: String, arguments: Map<String, Any?>, vararg steps: String) = try {
        System.setProperty("stub.sb.tick", "3600")
        run(name, arguments, *steps)
    } finally {
        System.clearProperty("stub.sb.tick")
    }

    /** The stand-in lowers every price of the hot list's first match (as its tick moves prices) while a slip shows it. */
    private fun lowerPrices(@Suppress("UNUSED_PARAMETER") activity: Activity): String {
        SportsbookCalls.board!!.lower(880_001, 0.05)
        return "prices of 880001 lowered"
    }

    /** The stand-in raises every price of the hot list's first match (a tick's move the other way). */
    private fun raisePrices(@Suppress("UNUSED_PARAMETER") activity: Activity): String {
        SportsbookCalls.board!!.lower(880_001, -0.10)
        return "prices of 880001 raised"
    }

    /** The lobby opens the sportsbook again (as the guest of [aGuestIsHandedToTheLobbyToSignUpAndSignIn]). */
    private fun presentAgain(activity: Activity): String {
        val call = zb.MethodCall("presentGame", mapOf("garveLia" to "", "agentId" to 4, "meta" to mapOf("language" to "vi")))
        val handled = (activity as FlutterActivity).flutterEngine.dartExecutor.dispatchMethodCall(MainActivity.CHANNEL, call, object : zb.Result {
            override fun success(result: Any?) = Unit
            override fun notImplemented() = Unit
        })
        return "presentGame again: $handled"
    }

    /** The stand-in ends the browse run's session (token-4): its next account or bets call answers token expired. */
    private fun expireToken(@Suppress("UNUSED_PARAMETER") activity: Activity): String {
        val board = SportsbookCalls.board!!
        synchronized(board.lock) { board.accounts.getValue("token-4").expired = true }
        return "token-4 expired"
    }

    /** The pages the web views of the top activity loaded (the stream, radar and statistics pages), kept in [pages]. */
    private val pages = mutableListOf<String>()

    private fun webPages(activity: Activity): String {
        fun webViews(view: View): List<WebView> = if (view is WebView) listOf(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()
        val loaded = webViews(activity.window.decorView).mapNotNull { shadowOf(it).lastLoadedUrl }
        pages += loaded
        return "pages: $loaded"
    }

    /** How many spinners (indeterminate progress) the top activity shows, kept in [spinning]. */
    private val spinning = mutableListOf<Int>()

    private fun spinners(activity: Activity): String {
        fun views(view: View): List<View> = listOf(view) + (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty()
        val count = views(activity.window.decorView).filterIsInstance<RootForTest>().sumOf { root ->
            root.semanticsOwner.getAllSemanticsNodes(false).count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
        }
        spinning += count
        return "spinners: $count"
    }

    /**
     * presentGame opens the sportsbook, which loads the account by its token and then its home, with the
     * balance in the top bar; the home shows the pinned leagues of the stand-in with their event counts;
     * a pinned league opens its detail (events by date, teams, statistics tabs) with the league's events, a date of
     * its date row asks for that day's events, its teams tab shows the league's teams and their matches, and its
     * statistics tab ranks the league's players and opens its standings (both from the outside statistics host, which
     * the stand-in answers through the run's `stand-in.hosts`); back on
     * the home, "all" of the hot matches lists the hot events with their live prices; a match of the list opens
     * its detail with its markets and its score, live and radar tabs (the stream link and the radar page load in
     * their web views), and its menu's statistics page loads the match's statistics.
     */
    @Test
    fun presentGameOpensTheSportsbookWithTheAccount() {
        val month = "/" + LocalDate.now(ZoneOffset.ofHours(7)).format(DateTimeFormatter.ofPattern("MM"))
        val outcome = run("start", mapOf("garveLia" to "token-1", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tap:Ngoại Hạng Anh", "until:Sắp diễn ra", "tap:$month", "until:Iron Town",
            "tap:Đội bóng", "until:Thay đổi", "tap:Thống kê", "until:Striker", "tap:Bảng xếp hạng", "until:Phong độ",
            "back", "until:Thay đổi", "back", "tap:Tất cả", "until:TT. 1X2",
            "tap:Blue Harbour", "until:Kèo chính", "until:Rada", "tap:Rada", "do:web", "tap:Live", "do:web",
            "tapAt:104,32", "tap:THỐNG KÊ", "do:web")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(outcome.activities.toString(), outcome.activities.any { it == ComponentActivity::class.java.name })
        assertTrue(log, outcome.serverLog.any { "/api/app/get-user-by-token?token=token-1&agentId=4" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { it.startsWith("WS ") && "app.prod.example" in it && it.endsWith("101") })
        assertTrue(log, outcome.serverLog.any { "/api/app/leagues/pin" in it && it.endsWith("200") })
        val home = outcome.screens[1]
        assertTrue(home, "TOP giải đấu" in home && "Ngoại Hạng Anh" in home && "La Liga" in home && "5,000 K" in home)
        val league = outcome.screens[3]
        assertTrue(league, "Trận đấu" in league && "Đội bóng" in league && "Thống kê" in league && "La Liga" !in league)
        // The league's events show below its banner (the list drew off the screen while the banner's art was missing).
        assertTrue(league, "Iron Town" in league.substringAfter("Sắp diễn ra"))
        assertTrue(log, outcome.serverLog.any { "/api/app/events?" in it && "leagueIds=76" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "/api/app/events?" in it && Regex("date=20\\d\\d-").containsMatchIn(it) && "leagueIds=76" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "/api/app/teams/player?leagueId=76" in it && it.endsWith("200") })
        assertTrue(outcome.screens[7], "Thay đổi" in outcome.screens[7] && "Bảng xếp hạng" in outcome.screens[7])
        // The teams tab draws the league's matches as cards (it printed their data as text).
        assertTrue(outcome.screens[7], "HotEventDisplay(" !in outcome.screens[7])
        // The statistics tab ranks the league's players and its standings button opens the clubs' table;
        // both come from the outside statistics host, which the stand-in answers (`stand-in.hosts`).
        assertTrue(log, outcome.serverLog.any { Regex("/seasons/vi/\\d+/players/statistics").containsMatchIn(it) && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { Regex("/seasons/vi/\\d+/standings").containsMatchIn(it) && it.endsWith("200") })
        assertTrue(outcome.screens[9], "Striker" in outcome.screens[9] && "Playmaker" in outcome.screens[9] && "Bàn thắng" in outcome.screens[9])
        val table = outcome.screens[11]
        assertTrue(table, "Điểm" in table && "Iron Town" in table && "Striker" !in table)
        val hot = outcome.screens[16]
        assertTrue(hot, "TT. Kèo chấp" in hot && "TT. Tài/Xỉu" in hot && "Ngoại Hạng Anh" in hot)
        assertTrue(outcome.activities.toString(), outcome.activities.last().endsWith("ui.match.MatchDetailActivity"))
        val match = outcome.screens[18]
        assertTrue(match, "MatchDetailActivity" in match && "Kèo chính" in match && "Tài/Xỉu" in match && "Score" in match)
        assertTrue(log, outcome.serverLog.any { "/api/app/streaming/get-live-link/" in it && it.endsWith("200") })
        assertTrue(pages.toString(), pages.any { it.endsWith("/live/880001.m3u8") })
        assertTrue(pages.toString(), pages.any { it.startsWith("https://radar.example/") })
        assertTrue(pages.toString(), pages.any { it.startsWith("https://stats.example/") })
    }

    /**
     * The bottom bar's tabs and the menu: the bets tab asks the server for the account's open and
     * cancelled bets (none yet); the chat room loads its history over STOMP, and the signed-in player's
     * message comes back from the room; the menu's top achievers and top performers rank the
     * players; the betting guide; the odds style and the one-touch amount set from the
     * menu; a reply in the chat room and blocking its sender. With the one-touch amount
     * saved, one tap on a hot price places the bet at that amount, and the bets tab lists it.
     */
    @Test
    fun tabsAndMenuShowBetsChatRankingsAndGuide() {
        val outcome = run("tabs", mapOf("garveLia" to "token-2", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tapAt:274,1420", "until:Đã trả",
            "tapAt:446,1420", "until:Chào mừng", "type:Chào cả nhà", "tapAt:652,1277", "until:Chào cả nhà",
            "tapAt:612,1420", "until:Cao thủ",
            "tap:Cao thủ", "until:member01", "back", "tap:THÀNH TÍCH", "until:member01", "back",
            "tap:Hướng dẫn", "until:Kèo hoà", "back", "until:Cao thủ",
            "tap:Cài đặt cược", "until:Hongkong", "tap:Decimal", "gone:Hongkong",
            "tapAt:612,871", "until:Lưu", "tap:+100K", "tap:Lưu", "gone:Lưu",
            "tapAt:446,1420", "until:Trả lời", "tap:Trả lời", "type:Chào quản trị", "tapAt:652,1277", "until:Chào quản trị",
            "tapAt:672,528", "gone:Trả lời",
            "tapAt:612,1420", "until:Cao thủ", "tapAt:664,408", "until:Chưa có thông báo", "back", "until:Cao thủ",
            "tapAt:360,760", "until:Hoàn trả mỗi ngày", "back", "until:Cao thủ", "drag:360,1200,-500", "tapAt:612,1264,80",
            "until:Sáng", "tapAt:108,1420", "until:TOP giải đấu", "tap:Tất cả", "until:TT. 1X2", "tapAt:641,494",
            "back", "until:TOP giải đấu", "tapAt:274,1420", "until:Đang chạy")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, outcome.serverLog.any { "/api/app/bet/betslips?" in it && "token-2" in it && it.endsWith("200") })
        assertTrue(outcome.screens[3], "Đang diễn ra" in outcome.screens[3] && "Huỷ" in outcome.screens[3])
        assertTrue(log, outcome.serverLog.any { it.startsWith("WS ") && "chat.prod.example" in it && it.endsWith("101") })
        val chat = outcome.screens[5]
        assertTrue(chat, "Chào mừng đến phòng chat!" in chat && "Vui lòng đăng nhập" !in chat)
        // The typed text is the field's own, not a static copy drawn in the hint's colour over it.
        assertTrue(outcome.screens[6], "[field] Chào cả nhà" in outcome.screens[6].lines() && "Chào cả nhà" !in outcome.screens[6].lines())
        assertTrue(outcome.screens[8], "Chào cả nhà" in outcome.screens[8].lines())
        assertTrue(outcome.screens[10], "player-oken-2" in outcome.screens[10])
        assertTrue(log, outcome.serverLog.any { "/leader-board" in it && it.endsWith("200") })
        assertTrue(outcome.screens[12], "member01" in outcome.screens[12])
        assertTrue(log, outcome.serverLog.any { "/matches/top-performer" in it && it.endsWith("200") })
        assertTrue(outcome.screens[15], "member01" in outcome.screens[15])
        assertTrue(outcome.screens[18], "Kèo hoà" in outcome.screens[18])
        // The odds style chosen in the bet settings shows on the menu; the one-touch amount is typed
        // and saved, which turns one-touch betting on.
        assertTrue(outcome.screens[24], "Decimal" in outcome.screens[24].lines() && "Malaysia" !in outcome.screens[24].lines())
        assertTrue(outcome.screens[26], "Cược 1 chạm" in outcome.screens[26])
        assertTrue(outcome.screens[27], "100" in outcome.screens[27].lines())
        // A reply quotes the message it answers; blocking its sender hides that sender's messages.
        val welcome = "Chào mừng đến phòng chat!"
        assertTrue(outcome.screens[35], "Chào quản trị" in outcome.screens[35].lines() && outcome.screens[35].lines().count { it == welcome } == 2)
        assertTrue(outcome.screens[37], outcome.screens[37].lines().count { it == welcome } == 1 && "Trả lời" !in outcome.screens[37].lines())
        // The profile's bell opens the notifications (none yet); its promotion banner the
        // account's benefits from the server; its interface switch turns the dark theme to the light one.
        assertTrue(outcome.screens[41], "Thông báo" in outcome.screens[41] && "Chưa có thông báo" in outcome.screens[41])
        assertTrue(log, outcome.serverLog.any { "/api/app/user-benefits?token=token-2" in it && it.endsWith("200") })
        val benefits = outcome.screens[45]
        assertTrue(benefits, "Khuyến mãi" in benefits && "Hoàn trả 1%" in benefits && "Cược miễn phí 200K" in benefits)
        assertTrue(outcome.screens[50], "Sáng" in outcome.screens[50].lines() && "Tối" !in outcome.screens[50].lines())
        // With the one-touch amount saved, one tap on a price places it at that amount (no slip to
        // fill, no quote asked) while the placing notice shows, and the bets tab lists it.
        assertTrue(log, outcome.serverLog.count { "/api/app/bet/single/place-bet" in it && it.endsWith("200") } == 1)
        assertTrue(log, outcome.serverLog.none { "/api/app/bet/single/calculate" in it })
        assertTrue(outcome.screens[55], "Vé cược đang được xử lý, vui lòng theo dõi trong bảng cược" in outcome.screens[55].lines())
        assertTrue(outcome.screens[55], "Phiếu cược đơn" !in outcome.screens[55])
        val bets = outcome.screens.last()
        assertTrue(bets, "Red Lions vs Blue Harbour" in bets && "TT. 1" in bets.lines() && "4,900 K" in bets.lines())
    }

    /** The guide's half results stand on the side its text names: a draw at 0/0.5 loses half for the home side, 3 goals at 3/3.5 for the over. */
    @Test
    fun theGuideShowsHalfResultsOnTheSideItsTextNames() {
        val outcome = run("guide", mapOf("garveLia" to "token-9", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tapAt:612,1420", "until:Cao thủ", "tap:Hướng dẫn", "until:Kèo hoà",
            "tap:0/0.5", "until:nửa trái", "tap:Tài/Xỉu", "until:Tài 2.5", "tap:3/3.5", "until:Tài 3/3.5")
        fun statuses(screen: String, text: String) = screen.lines().dropWhile { it != text }.drop(5).take(2)
        assertEquals(listOf("Thua nữa", "Thắng nữa"), statuses(outcome.screens[7], "Hòa, đặt đội nhà thua một nửa, đặt đội khách thắng một nửa"))
        assertEquals(listOf("Thua nửa", "Thắng nửa"), statuses(outcome.screens.last(), "Đặt Tài 3/3.5 thua một nửa, đặt Xỉu 3/3.5 thắng một nửa"))
    }

    /** The guide's Malaysian -0.5 example wins the stake and loses half of it, returning the half put up and the win. */
    @Test
    fun theGuideNegativeMalaysianOddsWinTheStakeAndLoseHalf() {
        val outcome = run("guide-malaysia", mapOf("garveLia" to "token-9", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tapAt:612,1420", "until:Cao thủ", "tap:Hướng dẫn", "until:Kèo hoà",
            "tap:Tỷ lệ cược", "until:Decimal", "tap:Malaysia", "until:-0.5")
        assertEquals(listOf("Thắng: Cược", "Nhận về : Cược * (0.5 +1)", "Cược * 0.5"), outcome.screens.last().lines().dropWhile { it != "-0.5" }.drop(1).take(3))
    }

    /**
     * A price of the hot list opens the single slip, which the server quotes (limits 10 - 5000 K);
     * +100K and "place" take 100,000 VND off the balance and open a ticket, and the account is read again; a price
     * risen since the slip read it is placed at the new price while "accept better odds" is on. Its
     * refusals: 5,000 K is more than the balance left (the server's funds refusal shows), and a price that moved down
     * since the slip read it is refused as changed (its old and new price show), and so is a risen one with "accept
     * better odds" switched off; the bets tab lists the singles. The match's top bettors then show the share of
     * the stakes on it and the player's open bet, to copy. The stand-in's prices stay still for this run (no tick) but
     * where it moves.
     * The slip names its pick and totals its stake.
     */
    @Test
    fun aSingleBetAndAParlayArePlacedFromTheHotList() {
        val outcome = runWithStillPrices("bet", mapOf("garveLia" to "token-3", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tap:Tất cả", "until:TT. 1X2", "tapAt:641,494", "until:Từ 10 - 5000",
            "tap:+100K", "until:100 K", "tap:Đặt cược", "until:4,900 K", "do:raise", "tap:Đặt cược", "until:4,800 K",
            "tapAt:360,40",
            "tapAt:641,494", "tap:⌫", "tap:⌫", "tap:⌫", "until:Từ 10 - 4800", "tap:Tối đa", "tap:+100K",
            "until:4,900 K", "tap:Đặt cược", "until:Số dư tài khoản", "tap:Tối đa", "do:move", "tap:Đặt cược",
            "until:Kèo đã đổi", "drag:360,1400,-400", "tapAt:60,1270", "do:raise", "tap:Đặt cược", "until:thành -0.88",
            "tapAt:360,40", "back", "tapAt:274,1420", "until:@ 2.09",
            "tapAt:108,1420", "tap:Tất cả", "until:TT. 1X2", "tap:Blue Harbour", "until:Kèo chính",
            "tapAt:104,32", "tap:Kèo nổi bật", "until:player-oken-3")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, outcome.serverLog.any { "/api/app/bet/single/calculate" in it && it.endsWith("200") })
        assertTrue(outcome.screens[5], "Phiếu cược đơn" in outcome.screens[5] && "Từ 10 - 5000" in outcome.screens[5])
        // The slip names its pick (the hot list's home price of 1X2) and totals the stake.
        val slip = outcome.screens[7].lines().dropWhile { it != "Phiếu cược đơn" }
        assertTrue(slip.joinToString("\n"), "TT. 1" in slip && "Bóng đá/TT. 1X2" in slip)
        assertEquals(slip.joinToString("\n"), "100 K", slip[slip.indexOf("Tổng chi phí") + 1])
        assertTrue(log, outcome.serverLog.any { "/api/app/bet/single/place-bet" in it && it.endsWith("200") })
        val placed = outcome.serverLog.indexOfFirst { "/place-bet" in it }
        assertTrue(log, outcome.serverLog.drop(placed).any { "/api/app/get-user-by-token" in it && it.endsWith("200") })
        // The refusals: the server answered each, and the slip shows each one's message.
        assertTrue(log, outcome.serverLog.count { "/api/app/bet/single/place-bet" in it && it.endsWith("400") } == 3)
        assertTrue(outcome.screens[23], "Số dư tài khoản không đủ để đặt cược này!" in outcome.screens[23].lines())
        val changed = outcome.screens[27].lines()
        assertTrue(outcome.screens[27], "Tỷ lệ cược đã thay đổi. Vui lòng thử lại." in changed && changed.any { it.startsWith("Kèo đã đổi từ ") })
        // With "accept better odds" on (the default) a price risen since the slip read it (0.99, a
        // decimal 1.99, risen to 2.09) was placed at the new price (the bets tab's single @ 2.09); switched off, a
        // rise is refused as a change too.
        assertTrue(log, outcome.serverLog.count { "/api/app/bet/single/place-bet" in it && it.endsWith("200") } == 2)
        assertTrue(outcome.screens[32], "Kèo đã đổi từ -0.92 thành -0.88" in outcome.screens[32].lines())
        // The bets tab: the singles, 200 K off the balance in all.
        val bets = outcome.screens[36]
        assertTrue(bets, "4,800 K" in bets.lines() && "@ 2.09" in bets.lines())
        assertTrue(log, outcome.serverLog.any { "/top-performer-simple-statistics?matchId=880001" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "/copy-bet-users-details?eventId=880001" in it && it.endsWith("200") })
        val top = outcome.screens.last()
        assertTrue(top, "Phân bổ cược" in top && "player-oken-3" in top)
    }

    /**
     * Two prices of the hot list go from their slips into the parlay; back on the home, the
     * parlay's bar over the bottom bar shows its title, the count of its picks and their prices' product; a tap on it
     * opens the parlay sheet, which the server quotes and which places 100 K on both; the bets tab lists the parlay.
     */
    @Test
    fun theParlayBarOpensTheQuotedParlaySheet() {
        val outcome = runWithStillPrices("parlay", mapOf("garveLia" to "token-6", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tap:Tất cả", "until:TT. 1X2",
            "tapAt:641,922", "until:Thêm vào cược xiên", "tap:Thêm vào cược xiên", "until:Bỏ khỏi cược xiên",
            "tapAt:360,40", "tapAt:641,1350", "until:Thêm vào cược xiên", "tap:Thêm vào cược xiên",
            "until:Bỏ khỏi cược xiên", "tapAt:360,40", "back", "until:Phiếu cược xiên",
            "tap:Phiếu cược xiên", "until:10 K - 5,000 K", "tap:+100K", "until:100 K", "tap:Đặt cược",
            "until:Vui lòng chọn từ 2 kèo", "tap:Hủy", "until:West Rangers vs Sun Coast")
        val log = outcome.serverLog.joinToString("\n")
        // The bar: the home under it, its title, its two picks and the product of their prices (2.51 x 3.07).
        val bar = outcome.screens[15].lines()
        assertTrue(outcome.screens[15], "TOP giải đấu" in bar && bar.dropWhile { it != "Phiếu cược xiên" }.take(3).containsAll(listOf("2", "@ 7.7057")))
        // Its tap opens the sheet with both matches, quoted by the server, which takes the parlay.
        val sheet = outcome.screens[17]
        assertTrue(sheet, "Stone Bridge" in sheet && "West Rangers" in sheet && "10 K - 5,000 K" in sheet)
        assertTrue(log, outcome.serverLog.any { "/api/app/bet/parlay/calculate" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "/api/app/bet/parlay/place-bet" in it && it.endsWith("200") })
        val bets = outcome.screens.last()
        assertTrue(bets, "Cược xiên" in bets.lines() && "2 - Kết hợp (1 đặt cược)" in bets.lines() && "Stone Bridge vs Silver Bay" in bets)
        assertTrue(bets, "@ 2.51" in bets.lines() && "@ 3.07" in bets.lines() && "@ 7.71" in bets.lines() && "4,900 K" in bets.lines())
    }

    /**
     * The home's hot matches (once the odds socket moves one) and its special bets, each league's outright; the header's football tab lists the live
     * football events by league, and its "coming" switch the coming ones; the list's setting sheet filters them by
     * its event settings and leagues; the balance in the top bar asks the lobby for a deposit (openDeposit);
     * the Volta card's "enter game" and the menu's terms open SBWebGameActivity with their pages; once
     * the server ends the session, its next call (the bets tab's) answers token expired and the sportsbook closes.
     */
    @Test
    fun sportTabsDepositAndWebPages() {
        val web = SBWebGameActivity::class.java.name
        val outcome = run("browse", mapOf("garveLia" to "token-4", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "until:Kèo chấp TT", "drag:360,1300,-1000", "drag:360,1300,-1000",
            "until:31/05/2027", "tap:Bóng đá", "until:5+", "tap:Sắp diễn ra",
            "tapAt:551,407", "until:Chọn giải đấu hiển thị", "tapAt:48,983", "tap:Áp dụng", "gone:Chọn giải đấu hiển thị",
            "tapAt:551,407", "until:Chọn giải đấu hiển thị", "tap:Giải đấu", "until:La Liga",
            "tapAt:48,919", "tap:Lọc", "gone:Chọn giải đấu hiển thị", "gone:Iron Town", "tap:5,000 K",
            "tap:Nổi bật", "drag:360,400,1000", "until:Vào game", "tap:Vào game", "until:$web", "do:web", "back",
            "tapAt:612,1420", "until:Điều khoản và điều kiện", "tap:Điều khoản và điều kiện", "until:$web", "do:web",
            "back", "until:Điều khoản và điều kiện", "do:expire", "tapAt:274,1420", "until:com.synotec.app.MainActivity")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, outcome.serverLog.any { "/api/app/events?sportId=1&" in it && "timeRange=0" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "/api/app/events?sportId=1&" in it && "timeRange=3" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "/api/app/outright/events?sportId=1" in it && it.endsWith("200") })
        val outrights = outcome.screens[5].substringAfter("Cược đặc biệt")
        assertTrue(outrights, "Ngoại Hạng Anh\n31/05/2027" in outrights && "La Liga\n31/05/2027" in outrights)
        val live = outcome.screens[7]
        assertTrue(live, "TRỰC TIẾP" in live && "Red Lions" in live && "Iron Town" !in live)
        val coming = outcome.screens[8]
        assertTrue(coming, "Iron Town" in coming && "Red Lions" !in coming)
        // The list's heart opens the setting sheet: its event settings (live stream only) and its leagues (La Liga only)
        // apply to the football lists.
        assertTrue(outcome.screens[10], "Cược xiên" in outcome.screens[10] && "Bình thường" in outcome.screens[10])
        // Áp dụng closes the sheet.
        assertTrue(outcome.screens[13], "Chọn giải đấu hiển thị" !in outcome.screens[13].substringAfter("\n\n"))
        assertTrue(log, outcome.serverLog.any { "/api/app/leagues/names?sportId=1" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "/api/app/events?sportId=1&" in it && "isLiveStream=true" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "/api/app/events?sportId=1&" in it && "leagueIds=29" in it && it.endsWith("200") })
        val filtered = outcome.screens[21].substringAfter("\n\n")
        assertTrue(filtered, "Iron Town" !in filtered && "Chọn giải đấu hiển thị" !in filtered)
        assertTrue(outcome.callsToDart.toString(), "native_bridge/openDeposit" in outcome.callsToDart)
        assertTrue(outcome.activities.toString(), outcome.activities.count { it == web } == 2)
        assertTrue(pages.toString(), pages.size == 2 && pages.all { it.startsWith("https://") })
        assertTrue(log, outcome.serverLog.any { "/api/app/bet/betslips?" in it && "token-4" in it && it.endsWith("500") })
        assertTrue(outcome.screens.last(), "activity: com.synotec.app.MainActivity" in outcome.screens.last())
    }

    /** The football tab's events open their detail, and their prices open the slip. */
    @Test
    fun theFootballTabsEventAndPriceOpenTheDetailAndTheSlip() {
        val detail = "com.component.sb.presenter.ui.match.MatchDetailActivity"
        val outcome = run("sport-tap", mapOf("garveLia" to "token-9", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tap:Bóng đá", "until:5+", "tap:Red Lions", "until:$detail", "back", "until:5+",
            "tapAt:641,612", "until:Phiếu cược đơn")
        assertTrue(outcome.screens[5], "activity: $detail" in outcome.screens[5])
        assertTrue(outcome.screens.last(), "Phiếu cược đơn" in outcome.screens.last() && "TT. 1" in outcome.screens.last().lines())
    }

    /** Two leagues chosen in the football list's setting sheet are both asked for. */
    @Test
    fun twoChosenLeaguesAreBothAskedFor() {
        val outcome = run("leagues", mapOf("garveLia" to "token-8", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tap:Bóng đá", "until:5+", "tap:Sắp diễn ra", "tapAt:551,407", "until:Chọn giải đấu hiển thị",
            "tap:Giải đấu", "until:La Liga", "tapAt:48,855", "tapAt:48,919", "tap:Lọc", "gone:Chọn giải đấu hiển thị")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, outcome.serverLog.any { "/api/app/events?sportId=1&" in it && "leagueIds=76" in it && "leagueIds=29" in it })
    }

    /** presentGame with isVolta opens Volta in the app: SBWebGameActivity with the Volta page of the token. */
    @Test
    fun presentGameWithVoltaOpensVolta() {
        val web = SBWebGameActivity::class.java.name
        val outcome = run("volta", mapOf("garveLia" to "token-5", "agentId" to 4, "meta" to mapOf("language" to "vi", "isVolta" to true)),
            "until:$web", "do:web")
        assertTrue(outcome.activities.toString(), outcome.activities.last() == web && ComponentActivity::class.java.name !in outcome.activities)
        assertTrue(pages.toString(), pages.any { "token-5" in it })
    }

    /** Volta's MAX key after an amount stakes the balance, not the amount plus it, so the bet is placed. */
    @Test
    fun voltaMaxAfterAnAmountStakesTheBalance() {
        System.setProperty("stub.sb.volta.open", "600") // the match stays open for bets within the run
        val outcome = try {
            run("volta-max", mapOf("garveLia" to "token-8", "agentId" to 4, "meta" to mapOf("language" to "vi")),
                "until:Vào game", "tapAt:152,671", "until:Tối đa", "tap:+10K", "tap:Tối đa", "tap:Đặt cược", "until:Tổng chi phí")
        } finally {
            System.clearProperty("stub.sb.volta.open")
        }
        val slip = outcome.screens[5].substringAfter("Bàn thắng vàng")
        assertTrue(slip, "5,000 K" in slip.lines())
        assertTrue(outcome.serverLog.joinToString("\n"), outcome.serverLog.any { "/volta/place-bet" in it && it.endsWith("200") })
    }

    /**
     * On a bet placed from the hot list: the league's and the match's stars are set;
     * the bets tab shows the open ticket, its filter sheet applies, and its details open the ticket's
     * match on the slip; the ticket is shared to the chat room and then cashed out from its card,
     * which moves it to the paid tab as cashed out. The stand-in's prices stay still for this run.
     * The ticket (the away side of 1X2) opens its details on its own pick and price.
     */
    @Test
    fun aPlacedBetShowsInTheBetsTabIsSharedAndCashedOut() {
        val outcome = runWithStillPrices("history", mapOf("garveLia" to "token-4", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tap:Tất cả", "until:TT. 1X2", "tapAt:641,612", "until:Từ 10 - 5000",
            "tap:+100K", "until:100 K", "tap:Đặt cược", "tapAt:360,40", "tapAt:646,352", "tapAt:318,448",
            "back", "until:TOP giải đấu", "tapAt:274,1420", "until:Rút tiền sớm",
            "tapAt:660,264", "until:Áp dụng", "tap:Áp dụng", "gone:Lọc cược",
            "tap:Chi tiết", "until:Phiếu cược đơn", "tapAt:360,40",
            "tap:Chia sẻ", "until:Chia sẻ thông tin phiếu cược", "tapAt:530,1443", "until:Bóng đá - 1X2",
            "tapAt:274,1420", "until:Rút tiền sớm", "tap:Rút tiền sớm", "until:Bán vé cược", "tap:Xác nhận",
            "until:Bán cược thành công", "tapAt:360,40", "tap:Đã trả", "gone:Đang chạy", "until:ID: 50",
            "tapAt:108,1420", "until:TOP giải đấu", "tap:Yêu thích", "until:Trực tiếp", "tap:Giải đấu", "until:4 Trận đấu",
            "tapAt:656,488", "gone:4 Trận đấu",
            "tapAt:440,160,64", "until:Tìm kiếm trận đấu", "type:Red", "until:Bundesliga", "type:", "until:LỊCH SỬ TÌM KIẾM",
            "tap:Red", "until:Bundesliga", "back", "until:Nổi bật", "tap:Nổi bật", "until:TOP giải đấu",
            "tap:Tất cả", "until:TT. 1X2", "tapAt:641,494", "until:Từ 10 - ", "tap:Chọn", "until:Xác nhận",
            "tap:Cược miễn phí 200K", "tap:Xác nhận", "gone:Xác nhận", "until:Hủy")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, outcome.serverLog.any { "POST https://api.prod.example/api/app/favorite/league" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { "POST https://api.prod.example/api/app/favorite/event" in it && it.endsWith("200") })
        val open = outcome.screens[15]
        assertTrue(open, "Đang chạy" in open && "Red Lions vs Blue Harbour" in open && "Chi tiết" in open)
        assertTrue(outcome.screens[17], "Lọc cược" in outcome.screens[17] && "Cược đơn" in outcome.screens[17])
        assertTrue(log, outcome.serverLog.any { "/api/app/events/880001?" in it && it.endsWith("200") })
        val slip = outcome.screens[21]
        assertTrue(slip, "Phiếu cược đơn" in slip && "Red Lions" in slip.substringAfter("Phiếu cược đơn"))
        // The ticket's details open on its own pick (the away side of 1X2) and price.
        assertTrue(slip, "TT. 2" in slip.substringAfter("Phiếu cược đơn").lines() && "@ -0.35" in slip.lines())
        val chat = outcome.screens[26]
        assertTrue(chat, "Thảo luận kèo chém gió" in chat && "player-oken-4" in chat && "Blue Harbour" in chat.substringAfter("Bóng đá - 1X2"))
        assertTrue(outcome.screens[30], "Tiền cược" in outcome.screens[30] && "100 K" in outcome.screens[30])
        assertTrue(log, outcome.serverLog.any { "POST https://api.prod.example/api/app/bet/cash-out" in it && it.endsWith("200") })
        val paid = outcome.screens[36]
        assertTrue(paid, "Rút tiền sớm" in paid.lines() && "Đang chạy" !in paid && "Red Lions vs Blue Harbour" in paid)
        // The header's favourites tab lists the starred match (live: under "Trực tiếp") and league, and
        // un-starring the league empties it. The header's search finds the events whose teams hold the text,
        // keeps the text in its history, and a history entry searches again.
        assertTrue(log, outcome.serverLog.any { "/api/app/favorite/events" in it && it.endsWith("200") })
        val favourites = outcome.screens[40].lines()
        assertTrue(outcome.screens[40], "Red Lions" in favourites.dropWhile { it != "Trực tiếp" } && "Sắp diễn ra" !in favourites)
        assertTrue(outcome.screens[42], "Ngoại Hạng Anh\n4 Trận đấu" in outcome.screens[42])
        // Its star takes the league out of the favourites: the server deletes it and the list no longer holds it.
        assertTrue(log, outcome.serverLog.any { "DELETE https://api.prod.example/api/app/favorite/league" in it && it.endsWith("200") })
        assertTrue(outcome.screens[44], "Ngoại Hạng Anh\n4 Trận đấu" !in outcome.screens[44] && "Danh sách yêu thích trống" in outcome.screens[44])
        assertTrue(log, outcome.serverLog.any { "/api/app/search?" in it && "name=Red" in it && it.endsWith("200") })
        val found = outcome.screens[48]
        assertTrue(found, "Ngoại Hạng Anh" in found && "Bundesliga" in found && "Iron Town" !in found)
        assertTrue(outcome.screens[50], "Red" in outcome.screens[50].lines().dropWhile { it != "LỊCH SỬ TÌM KIẾM" })
        assertTrue(outcome.screens[52], "Bundesliga" in outcome.screens[52])
        // The slip's promotion badge opens the benefits; the chosen one shows on the slip with its amount.
        val chosen = outcome.screens.last().substringAfter("Phiếu cược đơn")
        assertTrue(chosen, "Cược miễn phí 200K" in chosen && "200 K" in chosen && "Hủy" in chosen)
    }

    /** A pull on the bets tab asks for its bets again, and its spinner stops once they are back. */
    @Test
    fun aPullOnTheBetsTabRefreshesAndStops() {
        runWithStillPrices("refresh", mapOf("garveLia" to "token-5", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tap:Tất cả", "until:TT. 1X2", "tapAt:641,612", "until:Từ 10 - 5000",
            "tap:+100K", "until:100 K", "tap:Đặt cược", "until:4,900 K", "tapAt:360,40", "back", "until:TOP giải đấu",
            "tapAt:274,1420", "until:Rút tiền sớm", "do:spinners", "drag:360,500,700", "wait:3", "do:spinners")
        assertEquals(spinning.toString(), spinning.first(), spinning.last())
    }

    /**
     * A guest (no token) sees the chat room's sign-in and sign-up buttons; signing up, and (the
     * lobby having opened the sportsbook again) signing in, each hand the player over to the lobby: the sportsbook
     * closes, MainActivity is on top again, and the action manager the lobby's bridge follows gets the button's action.
     */
    @Test
    fun aGuestIsHandedToTheLobbyToSignUpAndSignIn() {
        val handed = java.util.Collections.synchronizedList(mutableListOf<CallbackAction>())
        val actions = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext<Context>(), MyDependenciesEntryPoint::class.java)
        val listening = CoroutineScope(Dispatchers.Default).launch { actions.actionManager.actions.collect { handed += it } }
        val outcome = try {
            run("guest", mapOf("garveLia" to "", "agentId" to 4, "meta" to mapOf("language" to "vi")),
                "until:Nổi bật", "tapAt:446,1420", "until:Đăng ký", "tap:Đăng ký", "until:com.synotec.app.MainActivity",
                "do:again", "until:Nổi bật", "tapAt:446,1420", "until:Đăng nhập", "tap:Đăng nhập", "until:com.synotec.app.MainActivity")
        } finally {
            listening.cancel()
        }
        assertTrue(outcome.screens[3], "Vui lòng đăng nhập" in outcome.screens[3] && "Đăng nhập" in outcome.screens[3])
        assertTrue(outcome.screens[5], "activity: com.synotec.app.MainActivity" in outcome.screens[5])
        assertTrue(outcome.screens[11], "activity: com.synotec.app.MainActivity" in outcome.screens[11])
        assertEquals(listOf(CallbackAction.SIGNUP, CallbackAction.SIGNIN), handed.toList())
    }

    /** The lobby's language (English here) is the sportsbook's: the profile menu is in English. */
    @Test
    fun presentGameInEnglish() {
        val outcome = run("english", mapOf("garveLia" to "token-5", "agentId" to 4, "meta" to mapOf("language" to "en")),
            "until:Ngoại Hạng Anh", "tapAt:612,1420", "until:Top Achievers")
        val profile = outcome.screens[3]
        assertTrue(profile, "Bet Settings" in profile && "Terms and Conditions" in profile && "Cài đặt cược" !in profile)
        assertTrue(outcome.serverLog.joinToString("\n"), outcome.serverLog.any { "token=token-5" in it && "lng=en" in it })
    }

    /** The top achievers' own card finds the signed-in player in the ranking and shows the rank, not "not rated". */
    @Test
    fun topAchieversShowThePlayersOwnRank() {
        val outcome = run("own-rank", mapOf("garveLia" to "token-6", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tapAt:612,1420", "until:Cao thủ", "tap:Cao thủ", "until:member01")
        val ranking = outcome.screens.last()
        assertTrue(ranking, "player-oken-6" in ranking && "Chưa xếp hạng" !in ranking)
    }

    /** Searching a text twice keeps it once in the search history, as the stored history does. */
    @Test
    fun aTextSearchedTwiceShowsOnceInTheHistory() {
        val outcome = run("history", mapOf("garveLia" to "token-7", "agentId" to 4, "meta" to mapOf("language" to "vi")),
            "until:Ngoại Hạng Anh", "tapAt:440,160,64", "until:Tìm kiếm trận đấu", "type:Red", "until:Bundesliga",
            "type:", "until:LỊCH SỬ TÌM KIẾM", "type:Red", "until:Bundesliga", "type:", "until:LỊCH SỬ TÌM KIẾM")
        val history = outcome.screens.last().lines().dropWhile { it != "LỊCH SỬ TÌM KIẾM" }
        assertEquals(history.toString(), 1, history.count { it == "Red" })
    }

    /** The bets tab's details of a ticket whose event is gone (no league, or a league with no match) show the error and end the loading. */
    @Test
    fun detailsOfATicketWhoseEventIsGoneEndTheLoading() {
        for (answer in listOf("[]", "[{}]")) {
            val toasts = mutableListOf<Any?>()
            val model = HistoryViewModel(EventManagerImpl(), answering { name, _ -> error("not used: $name") },
                answering { name, _ -> error("not used: $name") }, SBCacheManagerImpl(), answering { name, _ -> error("not used: $name") },
                answering { name, args -> if (name == "showError") toasts += args?.first(); null }, answering { name, _ -> error("not used: $name") })
            model.mutableState.update { it.copy(isLoading = true) }
            model.handleAction(HistoryScreenAction.Internal.EventUpdated("50", answer, HistoryAction.BeMore))
            settle { !model.state.isLoading }
            assertTrue(answer, !model.state.isLoading && toasts.size == 1)
        }
    }

    /** The bets tab's details of a ticket whose event fetch fails show the error and end the loading. */
    @Test
    fun detailsOfATicketWhoseEventFetchFailsEndTheLoading() {
        val toasts = mutableListOf<Any?>()
        val model = HistoryViewModel(EventManagerImpl(), answering { name, _ -> error("not used: $name") },
            answering { _, _ -> flow<String> { error("offline") } }, SBCacheManagerImpl(), answering { name, _ -> error("not used: $name") },
            answering { name, args -> if (name == "showError") toasts += args?.first(); null }, answering { name, _ -> error("not used: $name") })
        model.mutableState.update { it.copy(historyList = listOf(BDataSlipHistory(mapOf(BHistoryFieldName.TICKET_ID.fieldName to "50")))) }
        model.handleAction(HistoryScreenAction.OnSelectBeMore("50", "880001"))
        settle { !model.state.isLoading }
        assertTrue(!model.state.isLoading && toasts.size == 1)
    }

    /** A top performer's copy ticket whose score is still empty opens its trade at 0 - 0. */
    @Test
    fun aCopyTicketWithAnEmptyScoreOpensItsTrade() {
        val model = PerformerInfoViewModel(answering { name, _ -> error("not used: $name") }, answering { name, _ -> error("not used: $name") },
            answering { name, _ -> error("not used: $name") }, SBCacheManagerImpl(), accountOnly(MutableStateFlow<AccountData?>(null)),
            answering { name, _ -> error("not used: $name") }, answering { name, _ -> error("not used: $name") })
        val ticket = Gson().fromJson("""{"4":880001,"10":"de","12":"","20":{"3":"1.95"},"21":"50"}""", CopyBetUserDetails::class.java)
        model.mutableState.update { it.copy(copyTradeDetails = listOf(ticket)) }
        model.handleAction(PerformerInfoAction.ItemClick(CopyTradeItemDisplay("50", false, "", "", "", "", "", "", "1.95")))
        val trade = runBlocking { withTimeout(5_000) { model.eventFlow.first() } } as PerformerInfoEvent.OpenTrade
        assertEquals(listOf(880001, 0, 0), trade.item.matchData.run { listOf(id, homeScore, awayScore) })
    }
}
