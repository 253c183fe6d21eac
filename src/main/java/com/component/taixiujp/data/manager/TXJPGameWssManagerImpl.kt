/*
 * Keeps a websocket link to one game table, turns its JSON messages into shared flows and channels
 * of round, bet, history, balance and error state, and sends bet, tip and history commands back.
 * Each incoming text goes through handleReceiveFlows, which reads the numeric "code" field, parses
 * the message with Gson and HomeParser, and emits into the matching private flow that a public
 * property exposes. Bet state moves in a cycle: server bet replies fill _userBeAmounts, a higher
 * round number copies it into _lastUserBeAmounts and resets it, and doubleBe and beAgain rebuild
 * requests from those lists. currentRound and currentBalance are plain vars shared by the receive
 * path and the bet methods. connect starts the socket through the superclass, then sends the table
 * command and a first history request.
 */
package com.component.taixiujp.data.manager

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
import com.component.taixiujp.data.model.BeAmount
import com.component.taixiujp.data.model.BeHistory
import com.component.taixiujp.data.model.BeJackpotHistory
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.data.model.Histories
import com.component.taixiujp.data.model.History
import com.component.taixiujp.data.model.Round
import com.component.taixiujp.data.model.WinEvent
import com.component.taixiujp.data.parser.HomeParser
import com.component.taixiujp.network.response.BeHistoriesResponse
import com.component.taixiujp.network.response.BeResponse
import com.component.taixiujp.network.response.FinishRoundResponse
import com.component.taixiujp.network.response.JackpotHistoryResponse
import com.component.taixiujp.network.response.RoundResponse
import com.component.taixiujp.network.response.WinnersResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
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
 * httpClient goes only to MiniGameWssManagerImpl, gameAuthSource supplies the token appended to
 * the socket URL, and settingManager chooses the base URL.
 */
class TXJPGameWssManagerImpl(
    private val gameAuthSource: GameAuthSource,
    httpClient: HttpClient,
    private val settingManager: SettingManager,
) : MiniGameWssManagerImpl(httpClient), TXJPGameWssManager {

    /**
     * SupervisorJob keeps a failure in one launched send or emit from cancelling the other
     * coroutines started in this scope.
     */
    private val dataScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * With replay 1, late collectors get the last value; the replay caches of _round and _userInfo
     * are also read directly in the FinishRound and BalanceUpdated branches.
     */
    private val _userInfo = MutableSharedFlow<UserInfo?>(replay = 1)
    private val _round = MutableSharedFlow<Round?>(replay = 1)
    /**
     * Starts at null, and FinishRound adds a result only after a History message has set a
     * non-null value.
     */
    private val _histories = MutableStateFlow<Histories?>(null)
    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and
     * with no collector the error is dropped. Errors are therefore emitted in separately launched
     * coroutines.
     */
    private val _channelError = MutableSharedFlow<Error>()
    private val _beHistories = MutableSharedFlow<BeHistory>(replay = 1)
    private val _beJackpotHistories = MutableSharedFlow<BeJackpotHistory>(replay = 1)
    private val _winnerList = MutableSharedFlow<Winners>(replay = 1)

    /**
     * The seed lets userBeAmounts.firstOrNull() return at once from the replay cache. Without it,
     * every bet method and the History and BetResult branches would suspend until the first emit.
     */
    private val _userBeAmounts = MutableSharedFlow<List<BeAmount>>(replay = 1).apply {
        tryEmit(BeAmount.INITIAL_LIST)
    }
    /**
     * DROP_OLDEST with replay 1 keeps only the most recent previous-round list, and emit never
     * suspends. The list stays empty until the first round change, so replayCache.firstOrNull() is
     * null before then.
     */
    private val _lastUserBeAmounts = MutableSharedFlow<List<BeAmount>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Conflated channels keep only the latest unread event, so trySend never fails for lack of
     * space. receiveAsFlow hands each event to only one collector.
     */
    private val _finishRoundEvent = Channel<Boolean>(Channel.CONFLATED)
    private val _newRoundEvent = Channel<Unit>(Channel.CONFLATED)

    /**
     * This is a rendezvous channel with no capacity. trySend in FinishRound succeeds only when a
     * receiver is already waiting; otherwise that WinEvent is dropped.
     */
    override val winEventChannel = Channel<WinEvent>()

    /**
     * -1 means no round is known yet, and the first History or Update message replaces it.
     * currentBalance stays 0 until History or BalanceUpdated arrives, so until then any bet check
     * with a total above 0 fails.
     */
    private var currentRound = -1L
    private var currentBalance = 0L

    override fun connect() {
        super.connect()
        // Polls every 100 ms with no limit, so this coroutine runs until the socket reports
        // active.
        dataScope.launch {
            // wait until the socket is active before joining the table
            while (true) {
                if (isActive()) {
                    val gameCommand = "{\"code\":213,\"tableId\":\"77782\"}"
                    send(gameCommand)
                    // Requests page 1 of the bet history with five entries. The call launches its
                    // own coroutine rather than sending inline.
                    fetchBeNewHistory(1, 5)
                    break
                }
                delay(100)
            }
        }
    }

    /**
     * Has two cases. With no nonzero current bet, the previous round's bets are sent doubled: 100
     * and 50 give a total of 150, which needs 300 ≤ currentBalance, and 200 and 100 are sent.
     * Otherwise the current bets are sent at their own amounts, checked against their own total.
     */
    override fun doubleBe() {
        dataScope.launch {
            val beFirstList = userBeAmounts.firstOrNull()
            val beFirstFilteredList = beFirstList?.filter { it.amount != 0L }
            if (beFirstFilteredList.isNullOrEmpty()) {
                val totalBeAmount = _lastUserBeAmounts.replayCache.firstOrNull()?.sumOf { it.amount } ?: 0L
                if (totalBeAmount * 2 > currentBalance) {
                    val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                    // Launched separately so this coroutine can return without waiting on error
                    // collectors.
                    dataScope.launch {
                        _channelError.emit(error)
                    }
                    return@launch
                }
                // Null before any round change, and then nothing is sent. The balance check above
                // still passes in that case, because the total falls back to 0.
                val listBets = _lastUserBeAmounts.replayCache.firstOrNull()?.map {
                    BeAmountRequest(BeType.getBeName(it.type), it.amount * 2)
                } ?: return@launch
                val betDataMap = BeRequest(200, "77782", listBets)
                val betGameCommand = Gson().toJson(betDataMap)
                send(betGameCommand)
            } else {
                // The check uses the sum, but every entry of the current list is sent, including
                // zero amounts.
                val totalBeAmount = userBeAmounts.firstOrNull()?.sumOf { it.amount } ?: 0L
                if (totalBeAmount > currentBalance) {
                    val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                    dataScope.launch {
                        _channelError.emit(error)
                    }
                    return@launch
                }
                val listBets = userBeAmounts.firstOrNull()?.map {
                    BeAmountRequest(BeType.getBeName(it.type), it.amount)
                } ?: return@launch
                val betDataMap = BeRequest(200, "77782", listBets)
                val betGameCommand = Gson().toJson(betDataMap)
                send(betGameCommand)
            }
        }
    }

    /**
     * Resends the previous round's bets at the same amounts once their total fits within
     * currentBalance, and does nothing before the first round change.
     */
    override fun beAgain() {
        dataScope.launch {
            val totalBeAmount = _lastUserBeAmounts.replayCache.firstOrNull()?.sumOf { it.amount } ?: 0L
            if (totalBeAmount > currentBalance) {
                val error = Error(error = TypeError.NOT_ENOUGH_BALANCE)
                dataScope.launch {
                    _channelError.emit(error)
                }
                return@launch
            }

            val listBets = _lastUserBeAmounts.replayCache.firstOrNull()?.map {
                BeAmountRequest(BeType.getBeName(it.type), it.amount)
            } ?: return@launch
            val betDataMap = BeRequest(200, "77782", listBets)
            val betGameCommand = Gson().toJson(betDataMap)
            send(betGameCommand)
        }
    }

    /**
     * Each fetch builds its command string with TXJPWssCommand and sends it on dataScope, so
     * callers need not suspend; the reply arrives later through handleReceiveFlows.
     */
    override fun fetchBeHistoryPlayers(page: Int, pageSize: Int, roundId: String) {
        dataScope.launch {
            val gameCommand = TXJPWssCommand.getHistoryPlayerCommand(page, pageSize, roundId)
            send(gameCommand)
        }
    }

    override fun fetchBeJackpotHistory(page: Int, pageSize: Int) {
        dataScope.launch {
            val gameCommand = TXJPWssCommand.getHistoryJackpotCommand(page, pageSize)
            send(gameCommand)
        }
    }

    override fun fetchBeNewHistory(page: Int, pageSize: Int) {
        dataScope.launch {
            val gameCommand = TXJPWssCommand.getHistoryCommand(page, pageSize)
            send(gameCommand)
        }
    }

    override val beHistories: Flow<BeHistory> get() = _beHistories

    override val beJackpotHistories: Flow<BeJackpotHistory> get() = _beJackpotHistories

    override val channelError: Flow<Error> get() = _channelError

    override val finishRoundEvent: Flow<Boolean> get() {
        return _finishRoundEvent.receiveAsFlow()
    }

    override val histories: Flow<Histories?> get() = _histories

    override val lastUserBeAmounts: Flow<List<BeAmount>> get() = _lastUserBeAmounts

    override val newRoundEvent: Flow<Unit> get() {
        return _newRoundEvent.receiveAsFlow()
    }

    override val round: Flow<Round?> get() = _round

    override val userBeAmounts: Flow<List<BeAmount>> get() = _userBeAmounts

    override val userInfo: Flow<UserInfo?> get() = _userInfo

    
    override val winnerList: Flow<Winners> get() = _winnerList

    /**
     * The fixed base is used when no TXJP config links are set; otherwise the configured game URL
     * is used. The token is appended in both cases and read again on every access.
     */
    override val wssUrl: String get() {
        val baseUrl = if (settingManager.getTXJPConfigLinks().isEmpty()) {
            "wss://game-api.example/ws?tableId=77782&token="
        } else {
            settingManager.getTXJPGameUrl()
        }
        val finalUrl = baseUrl + gameAuthSource.getGameToken()
        Timber.d(finalUrl)
        return finalUrl
    }

    /**
     * Empty text is ignored. An exception thrown by parsing, mapping or emitting in any branch is
     * caught below, so one malformed message drops only itself. A message without a code field
     * goes to the else branch.
     */
    override suspend fun handleReceiveFlows(text: String) {
        Timber.d(text)
        if (text.isEmpty()) return
        try {
            val json = JSONObject(text)
            val code = if (json.has("code")) json.getInt("code") else null

            when (code) {
                TXJPWssCommand.GameCode.History.value -> {
                    // userBets is read from the raw text as a map from bet name to amount. If
                    // reading it fails, the map is null and the bets reset to INITIAL_LIST.
                    val jsonObject = Gson().fromJson(text, HistoriesResponse::class.java)
                    val historiesRes = with(HomeParser) { jsonObject.toHistories() }
                    val roundNumberHis = jsonObject.roundNumber

                    // Extract userBets from JSON string
                    val betAmountMap: Map<String, Long?>? = try {
                        val userBetsObject: JsonObject? =
                            JsonParser.parseString(text).asJsonObject.getAsJsonObject("userBets")
                        val type = object : TypeToken<Map<String, Long?>>() {}.type
                        Gson().fromJson(userBetsObject, type)
                    } catch (e : Exception) {
                        e.printStackTrace()
                        null
                    }
                    betAmountMap?.let { map ->
                        if (map.isNotEmpty()) {
                            // A return inside this let leaves the whole handler, which would skip
                            // the history and user info emits below.
                            val currentList = userBeAmounts.firstOrNull() ?: return
                            val betAmountMapTemp = mutableMapOf<BeType, Long?>()
                            for (r in map) {
                                val newKey = BeType.getBeTypeFromString(r.key)
                                betAmountMapTemp.put(newKey, r.value)
                            }
                            // Only types found in the server map take new amounts, and the rest
                            // keep their current values. If the map holds 500 for one type, that
                            // entry becomes 500 and the others are unchanged.
                            val resultList = currentList.map { beAmount ->
                                val tempBalance = betAmountMapTemp[beAmount.type]
                                if (tempBalance != null) {
                                    beAmount.copy(amount = tempBalance)
                                } else {
                                    beAmount
                                }
                            }
                            // Bets apply only to the known round, or when none is known yet, in
                            // which case this message's round is adopted. The empty-map and null
                            // cases reset to INITIAL_LIST without this round check.
                            if (roundNumberHis == currentRound || currentRound == -1L) {
                                if (currentRound == -1L) currentRound = roundNumberHis
                                _userBeAmounts.emit(resultList)
                            }
                        } else {
                            _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                        }
                    } ?: _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                    var list = historiesRes.histories
                    // The list is newest first: only the newest 60 entries are kept.
                    list = list.take(60)
                    _histories.emit(historiesRes.copy(histories = list))

                    // The same balance value feeds UserInfo and, through toLong, the
                    // currentBalance used by the bet checks.
                    val userEntity = UserInfo(
                        username = jsonObject.user.orEmpty(),
                        uuid = jsonObject.userUuid.orEmpty(),
                        balance = jsonObject.balance
                    )
                    _userInfo.emit(userEntity)
                    currentBalance = jsonObject.balance.toLong()
                }

                // When currentRound is -1, the first Update only sets it and emits the round,
                // because the new-round test below is then false. For example, currentRound 10 and
                // message 11 send the event, save the round-10 bets, reset them, and set
                // currentRound to 11.
                TXJPWssCommand.GameCode.Update.value -> {
                    val jsonObject = Gson().fromJson(text, RoundResponse::class.java)
                    val newRound = with(HomeParser) { jsonObject.toRound() }
                    if (currentRound == -1L) currentRound = newRound.roundNumber

                    // A higher round number starts a new round. The current bets are copied into
                    // _lastUserBeAmounts before being reset, and that order matters: after the
                    // reset, reading userBeAmounts would give INITIAL_LIST and the previous
                    // bets would be lost.
                    if (currentRound < jsonObject.roundNumber && currentRound != -1L) {
                        _newRoundEvent.trySend(Unit)

                        _lastUserBeAmounts.emit(userBeAmounts.firstOrNull() ?: emptyList())
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                        currentRound = newRound.roundNumber
                        _round.emit(newRound)
                    } else {
                        // An equal or lower round number only refreshes _round.
                        _round.emit(newRound)
                    }
                }

                TXJPWssCommand.GameCode.BalanceUpdated.value -> {
                    val balanceResponse = Gson().fromJson(text, BalanceResponse::class.java)
                    // Without user info yet, or with a null one, null is emitted.
                    val userEntity = _userInfo.replayCache.firstOrNull()
                    val updatedUser = userEntity?.copy(
                        balance = balanceResponse.balance.toDouble()
                    )
                    _userInfo.emit(updatedUser)
                    // Updated even when no user info exists yet, so balance checks still see the
                    // server value.
                    currentBalance = balanceResponse.balance.toLong()
                }

                TXJPWssCommand.GameCode.FinishRound.value -> {
                    val finishRoundResponse = Gson().fromJson(text, FinishRoundResponse::class.java)
                    // Result is comma-separated integers, so "3,5,6" becomes [3,5,6]. A
                    // non-integer piece throws before any emit, and the outer catch drops the
                    // whole message.
                    val results = finishRoundResponse.result.split(",").map { it.toInt() }
                    // Read before _round is replaced, so the new History takes the number of the
                    // round that just finished, or 0 when no round is cached.
                    val round = _round.replayCache.firstOrNull()
                    val histories = this.histories.firstOrNull()
                    // True only when a win part exists and its jackpot is nonzero.
                    val hasJackpot = (finishRoundResponse.win?.jackpot ?: 0L) != 0L
                    _finishRoundEvent.trySend(hasJackpot)
                    var newRound = _round.replayCache.firstOrNull()
                    // Null when no round was ever received, and _round then receives null.
                    newRound = newRound?.copy(results = results)
                    _round.emit(newRound)
                    if (histories != null) {
                        val historyList: MutableList<History> = mutableListOf()
                        val roundId = finishRoundResponse.roundId
                        val newHistory = History(
                            roundId = roundId,
                            roundNumber = round?.roundNumber ?: 0L,
                            result = results
                        )
                        historyList.add(newHistory)
                        historyList.addAll(histories.histories)
                        var list: List<History> = historyList
                        // The new result leads, so cutting to 60 drops the oldest.
                        list = list.take(60)
                        // update new history
                        _histories.emit(
                            histories.copy(histories = list)
                        )
                    }
                    // Null when the message has no win part, and the WinEvent then carries only
                    // the results.
                    val tableBets = finishRoundResponse.win?.let { with(HomeParser) { it.toTableBets() } }
                    winEventChannel.trySend(WinEvent(results = results, win = tableBets))
                }

                TXJPWssCommand.GameCode.BeHistory.value -> {
                    val listBetResponse = Gson().fromJson(text, BeHistoriesResponse::class.java)
                    val listBe = with(HomeParser) { listBetResponse.toBeHistories() }
                    _beHistories.emit(listBe)
                }

                TXJPWssCommand.GameCode.BetResult.value -> {
                    val beResultResponse = Gson().fromJson(text, BeResponse::class.java)
                    // Same merge as in the History branch, keyed by bet name, but with no round
                    // check: each BetResult overwrites the matching types.
                    val beAmountList = userBeAmounts.firstOrNull() ?: return
                    val betAmountMap = beResultResponse.bets
                    val betAmountMapTemp = mutableMapOf<BeType, Long?>()
                    for (r in betAmountMap) {
                        val newKey = BeType.getBeTypeFromString(r.key)
                        betAmountMapTemp.put(newKey, r.value)
                    }
                    val resultList = beAmountList.map { beAmount ->
                        val tempBalance = betAmountMapTemp[beAmount.type]
                        if (tempBalance != null) {
                            beAmount.copy(amount = tempBalance)
                        } else {
                            beAmount
                        }
                    }

                    _userBeAmounts.emit(resultList)
                }

                TXJPWssCommand.GameCode.BeJackpotHistory.value -> {
                    val jackpotHistoryResponse =
                        Gson().fromJson(text, JackpotHistoryResponse::class.java)
                    _beJackpotHistories.emit(with(HomeParser) { jackpotHistoryResponse.toBeJackpotHistory() })
                }

                TXJPWssCommand.GameCode.BeJackpotHistoryPlayer.value -> {
                    val winnerListResponse = Gson().fromJson(text, WinnersResponse::class.java)
                    val winnerList = with(HomeParser) { winnerListResponse.toWinnerList() }
                    _winnerList.emit(winnerList)
                }

                TXJPWssCommand.GameCode.Maintenance.value -> {
                    val error = Error(error = TypeError.MAINTENANCE)
                    dataScope.launch {
                        _channelError.emit(error)
                    }
                }

                TXJPWssCommand.GameCode.TransactionProhibited.value -> {
                    val error = Error(error = TypeError.TRANSACTION_PROHIBITED)
                    dataScope.launch {
                        _channelError.emit(error)
                    }
                }

                // Both codes map to TOKEN_CONFLICT, so collectors cannot tell them apart.
                TXJPWssCommand.GameCode.Unauthorized.value,
                TXJPWssCommand.GameCode.TokenConflict.value -> {
                    val error = Error(error = TypeError.TOKEN_CONFLICT)
                    dataScope.launch {
                        _channelError.emit(error)
                    }
                }

                TXJPWssCommand.GameCode.UpdateWinners.value -> {
                    // The payload is not parsed; the first five-entry history page is requested
                    // again instead.
                    fetchBeNewHistory(1, 5)
                }

                else -> {
                    Timber.d("Data: $text")
                }
            }
        } catch (e: Exception) {
            Timber.d("Game exception: $text")
            e.printStackTrace()
        }
    }

    /**
     * Sends the given list as it is, with no balance check, unlike doubleBe and beAgain.
     */
    override fun requestBe(beList: List<BeAmount>) {
        dataScope.launch {
            val listBets = beList.map {
                BeAmountRequest(BeType.getBeName(it.type), it.amount)
            }
            val betDataMap = BeRequest(200, "77782", listBets)
            send(Gson().toJson(betDataMap))
        }
    }

    /**
     * The tip command string comes from TXJPWssCommand, and any server reply reaches
     * handleReceiveFlows.
     */
    override fun requestTip(tipAmount: Long) {
        dataScope.launch {
            send(TXJPWssCommand.getTipCommand(tipAmount))
        }
    }
}
