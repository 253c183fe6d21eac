/*
 * Keeps a socket session for a sic bo table: outgoing bet, tip, join and history commands are
 * serialized to JSON and sent from dataScope, and incoming messages go through handleReceiveFlows,
 * which branches on their "code" field and pushes the results into flows and channels. The
 * handlers and the bet methods share currentRound, currentBalance, isAlreadySendWinEvent and the
 * bet-amount flows. The balance checks in beAgain and doubleBe depend on currentBalance, which is
 * set by history and balance messages. connect must run first: it waits for the socket, joins the
 * table and asks for the first page of bet history.
 */
package com.component.sicbo.data.manager.wss

import kotlinx.coroutines.SupervisorJob
import extensions.orZero
import kotlinx.coroutines.Dispatchers
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.model.Error
import com.component.common.data.model.TypeError
import com.component.common.data.model.UserInfo
import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.common.network.model.response.BalanceResponse
import com.component.common.network.model.response.HistoriesResponse
import com.component.sicbo.data.model.BeAmount
import com.component.sicbo.data.model.BeHistory
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Histories
import com.component.sicbo.data.model.History
import com.component.sicbo.data.model.Round
import com.component.sicbo.data.model.WinEvent
import com.component.sicbo.data.parser.HomeParser
import com.component.sicbo.network.response.BeHistoriesResponse
import com.component.sicbo.network.response.BeResponse
import com.component.sicbo.network.response.FinishRoundResponse
import com.component.sicbo.network.response.RoundResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl
import io.ktor.client.HttpClient
import auth.GameAuthSource
import kotlinx.coroutines.CoroutineScope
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
 * Builds on the base socket manager, which is given the HTTP client, and overrides its URL,
 * connect and message handling.
 */
class SBGameWssManagerImpl(
    private val gameAuthSource: GameAuthSource,
    httpClient: HttpClient, private val settingManager: SettingManager
) : SBGameWssManager,
    MiniGameWssManagerImpl(httpClient) {
    /**
     * Recomputed on every read: the configured URL is used when it is non-null and non-empty,
     * otherwise the built-in default. The token is appended as-is, so either base must end where
     * the token value belongs.
     */
    override val wssUrl: String
        get() {
            val baseUrl = if (settingManager.getSBGameUrl().isNullOrEmpty()) {
                "wss://sicbo-api.example/ws?tableId=77783&token="
            } else {
                settingManager.getSBGameUrl()
            }
            // the game token is appended after logging so it never ends up in the log
            Timber.d(baseUrl)
            return buildString {
                append(baseUrl)
                append(gameAuthSource.getGameToken())
            }
        }

    /**
     * -1 means no Update message has been seen yet; the first Update adopts its round number
     * without firing a new-round event.
     */
    private var currentRound = -1L

    /**
     * Replay 1 lets the balance handler copy the last user info from replayCache; before any
     * History message that cache is empty, so a balance update emits null.
     */
    private val _userInfo = MutableSharedFlow<UserInfo?>(replay = 1)
    override val userInfo: Flow<UserInfo?> get() = _userInfo
    private val _round = MutableSharedFlow<Round?>(replay = 1)
    override val round: Flow<Round?> get() = _round
    /**
     * No replay and no buffer: an error emitted while nobody collects is dropped, and with
     * collectors emit suspends until they take it, which is why every error is emitted from its
     * own launch.
     */
    internal val _channelError = MutableSharedFlow<Error>()
    /**
     * Stays null until the first History message, and FinishRound only prepends to it once it is
     * non-null.
     */
    private val _histories = MutableStateFlow<Histories?>(null)
    override val histories: Flow<Histories?> get() = _histories
    private val _beHistories = MutableSharedFlow<BeHistory>(replay = 1)
    override val beHistories: Flow<BeHistory> get() = _beHistories
    /**
     * Current round's bets per type; starts at, and is reset to, BeAmount.INITIAL_LIST at each new
     * round.
     */
    private val _userBeAmounts = MutableStateFlow<List<BeAmount>?>(BeAmount.INITIAL_LIST)
    override val userBeAmounts: Flow<List<BeAmount>?> get() = _userBeAmounts

    /**
     * Previous round's bets, read back through replayCache by beAgain and doubleBe; DROP_OLDEST
     * with replay 1 means emit never suspends and only the newest list is kept.
     */
    private val _lastUserBeAmounts =
        MutableSharedFlow<List<BeAmount>?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val lastUserBeAmounts: Flow<List<BeAmount>?> get() = _lastUserBeAmounts
    /**
     * Conflated: signals sent before a collector takes them merge into one, and receiveAsFlow
     * hands each signal to a single collector.
     */
    private val _finishRoundEvent = Channel<Unit>(Channel.CONFLATED)
    override val finishRoundEvent: Flow<Unit> get() = _finishRoundEvent.receiveAsFlow()

    private val _newRoundEvent = Channel<Unit>(Channel.CONFLATED)
    override val newRoundEvent: Flow<Unit> get() = _newRoundEvent.receiveAsFlow()

    /**
     * Default rendezvous channel, so trySend delivers only if a receiver is already waiting;
     * otherwise that WinEvent is dropped.
     */
    override val winEventChannel = Channel<WinEvent>()
    /**
     * Set by FinishRound or by the first Update carrying a result, and cleared only when a new
     * round starts, so each round sends one WinEvent.
     */
    private var isAlreadySendWinEvent = false // the current round's result was already sent
    /**
     * Zero until a History or balance message arrives, so balance checks made before that fail for
     * any positive bet.
     */
    private var currentBalance = 0.toBigInteger().toLong()

    private val dataScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * No balance check here; each amount is sent under the name BeType.getBeName gives its type,
     * and the launch keeps the caller from suspending.
     */
    override fun requestBe(beList: List<BeAmount>) {
        dataScope.launch {
            val request = BeRequest(
                200,
                "77783",
                beList.map { BeAmountRequest(BeType.getBeName(it.type), it.amount) })
            val json = Gson().toJson(request)
            send(json)
        }
    }

    override fun requestTip(tipAmount: Long) {
        dataScope.launch {
            send(SBWssCommand.getTipCommand(tipAmount))
        }
    }

    /**
     * Repeats the previous round's bets. Example: last round [100, 50] gives a sum of 150; with
     * balance 120 it emits NOT_ENOUGH_BALANCE, and with balance 150 it sends both bets. With no
     * previous list the sum is 0 and nothing is sent.
     */
    override fun beAgain() {
        dataScope.launch {
            var beAmountSum = 0.toBigInteger().toLong()
            _lastUserBeAmounts.replayCache.firstOrNull()?.forEach {
                beAmountSum += it.amount
            }
            if (beAmountSum > currentBalance) {
                val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                // Launched separately because emit on _channelError may suspend until collectors
                // receive it.
                dataScope.launch { _channelError.emit(error) }
            } else {
                _lastUserBeAmounts.replayCache.firstOrNull()?.let {
                    val request = BeRequest(
                        200,
                        "77783",
                        it.map { beAmount ->
                            BeAmountRequest(
                                BeType.getBeName(beAmount.type),
                                beAmount.amount
                            )
                        })
                    val json = Gson().toJson(request)
                    send(json)
                }
            }
        }
    }

    /**
     * Chooses its path from the current round. If no non-zero bet is placed yet, it resends the
     * previous round's bets doubled, so [100, 50] needs a balance of at least 300 and sends 200
     * and 100. Otherwise it checks the sum of the current list against the balance and sends that
     * list's amounts unchanged.
     */
    override fun doubleBe() {
        dataScope.launch {
            var beAmountSum = 0.toBigInteger().toLong()
            // Zero amounts are filtered out only to pick the path; a null current list also counts
            // as empty.
            val list = userBeAmounts.first()?.filter { it.amount != 0.toBigInteger().toLong() }
            if (list.isNullOrEmpty()) {
                _lastUserBeAmounts.replayCache.firstOrNull()?.forEach {
                    beAmountSum += it.amount
                }
                if (beAmountSum * 2 > currentBalance) {
                    val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                    dataScope.launch { _channelError.emit(error) }
                } else {
                    _lastUserBeAmounts.replayCache.firstOrNull()?.let {
                        val request = BeRequest(
                            200,
                            "77783",
                            it.map { beAmount ->
                                BeAmountRequest(
                                    BeType.getBeName(beAmount.type),
                                    beAmount.amount * 2
                                )
                            })
                        val json = Gson().toJson(request)
                        send(json)
                    }
                }
                // Ends the coroutine so the current-round path below does not also run.
                return@launch
            }
            userBeAmounts.first()?.forEach {
                beAmountSum += it.amount
            }
            // The sum here covers the unfiltered current list, zeros included, which adds nothing.
            if (beAmountSum > currentBalance) {
                val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                dataScope.launch { _channelError.emit(error) }
                return@launch
            }
            userBeAmounts.first()?.let {
                val request = BeRequest(
                    200,
                    "77783",
                    it.map { beAmount ->
                        BeAmountRequest(
                            BeType.getBeName(beAmount.type),
                            beAmount.amount
                        )
                    })
                val json = Gson().toJson(request)
                send(json)
            }
        }
    }

    /**
     * After the base connect, it polls isActive every 100 ms with no timeout, so the join message
     * and the first history page (page 1, size 5) are sent only once the socket is up.
     */
    override fun connect() {
        super.connect()
        dataScope.launch {
            // wait until the socket is open before joining the table
            while (true) {
                if (isActive()) break
                delay(100)
            }
            send("{\"code\":210,\"tableId\":\"77783\"}")
            fetchBeNewHistory(1, 5)
        }
    }

    override fun fetchBeNewHistory(page: Int, pageSize: Int) {
        dataScope.launch {
            send(
                SBWssCommand.getHistoryCommand(
                    page,
                    pageSize
                )
            )
        }
    }

    /**
     * Logs every raw message and ignores empty ones. A message without "code" yields null and
     * falls to the logging branch. Any parse or cast exception is caught and logged, but emits
     * made earlier in the same branch stay in effect.
     */
    override suspend fun handleReceiveFlows(data: String) {
        Timber.d(data)
        if (data.isEmpty()) return
        try {
            val jsonObject = JSONObject(data)
            val code =
                if (jsonObject.has("code")) jsonObject.getInt("code") else null
            when (code) {
                // Merges the server's bet map into the current list by type. Example: list [A:0,
                // B:0] with bets {"A":100} gives [A:100, B:0]. Types absent from the response keep
                // their amount. A null current list returns from the whole handler.
                SBWssCommand.GameCode.BetResult.value -> { // receiveBe
                    val beResponse = Gson().fromJson(data, BeResponse::class.java)
                    val list = userBeAmounts.first() ?: return
                    val bets = beResponse.bets.mapKeys { BeType.getBeTypeFromString(it.key) }
                    val result = list.map {
                        val newAmount = bets[it.type]
                        if (newAmount != null) {
                            it.copy(amount = newAmount)
                        } else {
                            it
                        }
                    }
                    _userBeAmounts.emit(result)
                }

                // Balance is stored twice: as a Double inside user info for display, and as a Long
                // in currentBalance for the bet checks.
                SBWssCommand.GameCode.BalanceUpdated.value -> { // receiveBalanceUpdated
                    val balanceResponse = Gson().fromJson(data, BalanceResponse::class.java)
                    val newUserInfo = _userInfo.replayCache.firstOrNull()?.copy(balance = balanceResponse.balance.toDouble())
                    _userInfo.emit(newUserInfo)
                    currentBalance = balanceResponse.balance.toLong()
                }

                // The finish signal is sent before parsing, so it still fires if the parse below
                // throws.
                SBWssCommand.GameCode.FinishRound.value -> { // receiveFinishGame
                    _finishRoundEvent.trySend(Unit)
                    val finishRoundResponse = Gson().fromJson(data, FinishRoundResponse::class.java)
                    // Each result element is stringified and parsed to an Int; one that is not an
                    // integer throws and is caught by the outer handler.
                    val resultList = finishRoundResponse.result.map { it.toString().toInt() }
                    val lastRound = _round.replayCache.firstOrNull()
                    val oldHistories = histories.first()
                    // Attaches the result to the last known round; if none was received, null is
                    // emitted.
                    _round.emit(_round.replayCache.firstOrNull()?.copy(result = resultList))
                    if (oldHistories != null) {
                        val newList = mutableListOf<History>()
                        // The new entry pairs the finished roundId with the last round's number,
                        // or 0 when no round was seen.
                        newList.add(
                            History(
                                finishRoundResponse.roundId,
                                lastRound?.roundNumber.orZero(),
                                resultList
                            )
                        )
                        newList.addAll(oldHistories.histories)
                        // Keeps the newest 100: with 100 stored entries the prepended list has
                        // 101, and the oldest is cut.
                        val finalList = newList.take(100)
                        _histories.emit(
                            oldHistories.copy(
                                histories = finalList
                            )
                        )
                    }
                    // Marks the round as reported so a later Update carrying the same result does
                    // not send a second WinEvent.
                    isAlreadySendWinEvent = true
                    winEventChannel.trySend(
                        WinEvent(
                            resultList,
                            finishRoundResponse.win?.let { winTableResponse ->
                                with(HomeParser) { winTableResponse.toTableBets() }
                            }
                        )
                    )
                }

                // A full snapshot: it replaces the histories, user info, balance and current bets.
                // Bets come from the optional "userBets" object; when that object is absent or
                // fails to parse, bets are null and the list is reset to INITIAL_LIST.
                SBWssCommand.GameCode.History.value -> { // receiveHistory
                    val historiesResponse = Gson().fromJson(data, HistoriesResponse::class.java)
                    val historyFlow = with(HomeParser) { historiesResponse.toHistories() }
                    val bets: Map<String, Long>? = try {
                        val userBetsJson = JsonParser.parseString(data)
                            .asJsonObject
                            .getAsJsonObject("userBets")
                        Gson().fromJson<Map<String, Long>>(
                            userBetsJson,
                            object : TypeToken<Map<String, Long>>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (bets != null) {
                        // A null current list returns from the handler before the histories, user
                        // info and balance are updated.
                        val list = userBeAmounts.first() ?: return
                        val betsByType = bets.mapKeys { BeType.getBeTypeFromString(it.key) }
                        val result = list.map {
                            val newAmount = betsByType[it.type]
                            if (newAmount != null) {
                                it.copy(amount = newAmount)
                            } else {
                                it
                            }
                        }
                        _userBeAmounts.emit(result)
                    } else {
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                    }
                    _histories.emit(historyFlow.copy(histories = historyFlow.histories.take(100)))
                    // Missing user name or uuid become empty strings.
                    _userInfo.emit(
                        UserInfo(
                            historiesResponse.user ?: "",
                            historiesResponse.userUuid ?: "",
                            historiesResponse.balance
                        )
                    )
                    currentBalance = historiesResponse.balance.toLong()
                }

                // Tracks round changes. A result seen for the first time sends a WinEvent without
                // table bets. A larger round number starts a new round: with currentRound 10, an
                // Update for 11 fires newRoundEvent, while a repeated 10 does not. The round is
                // emitted in every case.
                SBWssCommand.GameCode.Update.value -> { // receiveUpdate
                    val roundResponse = Gson().fromJson(data, RoundResponse::class.java)
                    Timber.i("roundResponse $roundResponse")
                    val round = with(HomeParser) { roundResponse.toRound() }
                    if (currentRound == -1L) {
                        currentRound = round.roundNumber
                    }
                    if (round.result != null && !isAlreadySendWinEvent) {
                        isAlreadySendWinEvent = true
                        winEventChannel.trySend(WinEvent(round.result, null))
                    }
                    if (currentRound < roundResponse.roundNumber && currentRound != -1L) {
                        isAlreadySendWinEvent = false
                        _newRoundEvent.trySend(Unit)
                        // The current bets are copied to the previous-round flow before the reset,
                        // so beAgain and doubleBe see the round that just ended.
                        _lastUserBeAmounts.emit(userBeAmounts.first() ?: emptyList())
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                        currentRound = round.roundNumber
                    } // 新局
                    _round.emit(round)
                }

                SBWssCommand.GameCode.BeHistory.value -> { // receiveBeHistory
                    val beHistoriesResponse =
                        Gson().fromJson(data, BeHistoriesResponse::class.java)
                    val beHistories = with(HomeParser) { beHistoriesResponse.toBeHistories() }
                    _beHistories.emit(beHistories)
                }

                // Any winners update triggers a refetch of the first five bet-history entries.
                SBWssCommand.GameCode.UpdateWinners.value -> { // receiveUpdateWinners
                    fetchBeNewHistory(1, 5)
                }

                // Both codes report TOKEN_CONFLICT, so collectors cannot tell them apart.
                SBWssCommand.GameCode.Unauthorized.value,
                SBWssCommand.GameCode.TokenConflict.value -> { // receiveConnectFailed
                    val error = Error(error = TypeError.TOKEN_CONFLICT)
                    dataScope.launch { _channelError.emit(error) }
                }

                SBWssCommand.GameCode.Maintenance.value -> { // receiveMaintenance
                    val error = Error(error = TypeError.MAINTENANCE)
                    dataScope.launch { _channelError.emit(error) }
                }

                SBWssCommand.GameCode.TransactionProhibited.value -> {
                    val error = Error(error = TypeError.TRANSACTION_PROHIBITED)
                    dataScope.launch { _channelError.emit(error) }
                }

                else -> Timber.d("Data: $data")
            }
        } catch (e: Exception) {
            Timber.d("Game exception: $data")
            e.printStackTrace()
        }
    }

    /**
     * Exposes the same error flow; _channelError is internal, so code elsewhere in the module can
     * also emit into it.
     */
    override val channelError: Flow<Error>
        get() = _channelError
}
