/*
 * Runs the game's websocket traffic on top of the base mini-game socket manager. Each incoming
 * JSON text goes through handleReceiveFlows, which switches on its numeric "code" and turns the
 * message into state on replayed shared flows, a state flow and conflated channels that collectors
 * observe. The fields currentRound, isAlreadySendWinEvent and currentBalance are shared between
 * message handling and the bet-sending methods, so the balance checks in doubleBe and beAgain
 * compare against the last balance taken from a History or BalanceUpdated message. Outgoing
 * requests are built with Gson and sent from dataScope. connect polls until the socket is active
 * and then asks for the table data and the first history page.
 */
package com.component.xocdia.data.manager.wss

import auth.GameAuthSource
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.model.Error
import com.component.common.data.model.TypeError
import com.component.common.data.model.UserInfo
import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.common.network.model.response.BalanceResponse
import com.component.common.network.model.response.HistoriesResponse
import com.component.xocdia.data.model.BeAmount
import com.component.xocdia.data.model.BeHistory
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Histories
import com.component.xocdia.data.model.History
import com.component.xocdia.data.model.Round
import com.component.xocdia.data.model.WinEvent
import com.component.xocdia.data.parser.HomeParser
import com.component.xocdia.network.response.BeHistoriesResponse
import com.component.xocdia.network.response.BeResponse
import com.component.xocdia.network.response.FinishRoundResponse
import com.component.xocdia.network.response.RoundResponse
import com.component.xocdia.utils.ConstantKt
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * The auth source supplies the token appended to the socket URL, and the setting manager supplies
 * the configured URL; the HttpClient is only handed to the base class.
 */
class XDGameWssManagerImpl(
    private val gameAuthSource: GameAuthSource,
    httpClient: HttpClient,
    private val settingManager: SettingManager
) : MiniGameWssManagerImpl(httpClient), XDGameWssManager {

    /**
     * With SupervisorJob, a failing launched child does not cancel the scope, so later sends and
     * error emissions still run.
     */
    private val dataScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Rebuilt on every read from the configured URL, or the built-in default when the setting is
     * null or empty, followed by the current game token, so a token change is picked up on the
     * next connection.
     */
    override val wssUrl: String
        get() {
            val wssUrl = (settingManager.getXDGameUrl() ?: "").ifEmpty {
                "wss://game-api.example/ws?tableId=77786&token="
            }
            val identifier = wssUrl + gameAuthSource.getGameToken()
            // log the address without the token
            Timber.d(wssUrl)
            return identifier
        }
    /**
     * A value of -1 means no Update message has been seen yet. The first Update only records its
     * round number and does not count as a new round.
     */
    private var currentRound: Long = -1
    /**
     * Replay of one lets late collectors receive the latest user info.
     */
    private val _userInfo = MutableSharedFlow<UserInfo?>(replay = 1)
    override val userInfo: Flow<UserInfo?>
        get() = _userInfo
    private val _round = MutableSharedFlow<Round?>(replay = 1)
    override val round: Flow<Round?>
        get() = _round
    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value. This is why errors are emitted inside separate launches rather than inline.
     */
    internal val _channelError = MutableSharedFlow<Error?>()
    override val channelError: Flow<Error?>
        get() = _channelError
    /**
     * Starts as null. FinishRound only prepends a result once a History message has filled this.
     */
    private val _histories = MutableStateFlow<Histories?>(null)
    override val histories: Flow<Histories?>
        get() = _histories
    private val _beHistories = MutableSharedFlow<BeHistory?>(replay = 1)
    override val beHistories: Flow<BeHistory?>
        get() = _beHistories
    /**
     * tryEmit succeeds here because the empty replay slot has room. As a result, first() in the
     * handler and in doubleBe returns at once instead of waiting.
     */
    private val _userBeAmounts = MutableSharedFlow<List<BeAmount>?>(replay = 1).apply {
        tryEmit(BeAmount.INITIAL_LIST)
    }
    override val userBeAmounts: Flow<List<BeAmount>>
        get() = _userBeAmounts.filterNotNull()
    /**
     * With DROP_OLDEST, emit never suspends and the replay cache always holds the previous round's
     * bets. doubleBe and beAgain read those bets.
     */
    private val _lastUserBeAmounts = MutableSharedFlow<List<BeAmount>?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val lastUserBeAmounts: Flow<List<BeAmount>>
        get() = _lastUserBeAmounts.filterNotNull()
    /**
     * Being conflated, trySend always succeeds, and several unobserved finish events collapse into
     * one.
     */
    private val _finishRoundEvent = Channel<Unit>(Channel.CONFLATED)
    override val finishRoundEvent: Flow<Unit>
        get() = _finishRoundEvent.receiveAsFlow()
    private val _newRoundEvent = Channel<Unit>(Channel.CONFLATED)
    override val newRoundEvent: Flow<Unit>
        get() = _newRoundEvent.receiveAsFlow()
    /**
     * A rendezvous channel, so trySend drops the win event unless a receiver is already waiting.
     */
    override val winEventChannel = Channel<WinEvent>()
    /**
     * Set once a win event has gone out in the current round and cleared when a new round starts.
     * This stops repeated Update messages that carry a result from sending the event again.
     */
    private var isAlreadySendWinEvent = false
    private var currentBalance = 0L

    /**
     * Empty text is ignored. Any exception thrown while parsing or emitting is caught and logged,
     * so one bad message does not end message handling.
     */
    override suspend fun handleReceiveFlows(data: String) {
        Timber.d(data)
        if (data.isEmpty()) return
        try {
            val json = JSONObject(data)
            // A message without "code" gives null, which matches no branch and falls through to
            // the final log.
            val code = if (json.has("code")) json.getInt("code") else null
            if (code == XDWssCommand.GameCode.BeHistory.value) {
                val beHistories = Gson().fromJson(data, BeHistoriesResponse::class.java)
                _beHistories.emit(with(HomeParser) { beHistories.toBeHistories() })
            } else if (code == XDWssCommand.GameCode.UpdateWinners.value) {
                // The winners update carries no data used here. It only triggers a fresh request
                // for history page 1 with 5 entries.
                fetchBeNewHistory(1, 5)
            } else if (code == XDWssCommand.GameCode.History.value) {
                val historyResponse = Gson().fromJson(data, HistoriesResponse::class.java)
                val histories = with(HomeParser) { historyResponse.toHistories() }
                // userBets is read separately as a map from bet-type name to amount. Any failure
                // gives null, which resets the amounts to INITIAL_LIST below.
                val betsMap = try {
                    val jsonElement = JsonParser.parseString(data).asJsonObject
                    val betsJsonObject = jsonElement.getAsJsonObject("userBets")
                    val betsType = object : TypeToken<Map<String, Long>>() {}.type
                    val bets: Map<String, Long> = Gson().fromJson(betsJsonObject, betsType)
                    bets
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
                betsMap?.let { bets ->
                    val lastBetAmount = bets.entries.associate {
                        Pair(BeType.getBeTypeFromString(it.key), it.value)
                    }
                    _userBeAmounts.emit(this._userBeAmounts.first()?.map {
                        val amount = lastBetAmount[it.type]
                        if (amount != null) it.copy(amount = amount) else it
                    } ?: return)
                } ?: _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                // keep at most 102 entries
                _histories.emit(histories.copy(histories = histories.histories.take(ConstantKt.HISTORIES_CALCULATE_COUNT)))
                _userInfo.emit(
                    UserInfo(
                        username = historyResponse.user ?: "",
                        uuid = historyResponse.userUuid ?: "",
                        balance = historyResponse.balance
                    )
                )
                // Kept for the balance checks in doubleBe and beAgain.
                currentBalance = historyResponse.balance.toLong()
            } else if (code == XDWssCommand.GameCode.Update.value) {
                val roundResponse = Gson().fromJson(data, RoundResponse::class.java)
                val roundEntity = with(HomeParser) { roundResponse.toRound() }
                if (currentRound == -1L) currentRound = roundEntity.roundNumber
                val result = roundEntity.result
                // The first Update that carries a result in a round sends a win event with no
                // table bets.
                if (result != null && !isAlreadySendWinEvent) {
                    isAlreadySendWinEvent = true
                    winEventChannel.trySend(WinEvent(result, null))
                }
                // For example, with currentRound 41 and a message for round 42, the new-round
                // event fires. The round-41 bets move to _lastUserBeAmounts, the current amounts
                // reset and currentRound becomes 42. The old bets must be read before the reset.
                if (currentRound < roundResponse.roundNumber && currentRound != -1L) {
                    isAlreadySendWinEvent = false
                    _newRoundEvent.trySend(Unit)
                    val lastUserBetAmount = _userBeAmounts.first()
                    _lastUserBeAmounts.emit(lastUserBetAmount ?: emptyList())
                    _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                    currentRound = roundEntity.roundNumber
                }
                // Every Update republishes the round, whether or not it started a new one.
                _round.emit(roundEntity)
            } else if (code == XDWssCommand.GameCode.BalanceUpdated.value) {
                val balanceResponse = Gson().fromJson(data, BalanceResponse::class.java)
                // Before a `History` message has emitted user info, null is emitted.
                _userInfo.emit(_userInfo.replayCache.firstOrNull()?.copy(balance = balanceResponse.balance.toDouble()))
                // Updates the balance check value even when no user info existed to copy.
                currentBalance = balanceResponse.balance
            } else if (code == XDWssCommand.GameCode.Maintenance.value) {
                val err = Error(error = TypeError.MAINTENANCE)
                // Emitting in a separate launch keeps the handler from waiting on error
                // collectors.
                dataScope.launch { _channelError.emit(err) }
            } else if (code == XDWssCommand.GameCode.TransactionProhibited.value) {
                val err = Error(error = TypeError.TRANSACTION_PROHIBITED)
                dataScope.launch { _channelError.emit(err) }
            } else if (code == XDWssCommand.GameCode.BetResult.value) {
                val beResponse = Gson().fromJson(data, BeResponse::class.java)
                // Amounts from the server replace, rather than add to, the stored amount for each
                // type it lists. Types it omits keep their previous amount.
                val oldList = _userBeAmounts.first() ?: return
                val lastBetAmount =
                    beResponse.bets.entries.associate { entry ->
                        Pair(BeType.getBeTypeFromString(entry.key), entry.value)
                    }
                _userBeAmounts.emit(oldList.map {
                    val amount = lastBetAmount[it.type]
                    if (amount != null) it.copy(amount = amount) else it
                })
            } else if (code == XDWssCommand.GameCode.TokenConflict.value || code == XDWssCommand.GameCode.Unauthorized.value) {
                val err = Error(error = TypeError.TOKEN_CONFLICT)
                dataScope.launch { _channelError.emit(err) }
            } else if (code == XDWssCommand.GameCode.FinishRound.value) {
                // Sent before the payload is parsed, so collectors see the finish event even if
                // parsing then throws.
                _finishRoundEvent.trySend(Unit)
                val beResponse = Gson().fromJson(data, FinishRoundResponse::class.java)
                val result = BeType.getBeTypeResult(beResponse.result)
                // Snapshot of the last round before its result is filled in. Its round number
                // labels the history entry, or 0 if no Update has arrived yet.
                val newRound = _round.replayCache.firstOrNull()
                val histories = _histories.first()
                _round.emit(_round.replayCache.firstOrNull()?.copy(result = result))
                if (histories != null) {
                    val history = History(
                        roundId = beResponse.roundId,
                        roundNumber = newRound?.roundNumber ?: 0L,
                        result = result,
                        multipliers = with(HomeParser) { beResponse.multipliers.toMultipliers() }
                    )
                    // The new result goes first, followed by the older entries, and the list is
                    // cut back to the history limit.
                    val list = arrayListOf(history)
                    list.addAll(histories.histories)
                    _histories.emit(
                        histories.copy(
                            histories = list.take(ConstantKt.HISTORIES_CALCULATE_COUNT)
                        )
                    )
                }
                // Marks the round as announced so a later Update carrying the same result sends
                // nothing. This event carries the winning table bets.
                isAlreadySendWinEvent = true
                if (result != null) winEventChannel.trySend(
                    WinEvent(
                        result,
                        with(HomeParser) { beResponse.win.toTableBets() }
                    )
                )
            } else {
                Timber.d("Data: $data")
            }
        } catch (ex: Exception) {
            Timber.d("Game exception: $data")
            ex.printStackTrace()
        }
    }

    /**
     * Returns at once, and the send happens later in dataScope.
     */
    override fun requestBe(beList: List<BeAmount>) {
        dataScope.launch { sendBeRequest(beList) }
    }

    override fun requestTip(tip: Long) {
        dataScope.launch { sendTipRequest(tip) }
    }

    /**
     * If the current round has no non-zero bet, the previous round's bets are placed at double
     * their amounts. Otherwise the current round's amounts are sent as they are.
     */
    override fun doubleBe() {
        dataScope.launch {
            val betAmounts = _userBeAmounts.first()?.filter { it.amount != 0L }
            if (betAmounts.isNullOrEmpty()) {
                // For example, last-round bets of 100 and 50 give a total of 300. With a balance
                // of 250, NOT_ENOUGH_BALANCE is emitted and nothing is sent.
                val total = (_lastUserBeAmounts.replayCache.firstOrNull()?.sumOf { it.amount * 2 } ?: 0L)
                if (total > currentBalance) {
                    val err = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                    dataScope.launch { _channelError.emit(err) }
                    return@launch
                }
                // If no previous round was recorded, the replay cache is empty and no request is
                // sent.
                _lastUserBeAmounts.replayCache.firstOrNull()?.let { data ->
                    val beRequest = BeRequest(
                        200,
                        tableId = "77786",
                        bets = data.map {
                            BeAmountRequest(
                                type = BeType.getBeName(it.type),
                                amount = (it.amount) * 2
                            )
                        })
                    val beData = Gson().toJson(beRequest)
                    send(beData)
                }
            } else {
                // The total here is the sum of the current amounts as stored, including zero
                // amounts.
                val total = (_userBeAmounts.first()?.sumOf { it.amount } ?: 0L)
                if (total > currentBalance) {
                    val err = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                    dataScope.launch { _channelError.emit(err) }
                    return@launch
                }
                _userBeAmounts.first()?.let { data ->
                    val beRequest = BeRequest(
                        200,
                        tableId = "77786",
                        bets = data.map {
                            BeAmountRequest(
                                type = BeType.getBeName(it.type),
                                amount = it.amount
                            )
                        })
                    val beData = Gson().toJson(beRequest)
                    send(beData)
                }
            }
        }
    }

    /**
     * Repeats the previous round's bets at the same amounts, after the same balance check. Nothing
     * is sent if no previous round is cached.
     */
    override fun beAgain() {
        dataScope.launch {
            val total = (_lastUserBeAmounts.replayCache.firstOrNull()?.sumOf { it.amount } ?: 0L)
            if (total > currentBalance) {
                val err = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                dataScope.launch { _channelError.emit(err) }
                return@launch
            }
            _lastUserBeAmounts.replayCache.firstOrNull()?.let { data ->
                val beRequest = BeRequest(
                    200,
                    tableId = "77786",
                    bets = data.map { BeAmountRequest(type = BeType.getBeName(it.type), amount = it.amount) })
                val beData = Gson().toJson(beRequest)
                send(beData)
            }
        }
    }

    /**
     * Sends the command that XDWssCommand builds for the requested page and page size.
     */
    override fun fetchBeNewHistory(page: Int, pageSize: Int) {
        dataScope.launch {
            val data = XDWssCommand.getHistoryCommand(page, pageSize)
            send(data)
        }
    }

    /**
     * After the base connect, the method checks every 100 ms until the socket reports active. It
     * then sends the table request and the first history page once. The loop has no limit and ends
     * only when the socket becomes active or the scope is cancelled.
     */
    override fun connect() {
        super.connect()
        dataScope.launch {
            // wait until the socket is active before requesting data
            while (true) {
                if (this@XDGameWssManagerImpl.isActive()) {
                    send("{\"code\":210,\"tableId\":\"77786\"}")
                    fetchBeNewHistory(1, 5)
                    break
                } else {
                    delay(100)
                }
            }
        }
    }

}
