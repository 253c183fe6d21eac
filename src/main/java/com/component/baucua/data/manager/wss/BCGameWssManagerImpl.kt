/*
 * Bridges one game table's websocket to the app by turning incoming JSON messages into shared
 * flows and channels, and by turning bet, re-bet, double and tip actions into outgoing JSON
 * commands. Every message goes through handleReceiveFlows, which picks a branch by the integer
 * "code" field and updates round, history, balance and bet-amount state. The fields currentRound,
 * currentBalance and isAlreadySendWinEvent are shared by those branches and by the bet methods,
 * which check their totals against currentBalance before sending. connect must run before any send
 * can work, since it waits for the socket and then joins the table.
 */
package com.component.baucua.data.manager.wss

import auth.GameAuthSource
import com.component.baucua.data.manager.wss.BCWssCommand.GameCode
import com.component.baucua.data.model.BeAmount
import com.component.baucua.data.model.BeHistory
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Histories
import com.component.baucua.data.model.History
import com.component.baucua.data.model.Round
import com.component.baucua.data.model.WinEvent
import com.component.baucua.data.parser.HomeParser
import com.component.baucua.network.model.response.BeHistoriesResponse
import com.component.baucua.network.model.response.BeResponse
import com.component.baucua.network.model.response.FinishRoundResponse
import com.component.baucua.network.model.response.RoundResponse
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.model.Error
import com.component.common.data.model.TypeError
import com.component.common.data.model.UserInfo
import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.common.network.model.response.BalanceResponse
import com.component.common.network.model.response.HistoriesResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Both the URL token and the optional URL override come from the injected sources, and the socket
 * lifecycle comes from MiniGameWssManagerImpl.
 */
class BCGameWssManagerImpl(
    private val gameAuthSource: GameAuthSource,
    httpClient: HttpClient,
    private val settingManager: SettingManager
) : MiniGameWssManagerImpl(httpClient), BCGameWssManager {

    /**
     * -1 means no Update has been seen yet, so the first Update only records its round number and
     * does not count as a new round.
     */
    private var currentRound : Long = -1
    /**
     * Set from History and BalanceUpdated messages; beAgain and doubleBe compare their bet totals
     * against it, and it stays 0 until one of those messages arrives.
     */
    private var currentBalance: Long = 0L  // Store current balance
    /**
     * Makes sure at most one win event goes out per round: set when results are first seen or a
     * round finishes, and cleared when a higher round number arrives.
     */
    private var isAlreadySendWinEvent = false
    /**
     * With SupervisorJob, a failure in one launched coroutine does not cancel the others in this
     * scope.
     */
    private val dataScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val _userInfo = MutableSharedFlow<UserInfo?>(replay = 1)
    private val _round = MutableSharedFlow<Round?>(replay = 1)
    private val _histories = MutableStateFlow<Histories?>(null)
    private val _beHistories = MutableSharedFlow<BeHistory?>(replay = 1)
    /**
     * The initial list is seeded into the replay slot, so userBeAmounts.first() returns at once
     * instead of suspending until the first server message.
     */
    private val _userBeAmounts = MutableSharedFlow<List<BeAmount>>(replay = 1)
        .apply { tryEmit(BeAmount.INITIAL_LIST) }
    /**
     * Has no seed, so its replay cache stays empty until the first new round; DROP_OLDEST lets
     * emit replace the single cached list without suspending.
     */
    private val _lastUserBeAmounts = MutableSharedFlow<List<BeAmount>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * CONFLATED means trySend always succeeds, and several signals sent before a collector reads
     * them collapse into one.
     */
    private val _finishRoundEvent = Channel<Unit>(Channel.CONFLATED)
    private val _newRoundEvent = Channel<Unit>(Channel.CONFLATED)
    /**
     * A rendezvous channel: trySend from the handlers only delivers when a receiver is already
     * waiting, otherwise the event is dropped.
     */
    override val winEventChannel = Channel<WinEvent>()
    /**
     * No replay and no buffer: errors emitted while nobody collects are lost, and with collectors
     * emit suspends until each one takes the value.
     */
    internal val _channelError = MutableSharedFlow<Error>()

    override fun beAgain() {
        dataScope.launch {
            // Uses the amounts from the previous round; if none have been cached yet the total is
            // 0 and the request chain below sends nothing because firstOrNull is null.
            val totalLastBets = _lastUserBeAmounts.replayCache.firstOrNull().orEmpty().sumOf { it.amount }
            if (totalLastBets > currentBalance) {
                val error = Error(
                    error = TypeError.NOT_ENOUGH_BALANCE
                )
                // Emitted in its own coroutine so this one can return at once instead of waiting
                // on error collectors.
                dataScope.launch { _channelError.emit(error) }
                return@launch
            }

            _lastUserBeAmounts.replayCache.firstOrNull()
                ?.map { BeAmountRequest(BeType.getBeName(it.type), it.amount) }
                ?.let {
                    // Each amount is sent under the name BeType.getBeName gives for its type,
                    // wrapped in the same request shape that requestBe and doubleBe use.
                    BeRequest(200, "77784", it)
                }
                ?.let(Gson()::toJson)
                ?.let(::send)
        }
    }

    override fun connect() {
        super.connect()
        // Wait until the socket is open, then join the table and load the latest bet history
        dataScope.launch {
            // Keeps polling every 100 ms until the inherited socket reports active; the join
            // command would otherwise be sent on a closed socket.
            while (!isActive()){
                delay(100L)
            }
            send("{\"code\":213,\"tableId\":\"77784\"}")
            // Loads the first page with five entries, the same page UpdateWinners refreshes later.
            fetchBeNewHistory(1,5)
        }
    }

    override fun doubleBe() {
        dataScope.launch {
            // The branch depends on whether any current amount is non-zero. With none placed, last
            // round's bets are resent doubled; for example, last bets totalling 300 are checked as
            // 600 against currentBalance.
            userBeAmounts.first()
                ?.filter { it.amount != 0L }
                .let { userBets ->
                    if (userBets.isNullOrEmpty()) {
                        val doubledTotal = _lastUserBeAmounts.replayCache.firstOrNull().orEmpty().sumOf { it.amount } * 2
                        if (doubledTotal > currentBalance) {
                            val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                            dataScope.launch { _channelError.emit(error) }
                            return@launch
                        }

                        _lastUserBeAmounts.replayCache.firstOrNull()
                            ?.map { BeAmountRequest(BeType.getBeName(it.type), it.amount * 2) }
                            ?.let { BeRequest(200, "77784", it) }
                            ?.let { Gson().toJson(it) }
                            ?.also(::send)
                    } else {
                        // The else branch checks the full current total and resends the current
                        // amounts as they are, including zero entries.
                        val newTotalBet = userBeAmounts.first().orEmpty().sumOf { it.amount }
                        if (newTotalBet > currentBalance) {
                            val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                            dataScope.launch { _channelError.emit(error) }
                            return@launch
                        }

                        userBeAmounts.first()
                            ?.map { BeAmountRequest(BeType.getBeName(it.type), it.amount) }
                            ?.let { BeRequest(200, "77784", it) }
                            ?.let { Gson().toJson(it) }
                            ?.also(::send)
                    }
                }
        }

    }

    /**
     * Launching means callers on any thread return at once while the command goes out on the IO
     * dispatcher.
     */
    override fun fetchBeNewHistory(page: Int, pageSize: Int) {
        dataScope.launch {
            send(BCWssCommand.getHistoryCommand(page, pageSize))
        }
    }

    override val beHistories: Flow<BeHistory?> get() {
        return _beHistories
    }

    override val channelError: Flow<Error> get() {
        return _channelError
    }

    override val finishRoundEvent: Flow<Unit> get() = this._finishRoundEvent.receiveAsFlow()

    override val histories: Flow<Histories?> get() = _histories

    override val lastUserBeAmounts: Flow<List<BeAmount>> get() = this._lastUserBeAmounts

    override val newRoundEvent: Flow<Unit> get() = _newRoundEvent.receiveAsFlow()

    override val round: Flow<Round?> get() = this._round

    override val userBeAmounts: Flow<List<BeAmount>> get() = this._userBeAmounts

    override val userInfo: Flow<UserInfo?> get() = this._userInfo

    /**
     * A non-empty URL from settings wins over the built-in default, and the game token is appended
     * in both cases; only the URL without the token is logged.
     */
    override val wssUrl: String get() {
        val url = if (!settingManager.getBCGameUrl().isNullOrEmpty()) {
            settingManager.getBCGameUrl()
        } else {
            "wss://baucua-api.game-host.example/ws?tableId=77784&token="
        }
        return (url + gameAuthSource.getGameToken()).also {
            Timber.d(url)
        }
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        Timber.e(error)
    }

    /**
     * Any parse or cast failure inside the branches is caught below and logged, so one bad message
     * does not stop later ones.
     */
    override suspend fun handleReceiveFlows(content: String) {
        if (content.isEmpty()) return
        Timber.d(content)
        try {
            // A message without "code" gives null, and a non-JSON message throws; the first falls
            // to the else branch and the second to the catch.
            when (JSONObject(content).takeIf { it.has("code") }?.getInt("code")) {
                GameCode.BeHistory.value -> {
                    val response = Gson().fromJson(content, BeHistoriesResponse::class.java)
                    val beHistories = HomeParser.toBeHistories(response)
                    _beHistories.emit(beHistories)
                }

                GameCode.UpdateWinners.value -> {
                    fetchBeNewHistory(1, 5)
                }

                GameCode.History.value -> {
                    val response = Gson().fromJson(content, HistoriesResponse::class.java)

                    // Parsed separately from the typed response; a missing or unparseable userBets
                    // field leads to a reset to the initial amounts below.
                    val userBets: Map<String, Long>? = try {
                        JsonParser.parseString(content).asJsonObject.run {
                            val parsingField = getAsJsonObject("userBets")
                            Gson().fromJson<Map<String, Long>>(
                                parsingField,
                                object : TypeToken<Map<String, Long>>() {}.type
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    if (userBets != null) {
                        // Server keys are mapped to BeType, and only list items whose type matches
                        // get the server amount. For example, a map holding 500 for one type
                        // changes that item to 500 and leaves the others unchanged.
                        _userBeAmounts.emit(
                            userBeAmounts.first()?.map { item ->
                                userBets.mapKeys {
                                    BeType.getBeTypeFromString(it.key)
                                }[item.type]?.let { item.copy(amount = it) } ?: item
                            } ?: return
                        )
                    } else {
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                    }
                    val histories = HomeParser.toHistories(response)

                    // Only the first HISTORIES_CALCULATE_COUNT entries are kept, the same limit
                    // FinishRound uses when it prepends.
                    _histories.value = histories.copy(
                        histories = histories.histories.take(BCWssCommand.HISTORIES_CALCULATE_COUNT)
                    )

                    _userInfo.emit(
                        UserInfo(
                            username = response.user ?: "",
                            uuid = response.userUuid ?: "",
                            balance = response.balance
                        )
                    )
                    // Updated after the user info is emitted, so later bet checks use the balance
                    // from this snapshot.
                    currentBalance = response.balance.toLong()
                }

                GameCode.Update.value -> {
                    val response = Gson().fromJson(content, RoundResponse::class.java)
                    val round = HomeParser.toRound(response)
                    // On the first Update the round is only recorded, so a client that joins
                    // mid-game does not archive bets or fire a new-round event.
                    if(currentRound == -1L) {
                        currentRound = round.roundNumber
                    }

                    // Results can repeat across several Update messages in the same round; the
                    // flag lets only the first one produce a win event.
                    if (round.results.isNotEmpty() && !isAlreadySendWinEvent) {
                        isAlreadySendWinEvent = true
                        winEventChannel.trySend(WinEvent(round.results, null))
                    }

                    // A new round started: keep the placed bets as the last ones and reset the current ones
                    if (currentRound < response.roundNumber && currentRound != -1L) {
                        isAlreadySendWinEvent = false
                        _newRoundEvent.trySend(Unit)

                        val list = userBeAmounts.first()
                        _lastUserBeAmounts.emit(list ?: emptyList())
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                        currentRound = round.roundNumber
                    }

                    _round.emit(round)
                }

                // Both codes are reported to the UI as the same token-conflict error.
                GameCode.TokenConflict.value, GameCode.Unauthorized.value -> {
                    dataScope.launch {
                        _channelError.emit(Error(error = TypeError.TOKEN_CONFLICT))
                    }
                }

                GameCode.TransactionProhibited.value -> {
                    dataScope.launch {
                        _channelError.emit(Error(error = TypeError.TRANSACTION_PROHIBITED))
                    }
                }

                GameCode.BalanceUpdated.value -> {
                    val response = Gson().fromJson(content, BalanceResponse::class.java)
                    // Keeps the cached user and changes only the balance; if no user info exists
                    // yet, null is emitted.
                    _userInfo.emit(
                        _userInfo.replayCache.firstOrNull()?.copy(
                            balance = response.balance.toDouble()
                        ),
                    )

                    currentBalance = response.balance
                }

                GameCode.Maintenance.value -> {
                    dataScope.launch {
                        _channelError.emit(Error(error = TypeError.MAINTENANCE))
                    }
                }

                // Same merge as the History branch, but from the typed bets map: only amounts for
                // types in the reply change.
                GameCode.BetResult.value -> {
                    val response = Gson().fromJson(content, BeResponse::class.java)
                    _userBeAmounts.emit(
                        userBeAmounts.first()?.map { item ->
                            response.bets.mapKeys {
                                BeType.getBeTypeFromString(it.key)
                            }[item.type]?.let { item.copy(amount = it) } ?: item
                        } ?: return
                    )
                }

                GameCode.FinishRound.value -> {
                    // Signalled before parsing, so the finish event is sent even if the body below
                    // fails to parse.
                    _finishRoundEvent.trySend(Unit)
                    val response = Gson().fromJson(content, FinishRoundResponse::class.java)
                    // The result string is split on hyphens, and each part is converted to a
                    // BeType.
                    val results = response.result.split("-").map { BeType.getBeTypeFromString(it) }
                    val finishedRound = _round.replayCache.firstOrNull()
                    val lastHistories = histories.first()
                    // The lambda's currentRound is the cached Round, not the field; it gets the
                    // parsed results, or null is emitted if no round has arrived yet.
                    _round.replayCache.firstOrNull().let { currentRound ->
                        _round.emit(currentRound?.copy(results = results))
                    }

                    // The finished round is put at the head of the history and the list is trimmed
                    // to the same limit; nothing changes if no histories were loaded.
                    lastHistories?.let { histories ->
                        _histories.value = histories.copy(
                            histories = (
                                listOf(
                                    History(
                                        roundId = response.roundId,
                                        roundNumber = finishedRound?.roundNumber ?: 0L,
                                        result = results,
                                        multipliers = HomeParser.toMultipliers(response.multipliers),
                                    ),
                                ) + histories.histories
                            ).take(BCWssCommand.HISTORIES_CALCULATE_COUNT),
                        )
                    }
                    // Set before sending so that later Updates in this round, which now carry
                    // results, do not send a second win event.
                    isAlreadySendWinEvent = true
                    winEventChannel.trySend(WinEvent(results, response.win?.let {
                        HomeParser.toTableBets(it)
                    }))
                }

                else -> {
                    Timber.d("Data: $content")
                }
            }
        } catch (e: Exception) {
            Timber.d("Game exception: $content")
            e.printStackTrace()
        }
    }

    /**
     * Sends the given amounts without the balance check that beAgain and doubleBe make.
     */
    override fun requestBe(beList: List<BeAmount>) {
        dataScope.launch {
            beList.map { BeAmountRequest(BeType.getBeName(it.type), it.amount) }
                .let { BeRequest(200, "77784", it) }
                .let(Gson()::toJson)
                .let(::send)
        }
    }

    /**
     * Runs the inherited sendTipRequest in dataScope so callers do not suspend.
     */
    override fun requestTip(tip: Long) {
        dataScope.launch {
            sendTipRequest(tip)
        }
    }
}
