/*
 * Keeps a baccarat table's client state in step with a WebSocket connection inherited from
 * MiniGameWssManagerImpl: it sends bet, repeat, double, tip and history commands, and turns each
 * incoming JSON message into updates of replayed flows for user info, round, histories, bet
 * history and per-type bet amounts. Incoming text goes through handleReceiveFlows, which picks a
 * branch by the integer "code" field. currentBalance and currentRound are shared state: the
 * History, Update and BalanceUpdated branches write them, and beAgain and doubleBe read the
 * balance to refuse oversized bets. When a round change is detected, the current amounts move into
 * _lastUserBeAmounts and are reset; beAgain and doubleBe later read that saved list.
 */
package com.component.baccarat.data.manager

import auth.GameAuthSource
import extensions.orZero
import com.component.baccarat.data.manager.BCRWssCommand.GameCode
import com.component.baccarat.data.model.BeHistory
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.Histories
import com.component.baccarat.data.model.History
import com.component.baccarat.data.model.Round
import com.component.baccarat.data.model.WinEvent
import com.component.baccarat.data.parser.HomeParser
import com.component.baccarat.network.response.BeHistoriesResponse
import com.component.baccarat.network.response.BeResponse
import com.component.baccarat.network.response.ChangeShoeBarResponse
import com.component.baccarat.network.response.FinishRoundResponse
import com.component.baccarat.network.response.RoundResponse
import com.component.baccarat.presenter.home.model.BeAmount
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.model.Error
import com.component.common.data.model.RoundState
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Takes the auth source for the connection token and the setting manager for an override of the
 * socket URL; the HTTP client goes to the superclass.
 */
class BCRGameWssManagerImpl(
    private val gameAuthSource: GameAuthSource,
    httpClient: HttpClient,
    private val settingManager: SettingManager,
) : MiniGameWssManagerImpl(httpClient), BCRGameWssManager {
    /**
     * All sends and flow emits started by public methods run here on the IO dispatcher, off the
     * caller's thread; no method in this class cancels this scope.
     */
    private val dataScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Starts at 0, so beAgain and doubleBe reject any non-zero total with NOT_ENOUGH_BALANCE until
     * a History or BalanceUpdated message sets the balance.
     */
    private var currentBalance: Long = 0L
    /**
     * Round number that _userBeAmounts belongs to; set by the first History or Update message and
     * compared by both branches to detect a new round.
     */
    private var currentRound: Long = -1L
    private val _userInfo = MutableSharedFlow<UserInfo?>(replay = 1)
    private val _round = MutableSharedFlow<Round?>(replay = 1)
    private val _histories = MutableStateFlow<Histories?>(null)
    /**
     * Has no replay and no buffer, so an error emitted while nobody collects is dropped, and emit
     * suspends until collectors take it; each call site therefore emits in a separate launch so
     * the message handler is not held up.
     */
    internal val _channelError = MutableSharedFlow<Error>()
    private val _beHistories = MutableSharedFlow<BeHistory>(replay = 1)
    /**
     * Seeded through tryEmit, which succeeds because the replay slot is empty. The seed lets
     * firstOrNull in doubleBe and in the History and BetResult branches return a list at once,
     * without waiting for the server.
     */
    private val _userBeAmounts = MutableSharedFlow<List<BeAmount>>(replay = 1).apply {
        tryEmit(BeAmount.INITIAL_LIST)
    }
    /**
     * With DROP_OLDEST and one replay slot, emit never suspends and only the newest saved list is
     * kept.
     */
    private val _lastUserBeAmounts =
        MutableSharedFlow<List<BeAmount>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Conflated channels keep only the latest unconsumed event and trySend never fails for lack of
     * room; receiveAsFlow hands each event to a single collector.
     */
    private val _finishRoundEvent = Channel<Unit>(Channel.CONFLATED)
    private val _newRoundEvent = Channel<Unit>(Channel.CONFLATED)
    /**
     * A rendezvous channel: trySend in the FinishRound branch delivers only if a receiver is
     * already waiting, otherwise the event is dropped.
     */
    override val winEventChannel = Channel<WinEvent>()

    override fun connect() {
        super.connect()
        // Polls isActive every 100 ms until the socket reports active. It then sends the table
        // command, requests page 1 of bet history with 5 entries, and leaves the loop so this runs
        // once per connect.
        dataScope.launch {
            while (true) {
                if (isActive()) {
                    send("{\"code\":213,\"tableId\":\"77778\"}")
                    fetchBeNewHistory(1, 5)
                    break
                }
                delay(100L)
            }
        }
    }

    /**
     * Hands the list to requestBeNow inside dataScope, so the caller returns before anything is
     * sent.
     */
    override fun requestBe(beList: List<BeAmount>) {
        dataScope.launch {
            requestBeNow(beList)
        }
    }

    override val beHistories: Flow<BeHistory>
        get() = _beHistories

    override val channelError: Flow<Error>
        get() = _channelError

    override val finishRoundEvent: Flow<Unit>
        get() = _finishRoundEvent.receiveAsFlow()

    override val histories: Flow<Histories?>
        get() = _histories

    override val lastUserBeAmounts: Flow<List<BeAmount>>
        get() = _lastUserBeAmounts

    override val newRoundEvent: Flow<Unit>
        get() = _newRoundEvent.receiveAsFlow()

    override val round: Flow<Round?>
        get() = _round

    override val userBeAmounts: Flow<List<BeAmount>>
        get() = _userBeAmounts

    override val userInfo: Flow<UserInfo?>
        get() = _userInfo

    override fun beAgain() {
        dataScope.launch {
            // This flow has no initial value. Until the first round change saves a list, its
            // replay cache is empty and nothing is sent.
            val lastTotal = _lastUserBeAmounts.replayCache.firstOrNull()?.sumOf { beAmount -> beAmount.amount } ?: 0L
            if (lastTotal > currentBalance) {
                val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                dataScope.launch {
                    _channelError.emit(error)
                }
            } else {
                // data is null only while the replay cache is still empty; an empty saved list is
                // still sent, as a request with no bets.
                val data = _lastUserBeAmounts.replayCache.firstOrNull()?.map { beAmount ->
                    BeAmountRequest(
                        BeType.getBeName(beAmount.type), beAmount.amount
                    )
                }
                if (data != null) {
                    val beRequest = BeRequest(200, "77778", data)
                    send(Gson().toJson(beRequest))
                }
            }
        }
    }

    override fun fetchBeNewHistory(page: Int, pageSize: Int) {
        dataScope.launch {
            send(
                BCRWssCommand.getHistoryCommand(
                    page, pageSize
                )
            )
        }
    }

    /**
     * The override from settings is used only when non-empty; otherwise the built-in address is
     * used, and in both cases the game token is appended.
     */
    override val wssUrl: String get() {
        val baseUrl = settingManager.getBCRGameUrl()?.takeIf { it.isNotEmpty() }
            ?: "wss://baccarat-api.game-host.example/ws?tableId=77778&token="
        // The token is appended after logging so it never reaches the log
        Timber.d(baseUrl)
        return "$baseUrl${gameAuthSource.gameToken}"
    }

    /**
     * Has two paths. If any current amount is non-zero, the current amounts are checked against
     * the balance and sent. Otherwise the previous round's amounts are doubled, checked and sent.
     */
    override fun doubleBe() {
        dataScope.launch {
            // The replay slot is seeded, so firstOrNull returns the latest list at once rather
            // than waiting for a new emit.
            val userBets = _userBeAmounts.firstOrNull()
            val isUserBet = userBets?.any { beAmount ->
                beAmount.amount != 0L
            } == true
            if (isUserBet) {
                val currentTotal = userBeAmounts.firstOrNull()?.sumOf { beAmount -> beAmount.amount } ?: 0L
                if (currentTotal > currentBalance) {
                    val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                    dataScope.launch {
                        _channelError.emit(error)
                    }
                } else {
                    val data = userBeAmounts.firstOrNull()?.map { beAmount ->
                        BeAmountRequest(
                            BeType.getBeName(beAmount.type), beAmount.amount
                        )
                    }
                    if (data != null) {
                        val beRequest = BeRequest(200, "77778", data)
                        send(Gson().toJson(beRequest))
                    }
                }
            } else {
                val lastTotal = _lastUserBeAmounts.replayCache.firstOrNull()?.sumOf { beAmount -> beAmount.amount } ?: 0L
                // Example: last amounts 30 and 20 total 50, so 100 is checked; a balance of 90
                // yields NOT_ENOUGH_BALANCE, while 100 sends 60 and 40.
                if (lastTotal * 2 > currentBalance) {
                    val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                    dataScope.launch {
                        _channelError.emit(error)
                    }
                } else {
                    val data = _lastUserBeAmounts.replayCache.firstOrNull()?.map { beAmount ->
                        BeAmountRequest(
                            BeType.getBeName(beAmount.type), beAmount.amount * 2
                        )
                    }
                    if (data != null) {
                        val beRequest = BeRequest(200, "77778", data)
                        send(Gson().toJson(beRequest))
                    }
                }
            }
        }
    }

    override fun requestTip(amount: Long) {
        dataScope.launch {
            requestTipNow(amount)
        }
    }

    /**
     * Any parse or cast failure in a branch lands in the catch at the end and is only logged, so
     * one bad message leaves earlier emits in place and stops just that message. An empty message
     * is ignored.
     */
    override suspend fun handleReceiveFlows(message: String) {
        Timber.d(message)
        if (message.isEmpty()) return
        try {
            // A message that is not a JSON object throws here; a JSON object with no code yields
            // null, which matches no branch and is logged by the final else.
            val codeResult = if (JSONObject(message).has("code")) {
                JSONObject(message).getInt("code")
            } else {
                null
            }
            if (codeResult == GameCode.BeHistory.value) {
                val beHistory = Gson().fromJson(message, BeHistoriesResponse::class.java)
                val result = with(HomeParser) { beHistory.toBeHistories() }
                this._beHistories.emit(result)
            } else if (codeResult == GameCode.UpdateWinners.value) {
                // The list is not rebuilt here; it arrives later as a BeHistory message answering
                // this request for page 1 of 5.
                fetchBeNewHistory(1, 5)
            } else if (codeResult == GameCode.TokenConflict.value) {
                val error = Error(error = TypeError.TOKEN_CONFLICT)
                dataScope.launch {
                    _channelError.emit(error)
                }
            } else if (codeResult == GameCode.Unauthorized.value) {
                val error = Error(error = TypeError.TOKEN_CONFLICT)
                dataScope.launch {
                    _channelError.emit(error)
                }
            } else if (codeResult == GameCode.History.value) {
                // Full table snapshot: history list, user identity and balance, and optionally the
                // user's bets for the current round.
                val historyResponse = Gson().fromJson(message, HistoriesResponse::class.java)
                val result = with(HomeParser) { historyResponse.toHistories() }
                val roundNumberResult = result.roundNumber
                // Parse bets
                var bets = try {
                    val jsonObject =
                        JsonParser.parseString(message).asJsonObject.getAsJsonObject("userBets")
                    Gson().fromJson<Map<String, Long>>(
                        jsonObject,
                        object : TypeToken<Map<String, Long>>() {}.type
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
                if (bets != null) {
                    // Returning here also skips the histories, user info and balance updates
                    // further down for this message.
                    val result = userBeAmounts.firstOrNull() ?: return
                    // Keys are turned into bet types; if two keys give the same type, the later
                    // entry wins.
                    val beEntries = bets.mapKeys { entry ->
                        BeType.getBeTypeFromString(entry.key)
                    }
                    // Types the server did not report keep the amount they already had.
                    val newBeUserEntries = result.map { beAmount ->
                        val userBeAmount = beEntries[beAmount.type]
                        if (userBeAmount != null) {
                            beAmount.copy(
                                amount = userBeAmount
                            )
                        } else {
                            beAmount
                        }
                    }
                    // -1 means no round has been seen yet
                    if (roundNumberResult == currentRound || currentRound == -1L) {
                        if (currentRound == -1L) currentRound = roundNumberResult
                        _userBeAmounts.emit(newBeUserEntries)
                    }
                } else {
                    _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                }
                _histories.emit(result.copy(histories = result.histories))
                this._userInfo.emit(
                    UserInfo(
                        username = historyResponse.user ?: "",
                        uuid = historyResponse.userUuid ?: "",
                        balance = historyResponse.balance
                    )
                )
                // Stored as Long because the balance checks in beAgain and doubleBe compare it
                // with Long sums.
                currentBalance = historyResponse.balance.toLong()
            } else if (codeResult == GameCode.Update.value) {
                val round = Gson().fromJson(message, RoundResponse::class.java)
                val result = with(HomeParser) { round.toRound() }
                // A round with no state is dropped entirely: no round emit and no round-change
                // check.
                result.state ?: return
                if (currentRound == -1L) currentRound = result.roundNumber ?: -1L
                // Example: tracking 41, an Update for 42 fires newRoundEvent, saves and resets the
                // amounts and tracks 42. An Update with no round number is also treated as a
                // change and puts the tracker back to -1.
                if ((result.roundNumber == null || currentRound != result.roundNumber) && currentRound != -1L) {
                    _newRoundEvent.trySend(Unit)
                    // The current amounts must be saved before the reset below; in the reverse
                    // order the saved list would be the initial list and beAgain would repeat
                    // nothing.
                    _lastUserBeAmounts.emit(_userBeAmounts.replayCache.lastOrNull() ?: emptyList())
                    _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                    currentRound = result.roundNumber ?: -1L
                }
                this._round.emit(result)
                return
            } else if (codeResult == GameCode.BalanceUpdated.value) {
                val balance = Gson().fromJson(message, BalanceResponse::class.java)
                // If no user info has been emitted yet, the copy is null and null is emitted,
                // while currentBalance is still updated.
                val user = _userInfo.replayCache.lastOrNull()?.copy(
                    balance = balance.balance.toDouble()
                )
                _userInfo.emit(user)
                currentBalance = balance.balance
            } else if (codeResult == GameCode.ChangeShoeBar.value) {
                // A shoe change marks the round as ChangeDecks, building a bare round from the
                // dealer name and players if none is cached. It also clears the history list, then
                // saves and resets the bet amounts, but it leaves currentRound unchanged.
                val result = Gson().fromJson(message, ChangeShoeBarResponse::class.java)
                val roundTmp = _round.replayCache.lastOrNull()
                val round = roundTmp?.copy(
                    state = RoundState.ChangeDecks
                ) ?: Round(
                    null,
                    null,
                    null,
                    result.dealerName,
                    null,
                    result.players,
                    null,
                    RoundState.ChangeDecks,
                    null,
                    null
                )
                this._round.emit(round)
                // histories is a StateFlow, so first returns its current value at once; if that is
                // null, null is emitted again.
                val historiesTmp = histories.first()
                this._histories.emit(historiesTmp?.copy(histories = emptyList()))
                val lastBeUserTmp = _userBeAmounts.replayCache.lastOrNull() ?: emptyList()
                this._lastUserBeAmounts.emit(lastBeUserTmp)
                this._userBeAmounts.emit(BeAmount.INITIAL_LIST)
            } else if (codeResult == GameCode.BetResult.value) {
                // The server's per-type amounts replace the local ones; types it leaves out keep
                // their amounts.
                val betResponse = Gson().fromJson(message, BeResponse::class.java)
                val userBets = userBeAmounts.firstOrNull() ?: return
                val beEntries = betResponse.bets.mapKeys { entry ->
                    BeType.getBeTypeFromString(entry.key)
                }
                _userBeAmounts.emit(
                    userBets.map { beAmount ->
                        val userBeAmount = beEntries[beAmount.type]
                        if (userBeAmount != null) {
                            beAmount.copy(
                                amount = userBeAmount
                            )
                        } else {
                            beAmount
                        }
                    }
                )
            } else if (codeResult == GameCode.Maintenance.value) {
                val error = Error(error = TypeError.MAINTENANCE)
                dataScope.launch {
                    _channelError.emit(error)
                }
            } else if (codeResult == GameCode.TransactionProhibited.value) {
                val error = Error(error = TypeError.TRANSACTION_PROHIBITED)
                dataScope.launch {
                    _channelError.emit(error)
                }
            } else if (codeResult == GameCode.FinishRound.value) {
                // Signalled before parsing, so listeners are notified even if the payload below
                // fails to parse.
                _finishRoundEvent.trySend(Unit)
                val response = Gson().fromJson(message, FinishRoundResponse::class.java)
                val result = HomeParser.parseResult(response.result)
                val round = this.round.firstOrNull()
                val histories = this.histories.firstOrNull()
                val newRound = this.round.firstOrNull()
                this._round.emit(newRound?.copy(result = result))
                if (histories != null) {
                    // The finished round goes at the front, giving a newest-first list; with no
                    // cached round its number falls back to 0 through orZero.
                    val newHistories = mutableListOf<History>()
                    newHistories.add(
                        History(
                            response.roundId, round?.roundNumber.orZero(), result
                        )
                    )
                    newHistories.addAll(histories.histories)
                    this._histories.emit(
                        histories.copy(
                            histories = newHistories
                        )
                    )
                }
                val winEvents = winEventChannel
                // With no parsed result the round and histories are still updated with a null
                // result, but no win event is sent.
                result ?: return
                winEvents.trySend(
                    WinEvent(
                        result, response.win?.let { win -> with(HomeParser) { win.toTableBets() } }
                    )
                )
                return
            } else {
                Timber.d("Data: $message")
            }
        } catch (ex: Exception) {
            Timber.d("Game exception: $message")
            ex.printStackTrace()
        }
    }
}
