/*
 * Robolectric unit tests that drive the lottery's view models, repository and response mappers
 * with in-memory fakes instead of a server. The purchase tests feed ConfirmNumberViewModel a play
 * type, draws and numbers through its actions and then confirm. They read the first event and the
 * settled state, plus the requests FakeRepository recorded. Connectivity is set on the shadowed
 * ConnectivityManager with online and stays as set until the next call within a test. Other tests
 * check how periods and tickets are mapped, the home screen's limit on picked numbers, and
 * AssetImage's callbacks under an in-memory image loader.
 */
package com.component.mega655

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import auth.AuthDiskSource
import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.Fetcher
import com.component.mega655.data.manager.UserManager
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.data.repository.Mega655HomeRepositoryImpl
import com.component.mega655.network.ktor.Mega655HomeApi
import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.TicketInfo
import com.component.mega655.network.model.request.MyTicketRequest
import com.component.mega655.network.model.request.TicketRequest
import com.component.mega655.network.model.response.MyTicketData
import com.component.mega655.network.model.response.MyTicketResponse
import com.component.mega655.network.model.response.PeriodsResponse
import com.component.mega655.network.model.response.SystemResponse
import com.component.mega655.network.model.response.TicketResponse
import com.component.mega655.network.model.response.UserResponse
import com.component.mega655.network.model.response.WiningStatResponse
import com.component.mega655.network.model.response.toGame
import com.component.mega655.network.model.response.toMyTicketDisplayItem
import com.component.mega655.presenter.dialog_confirm.BuyTicketState
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberAction
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberEvent
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel
import com.component.mega655.presenter.ui.home.HomeScreenAction
import com.component.mega655.presenter.ui.home.HomeScreenEvent
import com.component.mega655.presenter.ui.home.HomeViewModel
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.presenter.ui.myticket.model.MyTicketDisplayItem
import com.component.mega655.presenter.ui.myticket.model.Ticket
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.presenter.ui.statistical.model.WiningStatsDisplay
import com.component.mega655.utils.remote_resources.AssetImage
import com.component.mega655.utils.remote_resources.AssetImageRequest
import com.component.mega655.utils.remote_resources.LocalAssetImageLoader
import core.api.a.mini.network.model.AccountData
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The rules the purchase, the draws' times and the ticket lists rest on. */
@RunWith(RobolectricTestRunner::class)
class Mega655RulesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Expected times are built as wall-clock times in this zone and turned into epoch millis, so
     * the checks do not depend on the machine's own zone.
     */
    private val vietnam = ZoneId.of("Asia/Ho_Chi_Minh")

    /**
     * Holds user data and the last ticket response in MutableStateFlows, so each value getter
     * reads back whatever its setter last stored. The repository test relies on this to inspect
     * what a purchase left behind.
     */
    private class FakeUserManager : UserManager {
        override fun updateToken(token: String) = Unit
        override val garveLia: String? = "token"
        override val garveLiaFlow: StateFlow<String?> = MutableStateFlow("token")
        override val userData = MutableStateFlow<AccountData?>(null)
        override fun setUserData(data: AccountData?) {
            userData.value = data
        }

        override val userDataValue: AccountData? get() = userData.value
        override val ticketResponse = MutableStateFlow<DataState<TicketResponse>?>(null)
        override fun setTicketResponse(response: DataState<TicketResponse>?) {
            ticketResponse.value = response
        }

        override val ticketResponseValue: DataState<TicketResponse>? get() = ticketResponse.value
    }

    /** Answers the purchase with one ticket a period and remembers the requests. */
    private class FakeRepository : Mega655HomeRepository {
        /**
         * Each request is recorded before the pause, so a second purchase shows up here even while
         * the first answer is still pending.
         */
        val purchases = mutableListOf<TicketRequest>()
        /** How long the answer takes. */
        var pause = 0L
        override suspend fun buyTickets(request: TicketRequest): Flow<DataState<TicketResponse>> {
            purchases += request
            delay(pause)
            // Echoes the request's amounts and builds one Ticket per period of each TicketInfo:
            // numbers on periods 101 and 102 give two tickets.
            return flowOf(DataState.Success(TicketResponse(request.amountBefore, request.amountAfter,
                request.tickets.flatMap { info -> info.periods.map { Ticket(period = it, numbers = info.numbers) } })))
        }

        override suspend fun getHistoryPeriods(offset: Int): Flow<DataState<List<Game>>> = flowOf(DataState.Success(emptyList()))
        override suspend fun getMyTickets(request: MyTicketRequest): Flow<DataState<MyTicketDisplayItem>> =
            flowOf(DataState.Success(MyTicketDisplayItem()))
        override suspend fun getMyTicketsWin(request: MyTicketRequest, historyGames: List<Game>): Flow<DataState<MyTicketDisplayItem>> =
            flowOf(DataState.Success(MyTicketDisplayItem()))
        override suspend fun getPeriods(offset: Int): Flow<DataState<List<Game>>> = flowOf(DataState.Success(emptyList()))
        override suspend fun getSystems(): Flow<DataState<List<SystemCategory>>> = flowOf(DataState.Success(emptyList()))
        /**
         * The user fetch gives an error here, so any balance a test needs comes from the user data
         * it sets.
         */
        override suspend fun getUser(): Flow<DataState<UserResponse>> = flowOf(DataState.Error(""))
        override suspend fun getWiningStats(offset: Int): Flow<DataState<List<WiningStatsDisplay>>> = flowOf(DataState.Success(emptyList()))
    }

    private fun online(connected: Boolean) {
        // Each call installs a fresh capabilities object on the active network; without
        // NET_CAPABILITY_INTERNET the device counts as offline, which is what the NoInternet check
        // expects.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Six numbers at 10,000 a draw; the balance checks below multiply this amount by the number of
     * draws.
     */
    private val standard = SystemCategory(amount = 10_000.0, numbersLength = 6, system = "standard")
    private val now = System.currentTimeMillis()
    /**
     * The open draw closes an hour after now; the closed one closed a minute ago, which is enough
     * to trip the cutoff check.
     */
    private val open = Game(period = 101, gameDate = "2030-01-03", timeRelease = now + 3_600_000)
    private val closed = Game(period = 100, gameDate = "2030-01-01", timeRelease = now - 60_000)

    /** Confirms a purchase of [numbers] on [games] with [balance], and returns the event and the final state. */
    private fun confirm(numbers: List<Int>, games: List<Game>, balance: String, repository: FakeRepository = FakeRepository()) =
        runBlocking {
            // The balance is passed as a string, the form the view model's state compares it in
            // below.
            val users = FakeUserManager().apply { setUserData(AccountData(balance = balance)) }
            val model = ConfirmNumberViewModel(context, repository, users)
            model.trySendAction(ConfirmNumberAction.UpdateGameNumbers(standard, games, numbers))
            // Waits until the state shows the sent balance and numbers, so the confirm below acts
            // on them and not on the initial state.
            withTimeout(5_000) { model.stateFlow.first { it.balance == balance && it.selectedNumbers == numbers } }
            model.trySendAction(ConfirmNumberAction.ConfirmBe)
            val event = withTimeout(5_000) {
                // When no event comes within 1,500 ms, the inner timeout throws and runCatching
                // turns that into null. That null is how the closed-draw case shows that no error
                // event was sent.
                runCatching { withTimeout(1_500) { model.eventFlow.first() } }.getOrNull()
            }
            // Waits for loading to end, so the returned state is the settled result of the
            // confirm.
            val state = withTimeout(5_000) { model.stateFlow.first { !it.isLoading } }
            event to state
        }

    @Test
    fun purchaseGuardsRefuseInTheirOrderAndAGoodPurchaseIsSent() {
        val six = listOf(1, 2, 3, 4, 5, 55)
        // Still offline for the first check: getting InvalidTicket for five numbers shows the
        // count is checked before connectivity.
        online(false)
        // The count comes first, even offline.
        assertEquals(ErrorToast.InvalidTicket, (confirm(six.take(5), listOf(open), "0").first as ConfirmNumberEvent.BeError).errorToast)
        // The balance is ample, so connectivity is the only check that can fail here.
        assertEquals(ErrorToast.NoInternet, (confirm(six, listOf(open), "1000000").first as ConfirmNumberEvent.BeError).errorToast)
        online(true)
        // Two draws at 10,000 each need 20,000.
        assertEquals(ErrorToast.NotEnoughBalance, (confirm(six, listOf(open, open.copy(period = 102)), "19999").first as ConfirmNumberEvent.BeError).errorToast)
        // With no draws selected, the empty-lottery check refuses even with a large balance.
        assertEquals(ErrorToast.LotteryNotEmpty, (confirm(six, emptyList(), "1000000").first as ConfirmNumberEvent.BeError).errorToast)

        // A draw past its cutoff closes the sheet on the error view with that draw's date; nothing is sent.
        val repository = FakeRepository()
        // The same repository is reused below, so its request list also proves this refused
        // purchase sent nothing.
        val (none, refused) = confirm(six, listOf(open, closed), "1000000", repository)
        assertEquals(null, none)
        assertEquals(BuyTicketState.Error, refused.buyTicketState)
        // The message is the closed draw's date in dd/MM/yy form, not an error text.
        assertEquals("01/01/30", refused.messageError)
        assertTrue(repository.purchases.isEmpty())

        val (_, bought) = confirm(six, listOf(open, open.copy(period = 102)), "50000", repository)
        assertEquals(BuyTicketState.Success, bought.buyTicketState)
        // After is 50,000 − 2 × 10,000 = 30,000. Both periods share one TicketInfo, and this is
        // the only recorded request.
        assertEquals(listOf(TicketRequest(50000.0, 30000.0, listOf(TicketInfo(listOf(101, 102), six)))), repository.purchases)
    }

    @Test
    fun aConfirmTappedTwiceSendsOnePurchase() = runBlocking {
        online(true)
        val six = listOf(1, 2, 3, 4, 5, 55)
        // The answer takes a while, as the network's does: a second tap meanwhile sends nothing.
        val repository = FakeRepository().apply { pause = 300 }
        val model = ConfirmNumberViewModel(context, repository, FakeUserManager().apply { setUserData(AccountData(balance = "50000")) })
        model.trySendAction(ConfirmNumberAction.UpdateGameNumbers(standard, listOf(open), six))
        withTimeout(5_000) { model.stateFlow.first { it.balance == "50000" && it.selectedNumbers == six } }
        model.trySendAction(ConfirmNumberAction.ConfirmBe)
        // The second tap is sent before the first answer can arrive.
        model.trySendAction(ConfirmNumberAction.ConfirmBe)
        withTimeout(5_000) { model.stateFlow.first { it.buyTicketState == BuyTicketState.Success } }
        // Leaves time for a second request to reach the repository before counting, since its own
        // pause would end after the first success.
        delay(500)
        assertEquals(1, repository.purchases.size)
    }

    @Test
    fun aPurchaseCountsOnlyWithTicketsAndIsKeptForTheHomeScreen() = runBlocking {
        var answer = TicketResponse(100.0, 90.0, emptyList())
        // Each endpoint returns a fixed value. Only buyTickets matters: it returns whatever answer
        // holds at the moment of the call.
        val api = object : Mega655HomeApi {
            override suspend fun buyTickets(request: TicketRequest?) = answer
            override suspend fun getHistoryPeriods(offset: Int) = emptyList<PeriodsResponse>()
            override suspend fun getMyTickets(request: MyTicketRequest?) = MyTicketResponse()
            override suspend fun getPeriods(offset: Int) = ""
            override suspend fun getSystems() = emptyList<SystemResponse>()
            override suspend fun getUser() = UserResponse(0.0, "", "")
            override suspend fun getWiningStats(offset: Int) = emptyList<WiningStatResponse>()
        }
        val disk = object : AuthDiskSource {
            override fun getEncryptedString(key: String): String? = null
            override fun putEncryptedString(key: String, value: String?) = Unit
            override fun setToken(token: String?) = Unit
        }
        val users = FakeUserManager()
        val repository = Mega655HomeRepositoryImpl(disk, api, users)
        val request = TicketRequest(100.0, 90.0, listOf(TicketInfo(listOf(1), listOf(1, 2, 3, 4, 5, 6))))
        // single requires exactly one emission. A response with no tickets is expected to come
        // back as an error even though the call succeeded.
        assertTrue(repository.buyTickets(request).single() is DataState.Error)
        // The error is also kept in the user manager, where the home screen reads the last
        // purchase result.
        assertTrue(users.ticketResponseValue is DataState.Error)
        answer = answer.copy(tickets = listOf(Ticket(period = 1)))
        // Once the response carries a ticket, the same response is emitted as a success and stored
        // unchanged.
        assertEquals(DataState.Success(answer), repository.buyTickets(request).single())
        assertEquals(DataState.Success(answer), users.ticketResponseValue)
    }

    @Test
    fun aDrawClosesAt1750AndRefreshesAt1835VietnamTimeOfItsDate() {
        // The draw's date alone sets both times. Closing is 17:50 and refresh is 18:35, in Vietnam
        // time on that date.
        val game = PeriodsResponse(1090, "2026-12-17", 30e9, 3e9, "", null).toGame()
        assertEquals(ZonedDateTime.of(2026, 12, 17, 17, 50, 0, 0, vietnam).toInstant().toEpochMilli(), game.timeRelease)
        assertEquals(ZonedDateTime.of(2026, 12, 17, 18, 35, 0, 0, vietnam).toInstant().toEpochMilli(), game.timeRefresh)
        // A missing or unreadable date gives no time, so the draw counts as closed.
        assertEquals(0L, PeriodsResponse(1, null, null, null, null, null).toGame().timeRelease)
        // A day-first date does not parse, so the expected form is year-month-day as in the line
        // above.
        assertEquals(0L, PeriodsResponse(1, "17/12/2026", null, null, null, null).toGame().timeRelease)
        // The dash-separated string becomes integers, leading zeros dropped: 02-03-55 gives 2, 3,
        // 55.
        assertEquals(listOf(2, 3, 55), PeriodsResponse(1, null, null, null, "02-03-55", 7).toGame().winningNumber)
    }

    @Test
    fun ticketListsKeepWaitingOrDrawnTicketsByStatus() {
        // The status doubles as the id, so each ticket here is distinct.
        fun ticket(status: String?, period: Int = 7, numbers: List<Int> = listOf(1, 2, 3, 4, 5, 6)) =
            Ticket(id = status, period = period, paymentStatus = status, numbers = numbers, resultDate = "2026-12-17")
        val response = MyTicketResponse(MyTicketData(mutableListOf(
            ticket("paid"), ticket("PENDING"), ticket("rewarded", numbers = listOf(1, 5, 9, 10, 11, 12)),
            ticket("reward_failed", period = 8), ticket("cancelled"), ticket(null),
        )), 0, 200, 6, 1)

        // Without draws only the waiting statuses are kept; the upper-case PENDING passes, while
        // cancelled and a null status are dropped.
        assertEquals(setOf("paid", "PENDING"), response.toMyTicketDisplayItem().tickets.orEmpty().map { it.paymentStatus }.toSet())
        // With draws given, the drawn statuses are kept instead, and the waiting ones, cancelled
        // and null are left out.
        val drawn = response.toMyTicketDisplayItem(listOf(Game(period = 7, winningNumbers = "05-09-12-30-31-32", bonusNumber = 44)))
            .tickets.orEmpty()
        assertEquals(setOf("reward_failed", "rewarded"), drawn.map { it.paymentStatus }.toSet())
        // Numbers are matched against the draw of the ticket's own period, which also gives the bonus number and the
        // result time (18:00 of the result date); a period with no draw matches none.
        val won = drawn.first { it.paymentStatus == "rewarded" }
        // Ticket 1, 5, 9, 10, 11, 12 against draw 05, 09, 12, 30, 31, 32 shares 5, 9 and 12.
        assertEquals(listOf(5, 9, 12), won.winningNumbers)
        assertEquals(44, won.bonusNumber)
        assertEquals(ZonedDateTime.of(2026, 12, 17, 18, 0, 0, 0, vietnam).toInstant().toEpochMilli(), won.timeRelease)
        // This ticket is on period 8, for which no draw was given, so nothing matches.
        assertEquals(emptyList<Int>(), drawn.first { it.paymentStatus == "reward_failed" }.winningNumbers)
    }

    @Test
    fun homeRefusesANumberOverThePlayTypesCount() = runBlocking {
        val model = HomeViewModel(context, FakeUserManager(), FakeRepository())
        model.trySendAction(HomeScreenAction.SelectSystemCategory(standard))
        (1..7).forEach { model.trySendAction(HomeScreenAction.AddNumber(it)) }
        val event = withTimeout(5_000) { model.eventFlow.first() }
        // The refusal carries the play type's count, 6.
        assertEquals(ErrorToast.ShowErrorFullNumber(6), (event as HomeScreenEvent.ShowErrorToast).errorToast)
        assertEquals((1..6).toList(), model.stateFlow.value.selectedNumbers)
    }

    @Test
    fun aLoadedImageCallsNoErrorCallback() {
        val calls = Collections.synchronizedList(mutableListOf<String>())
        // Every AssetImageRequest is answered at once with a red ColorDrawable from memory, so
        // loading needs neither files nor network.
        val loader = ImageLoader.Builder(context).components {
            add(Fetcher.Factory<AssetImageRequest> { _, _, _ ->
                Fetcher { DrawableResult(ColorDrawable(android.graphics.Color.RED), false, DataSource.MEMORY) }
            })
        }.build()
        // setup takes the activity through to resumed, so the composition is hosted and runs.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalAssetImageLoader provides loader) {
                AssetImage(
                    "ball", contentDescription = null, modifier = Modifier.size(10.dp),
                    onLoadingChanged = { if (!it) calls += "loaded" }, onPainterError = { calls += "error" },
                )
            }
        }
        // Polls at most 100 times. Each round sleeps 10 ms of real time for the loader's
        // background work, then advances the main looper 20 ms to deliver callbacks, and it stops
        // once any call has been recorded.
        repeat(100) { if (calls.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        // Exactly one loaded call and no error call: a successful load must not also report a
        // painter error.
        assertEquals(listOf("loaded"), calls)
    }
}
