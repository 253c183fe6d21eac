/*
 * Bridges a game websocket to app state. connect() waits for the inherited session, then sends a
 * join message and a history request. Each incoming frame goes to handleReceiveFlows, which
 * switches on the JSON "code" field and turns the payload, via Gson and HomeParser, into replayed
 * flows and channels for user info, round, histories, bets and winners. The send-side methods each
 * launch on dataScope and serialize a command or BeRequest through the inherited send.
 * Current-round bets live in _userBeAmounts and previous-round bets in _lastUserBeAmounts; Update
 * messages move one into the other when the round number rises, and currentBalance gates bet
 * replays.
 */
package com.component.xocdiajp.data.manager.wss

import auth.GameAuthSource
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.model.Error
import com.component.common.data.model.TypeError
import com.component.common.data.model.UserInfo
import com.component.common.data.model.Winners
import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.common.network.model.response.BalanceResponse
import com.component.common.network.model.response.HistoriesResponse
import com.component.xocdiajp.data.model.BeAmount
import com.component.xocdiajp.data.model.BeHistory
import com.component.xocdiajp.data.model.BeJackpotHistory
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Histories
import com.component.xocdiajp.data.model.History
import com.component.xocdiajp.data.model.Round
import com.component.xocdiajp.data.model.WinEvent
import com.component.xocdiajp.data.parser.HomeParser
import com.component.xocdiajp.network.response.BeHistoriesResponse
import com.component.xocdiajp.network.response.BeResponse
import com.component.xocdiajp.network.response.FinishRoundResponse
import com.component.xocdiajp.network.response.JackpotHistoryResponse
import com.component.xocdiajp.network.response.RoundResponse
import com.component.xocdiajp.network.response.WinnersResponse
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
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Only the XDJP-specific URL, message parsing and outgoing commands are defined here; socket
 * lifecycle, send and isActive come from MiniGameWssManagerImpl.
 */
class XDJPGameWssManagerImpl(
    private val gameAuthSource: GameAuthSource,
    httpClient: HttpClient,
    private val settingManager: SettingManager
) : MiniGameWssManagerImpl(httpClient), XDJPGameWssManager {

    /**
     * SupervisorJob keeps one failed launch, such as a send that throws, from cancelling the other
     * coroutines started in this scope.
     */
    private val dataScope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    /**
     * -1 means no Update has been seen yet; the first Update adopts its round number without
     * firing a new-round event.
     */
    private var currentRound = -1L

    /**
     * replay = 1 lets late collectors get the last user info, and the BalanceUpdated branch reads
     * replayCache to copy it.
     */
    private val _userInfo = MutableSharedFlow<UserInfo?>(replay = 1)
    override val userInfo: Flow<UserInfo?>
        get() = _userInfo

    private val _round = MutableSharedFlow<Round?>(replay = 1)
    override val round: Flow<Round?>
        get() = _round

    private val _winnerList = MutableSharedFlow<Winners>(replay = 1)
    override val winnerList: Flow<Winners>
        get() = _winnerList

    /**
     * With no replay or buffer, an error emitted while nobody collects is dropped; while
     * collectors exist, emit suspends until they take it, which is why errors are emitted from a
     * separate launch.
     */
    private val _channelError = MutableSharedFlow<Error>()
    override val channelError: Flow<Error>
        get() = _channelError

    /**
     * Starts as null; FinishRound prepends a finished round only after a History message has
     * filled this.
     */
    private val _histories = MutableStateFlow<Histories?>(null)
    override val histories: Flow<Histories?>
        get() = _histories

    private val _beHistories = MutableSharedFlow<BeHistory>(replay = 1)
    override val beHistories: Flow<BeHistory>
        get() = _beHistories

    /**
     * Seeded so firstOrNull() in the handlers and bet methods returns the cached list immediately
     * instead of waiting for a first emission.
     */
    private val _userBeAmounts = MutableSharedFlow<List<BeAmount>>(replay = 1).apply {
        tryEmit(BeAmount.INITIAL_LIST)
    }
    override val userBeAmounts: Flow<List<BeAmount>>
        get() = _userBeAmounts

    private val _beJackpotHistories = MutableSharedFlow<BeJackpotHistory>(replay = 1)
    override val beJackpotHistories: Flow<BeJackpotHistory>
        get() = _beJackpotHistories

    /**
     * Set from History and BalanceUpdated messages; beAgain and doubleBe compare bet totals
     * against it.
     */
    private var currentBalance = 0L
    /**
     * Keeps one WinEvent per round: set when a result is delivered by Update or FinishRound,
     * cleared when a higher round number arrives.
     */
    private var isAlreadySendWinEvent = false
    /**
     * DROP_OLDEST means emit never suspends; the single cached list is the previous round's bets
     * used by beAgain and doubleBe.
     */
    private val _lastUserBeAmounts = MutableSharedFlow<List<BeAmount>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val lastUserBeAmounts: Flow<List<BeAmount>>
        get() = _lastUserBeAmounts

    /**
     * CONFLATED keeps only the newest unread value, so trySend always succeeds; receiveAsFlow
     * hands each value to one collector only.
     */
    private val _finishRoundEvent = Channel<Boolean>(Channel.CONFLATED)
    override val finishRoundEvent: Flow<Boolean>
        get() = _finishRoundEvent.receiveAsFlow()

    private val _newRoundEvent = Channel<Unit>(Channel.CONFLATED)
    override val newRoundEvent: Flow<Unit>
        get() = _newRoundEvent.receiveAsFlow()

    /**
     * A default Channel has no buffer, so trySend delivers only when a receiver is already
     * waiting; otherwise the event is not queued.
     */
    override val winEventChannel: Channel<WinEvent> = Channel()

    override fun connect() {
        super.connect()
        // Polls every 100 ms, then sends the join message and asks for history page 1 with 5
        // entries; fetchBeNewHistory starts its own coroutine for that send.
        dataScope.launch {
            // Wait until the socket session of this manager is active
            while (!this@XDJPGameWssManagerImpl.isActive()) {
                delay(100)
            }
            send("{\"code\":210,\"tableId\":\"77785\"}")
            fetchBeNewHistory(1, 5)
        }
    }

    override val wssUrl: String get() {
        // A null or empty setting falls back to the built-in base URL; the game token is appended
        // unencoded to the end.
        val baseUrl = settingManager.getXDJPGameUrl().takeIf { !it.isNullOrEmpty() }
            ?: "wss://game-api.example/ws?tableId=77785&token="
        val wssUrl = "$baseUrl${gameAuthSource.getGameToken()}"
        // Only the base is logged, so the token does not reach the log.
        Timber.d(baseUrl)
        return wssUrl
    }

    override suspend fun handleReceiveFlows(result: String) {
        Timber.d(result)
        // Empty frames are ignored; a frame without "code" gives a null code and reaches the else
        // branch.
        if (result.isEmpty()) return
        // Any parse or emit exception in the branches below is caught and logged, so one malformed
        // frame does not end the receive loop.
        try {
            val jsonObject = JSONObject(result)
            val code =
                if (jsonObject.has("code")) jsonObject.getInt("code") else null
            when (code) {
                XDJPWssCommand.GameCode.BeHistory.value -> {
                    val beHistory = Gson().fromJson(result, BeHistoriesResponse::class.java)
                    _beHistories.emit(with(HomeParser) { beHistory.toBeHistories() })
                }

                XDJPWssCommand.GameCode.History.value -> {
                    val history = Gson().fromJson(result, HistoriesResponse::class.java)
                    val historyVal = with(HomeParser) { history.toHistories() }
                    // userBets is parsed separately as a type-name to amount map; a null or failed
                    // parse resets the current bets to INITIAL_LIST.
                    val bets = try {
                        val betsJSON = JsonParser.parseString(result).asJsonObject
                            .getAsJsonObject("userBets")
                        Gson().fromJson<Map<String, Long?>>(
                            betsJSON,
                            object : TypeToken<Map<String, Long?>>() {}.type
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        null
                    }
                    if (bets != null) {
                        // This return leaves the whole handler, skipping the histories and user
                        // info emitted below.
                        val currentBeAmounts = userBeAmounts.firstOrNull() ?: return
                        val mappedAmounts =
                            bets.mapKeys { BeType.getBeTypeFromString(it.key) }
                        _userBeAmounts.emit(
                            currentBeAmounts.map { beAmount ->
                                val newAmount = mappedAmounts[beAmount.type]
                                if (newAmount != null) beAmount.copy(amount = newAmount)
                                else beAmount
                            }
                        )
                    } else {
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                    }
                    // Caps the list at 102 entries; it is newest first, so the newest are kept.
                    _histories.emit(historyVal.copy(histories = historyVal.histories.take(102)))
                    _userInfo.emit(
                        UserInfo(
                            username = history.user ?: "",
                            uuid = history.userUuid ?: "",
                            balance = history.balance
                        )
                    )
                    // Truncates toward zero, so a balance of 1500.9 is stored as 1500.
                    currentBalance = history.balance.toLong()
                }

                XDJPWssCommand.GameCode.BalanceUpdated.value -> {
                    val balanceResponse = Gson().fromJson(result, BalanceResponse::class.java)
                    // If no user info is cached yet, this emits null.
                    _userInfo.emit(
                        _userInfo.replayCache.firstOrNull()?.copy(balance = balanceResponse.balance.toDouble())
                    )
                    currentBalance = balanceResponse.balance
                }

                XDJPWssCommand.GameCode.BetResult.value -> {
                    val betResult = Gson().fromJson(result, BeResponse::class.java)
                    // Merges the confirmed per-type amounts into the current bets as in the
                    // History branch; types the response omits keep their amounts.
                    val currentBeAmounts = userBeAmounts.firstOrNull() ?: return
                    val mappedAmounts =
                        betResult.bets.mapKeys { BeType.getBeTypeFromString(it.key) }
                    _userBeAmounts.emit(
                        currentBeAmounts.map { beAmount ->
                            val newAmount = mappedAmounts[beAmount.type]
                            if (newAmount != null) beAmount.copy(amount = newAmount) else beAmount
                        }
                    )
                }

                XDJPWssCommand.GameCode.Update.value -> {
                    val roundRsp = Gson().fromJson(result, RoundResponse::class.java)
                    val roundVal = with(HomeParser) { roundRsp.toRound() }
                    // On the first Update, this adopts the round number, so the comparison below
                    // cannot fire until a later, higher number arrives.
                    if (currentRound == -1L) {
                        currentRound = roundVal.roundNumber
                    }
                    // A result carried by an Update gives one win event per round, with no table
                    // bets and no jackpot flag.
                    if (roundVal.result != null && !isAlreadySendWinEvent) {
                        isAlreadySendWinEvent = true
                        winEventChannel.trySend(
                            WinEvent(roundVal.result, null, false)
                        )
                    }
                    // Example: currentRound 10 and a message for round 11 re-arm the win event,
                    // signal a new round, move the current bets into lastUserBeAmounts, reset
                    // current bets and adopt 11; a message for round 10 or lower changes nothing
                    // here.
                    if (currentRound < (roundRsp.roundNumber ?: 0L) && currentRound != -1L) {
                        isAlreadySendWinEvent = false
                        _newRoundEvent.trySend(Unit)
                        val userBets = userBeAmounts.firstOrNull()
                        _lastUserBeAmounts.emit(userBets ?: emptyList())
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                        currentRound = roundVal.roundNumber
                    }
                    // The round is emitted on every Update, whether or not the round number
                    // changed.
                    _round.emit(roundVal)
                }

                XDJPWssCommand.GameCode.BeJackpotHistory.value -> {
                    val jackpotHistoryResponse =
                        Gson().fromJson(result, JackpotHistoryResponse::class.java)
                    _beJackpotHistories.emit(with(HomeParser) { jackpotHistoryResponse.toBeJackpotHistory() })
                }

                XDJPWssCommand.GameCode.BeJackpotHistoryPlayer.value -> {
                    _winnerList.emit(
                        with(HomeParser) {
                            Gson().fromJson(
                                result,
                                WinnersResponse::class.java
                            ).toWinnerList()
                        }
                    )
                }

                XDJPWssCommand.GameCode.UpdateWinners.value -> {
                    // A winners update is answered by re-requesting history page 1 with 5 entries.
                    fetchBeNewHistory(1, 5)
                }

                // Both codes are reported to collectors as the same TOKEN_CONFLICT error.
                XDJPWssCommand.GameCode.TokenConflict.value,
                XDJPWssCommand.GameCode.Unauthorized.value -> {
                    val errorObject = Error(error = TypeError.TOKEN_CONFLICT)
                    dataScope.launch {
                        _channelError.emit(errorObject)
                    }
                }

                XDJPWssCommand.GameCode.Maintenance.value -> {
                    val errorObject = Error(error = TypeError.MAINTENANCE)
                    dataScope.launch {
                        _channelError.emit(errorObject)
                    }
                }

                XDJPWssCommand.GameCode.FinishRound.value -> {
                    val finishRound = Gson().fromJson(result, FinishRoundResponse::class.java)
                    val typeResult = BeType.getBeTypeResult(finishRound.result)
                    // Captured before the round is replaced below, so the history entry uses the
                    // round number as it stood before this message.
                    val roundValue = _round.replayCache.firstOrNull()
                    val historiesRsp = histories.firstOrNull()
                    // true when either the minor or the grand jackpot amount in the win is
                    // non-zero; a missing win counts as zero.
                    _finishRoundEvent.trySend(
                        (finishRound.win?.minorJP ?: 0L) != 0L || (finishRound.win?.grandJP ?: 0L) != 0L
                    )
                    // Sets the result on the cached round; with no cached round this emits null.
                    _round.emit(_round.replayCache.firstOrNull()?.copy(result = typeResult))
                    // The finished round is placed first, then existing entries follow, and the
                    // list is capped at 102 like in the History branch.
                    if (historiesRsp != null) {
                        val historyValues = mutableListOf<History>()
                        historyValues.add(
                            History(
                                finishRound.roundId ?: "",
                                roundValue?.roundNumber ?: 0L,
                                typeResult,
                                with(HomeParser) { finishRound.multipliers.toMultipliers() }
                            )
                        )
                        historyValues.addAll(historiesRsp.histories)
                        _histories.emit(
                            historiesRsp.copy(
                                histories = historyValues.take(102)
                            )
                        )
                    }
                    // Set before the send, so even when typeResult is null and the return below
                    // leaves the handler, a later Update with a result in this round sends no
                    // second event.
                    isAlreadySendWinEvent = true
                    winEventChannel.trySend(
                        WinEvent(
                            typeResult ?: return,
                            finishRound.win?.let { with(HomeParser) { it.toTableBets() } },
                            finishRound.isJackpot ?: false
                        )
                    )

                }

                XDJPWssCommand.GameCode.TransactionProhibited.value -> {
                    val errorObject = Error(error = TypeError.TRANSACTION_PROHIBITED)
                    dataScope.launch {
                        _channelError.emit(errorObject)
                    }
                }

                else -> {
                    Timber.d("Data: $result")
                }
            }
        } catch (e: Exception) {
            Timber.d("Game exception: $result")
            e.printStackTrace()
        }
    }

    /**
     * ---------------------- Send -----------------------
     * **/

    override fun requestBe(beList: List<BeAmount>) {
        // Amounts are sent as they are, one entry per BeAmount, including zero amounts; each type
        // is converted to its wire name by BeType.getBeName.
        dataScope.launch {
            send(
                Gson().toJson(
                    BeRequest(
                        code = 200,
                        tableId = "77785",
                        bets = beList.map {
                            BeAmountRequest(
                                BeType.getBeName(it.type),
                                it.amount
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * The command text comes from XDJPWssCommand.getTipCommand and is sent without any balance
     * check.
     */
    override fun requestTip(tip: Long) {
        dataScope.launch {
            send(
                XDJPWssCommand.getTipCommand(
                    tip = tip
                )
            )
        }
    }

    override fun fetchBeHistoryPlayers(page: Int, pageSize: Int, roundId: String) {
        dataScope.launch {
            send(XDJPWssCommand.getHistoryPlayerCommand(page, pageSize, roundId))
        }
    }

    override fun fetchBeJackpotHistory(page: Int, pageSize: Int) {
        dataScope.launch {
            send(XDJPWssCommand.getHistoryJackpotCommand(page, pageSize))
        }
    }

    override fun fetchBeNewHistory(page: Int, pageSize: Int) {
        dataScope.launch {
            send(XDJPWssCommand.getHistoryCommand(page, pageSize))
        }
    }

    override fun beAgain() {
        dataScope.launch {
            // Example: last round [200, 300] sums to 500; with currentBalance 400 an error is
            // emitted and nothing is sent. With no cached last bets the sum is 0, the check passes
            // and the let below sends nothing.
            val beAgain = _lastUserBeAmounts.replayCache.firstOrNull()?.sumOf { it.amount } ?: 0L
            if (beAgain > currentBalance) {
                val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                dataScope.launch {
                    _channelError.emit(error)
                }
                return@launch
            }
            _lastUserBeAmounts.replayCache.firstOrNull()?.let {
                send(
                    Gson().toJson(
                        BeRequest(
                            code = 200,
                            tableId = "77785",
                            bets = it.map {
                                BeAmountRequest(
                                    BeType.getBeName(it.type),
                                    it.amount
                                )
                            }
                        )
                    )
                )
            }
        }
    }

    override fun doubleBe() {
        dataScope.launch {
            // This branch runs when there are no current bets or all of them are zero.
            if (userBeAmounts.firstOrNull()?.filter { it.amount != 0L }.isNullOrEmpty()) {
                // Example: last round [200, 300] needs 1000 against the balance, and if allowed
                // the request carries 400 and 600.
                val doubleByLastTime = (_lastUserBeAmounts.replayCache.firstOrNull()?.sumOf { it.amount } ?: 0L) * 2
                if (doubleByLastTime > currentBalance) {
                    val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                    dataScope.launch {
                        _channelError.emit(error)
                    }
                    return@launch
                }
                _lastUserBeAmounts.replayCache.firstOrNull()?.let {
                    send(
                        Gson().toJson(
                            BeRequest(
                                code = 200,
                                tableId = "77785",
                                bets = it.map {
                                    BeAmountRequest(
                                        BeType.getBeName(it.type),
                                        it.amount * 2
                                    )
                                }
                            )
                        )
                    )
                }
                return@launch
            }
            // When any current bet is non-zero, the current total is checked against the balance
            // and the current amounts are sent as they stand.
            val doubleBetAmount = userBeAmounts.firstOrNull()?.sumOf { it.amount } ?: 0L
            if (doubleBetAmount > currentBalance) {
                val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                dataScope.launch {
                    _channelError.emit(error)
                }
                return@launch
            }
            userBeAmounts.firstOrNull()?.let {
                send(
                    Gson().toJson(
                        BeRequest(
                            code = 200,
                            tableId = "77785",
                            bets = it.map {
                                BeAmountRequest(
                                    BeType.getBeName(it.type),
                                    it.amount
                                )
                            }
                        )
                    )
                )
            }
        }
    }
}
