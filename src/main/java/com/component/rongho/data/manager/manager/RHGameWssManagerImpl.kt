/*
 * Keeps the live state of one game table in sync with a WebSocket feed and sends the player's bet,
 * tip and history requests back over it. The base class owns the socket; handleReceiveFlows reads
 * each incoming message's numeric code and turns it into updates of the user, round, history, bet
 * and error flows, which callers collect. Bet amounts move through a cycle: bet-result and history
 * messages fill the current list, and a round or shoe change copies it into the last-round list
 * and resets it. beAgain and doubleBe replay that last-round list after checking it against the
 * latest known balance.
 */
package com.component.rongho.data.manager.manager

import androidx.compose.runtime.internal.StabilityInferred
import auth.GameAuthSource
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.model.RoundState
import com.component.common.data.model.TypeError
import com.component.common.data.model.UserInfo
import com.component.common.data.model.Error
import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.common.network.model.response.BalanceResponse
import com.component.common.network.model.response.HistoriesResponse
import com.component.rongho.data.manager.model.BeAmount
import com.component.rongho.data.manager.model.BeHistory
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.Histories
import com.component.rongho.data.manager.model.History
import com.component.rongho.data.manager.model.Round
import com.component.rongho.data.manager.model.TableBets
import com.component.rongho.data.manager.model.WinEvent
import com.component.rongho.data.manager.parser.HomeParser
import com.component.rongho.network.response.BeHistoriesResponse
import com.component.rongho.network.response.BeResponse
import com.component.rongho.network.response.ChangeShoeBarResponse
import com.component.rongho.network.response.FinishRoundResponse
import com.component.rongho.network.response.RoundResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

@StabilityInferred(parameters = 0)
internal class RHGameWssManagerImpl(
    private val gameAuthSource: GameAuthSource,
    httpClient: HttpClient,
    private val settingManager: SettingManager
) : RHGameWssManager, MiniGameWssManagerImpl(httpClient) {
    /**
     * Last balance seen from a History or BalanceUpdated message; it is the only value beAgain and
     * doubleBe check a bet total against, and it stays 0 until one of those messages arrives.
     */
    private var currentBalance: Long = 0
    /**
     * IO dispatcher with a SupervisorJob, so a failing launched job does not cancel the other jobs
     * in this scope.
     */
    private val dataScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * -1 means no Update message has been seen yet; afterwards it holds the round number that a
     * new-round event is measured against.
     */
    private var currentRound : Long = -1

    /**
     * replay = 1 lets late collectors get the latest user, and lets BalanceUpdated read and copy
     * it through replayCache.
     */
    private val _userInfo = MutableSharedFlow<UserInfo?>(replay = 1)
    override val userInfo: Flow<UserInfo?>
        get() = _userInfo
    private val _round = MutableSharedFlow<Round?>(replay = 1)
    override val round: Flow<Round?>
        get() = _round
    /**
     * A StateFlow starts at null, so histories.first() returns right away even before any History
     * message arrives.
     */
    private val _histories = MutableStateFlow<Histories?>(null)
    override val histories: Flow<Histories?>
        get() = _histories

    /**
     * No replay and no buffer: an error emitted while nobody collects is lost, and emit waits for
     * every collector. For that reason the handlers below emit errors from a launched job.
     */
    private val _channelError = MutableSharedFlow<Error>()
    override val channelError: Flow<Error>
        get() = _channelError

    private val _beHistories = MutableSharedFlow<BeHistory>(replay = 1)
    override val beHistories: Flow<BeHistory>
        get() = _beHistories
    /**
     * Seeded at construction, so replayCache and userBeAmounts.first() always have a list to read
     * and never suspend.
     */
    private val _userBeAmounts = MutableSharedFlow<List<BeAmount>>(replay = 1).apply {
        tryEmit(BeAmount.INITIAL_LIST)
    }
    override val userBeAmounts: Flow<List<BeAmount>>
        get() = _userBeAmounts
    /**
     * Bets of the previous round, used by beAgain and doubleBe. It has no initial value, so its
     * replayCache stays empty until the first round or shoe change. DROP_OLDEST means emit never
     * suspends.
     */
    private val _lastUserBeAmounts = MutableSharedFlow<List<BeAmount>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val lastUserBeAmounts: Flow<List<BeAmount>>
        get() = _lastUserBeAmounts

    /**
     * Conflated channels: trySend always succeeds, and unread signals merge into one, so a
     * collector sees at most one pending event.
     */
    private val _finishRoundEvent = Channel<Unit>(Channel.CONFLATED)
    override val finishRoundEvent: Flow<Unit>
    get() = _finishRoundEvent.receiveAsFlow()
    private val _newRoundEvent = Channel<Unit>(Channel.CONFLATED)
    override val newRoundEvent: Flow<Unit>
        get() = _newRoundEvent.receiveAsFlow()

    /**
     * No buffer, so trySend passes a WinEvent only to a receiver that is already waiting on the
     * channel.
     */
    override val winEventChannel: Channel<WinEvent> = Channel()

    /**
     * Uses the configured URL, or a fixed default when the setting is null or empty, and appends
     * the game token directly to it. A configured URL therefore has to end where the token should
     * follow.
     */
    override val wssUrl: String get() {
        val url =
            "${if (settingManager.getRHGameUrl()
                    .isNullOrEmpty()
            ) "wss://rh-game.example/ws?tableId=314&token=" else settingManager.getRHGameUrl()}${gameAuthSource.getGameToken()}"
        return url
    }

    override fun connect() {
        super.connect()
        // isActive() comes from the base class. The loop checks it every 100 ms with no time
        // limit, and after that it requests page 1 of bet history with 5 entries per page.
        dataScope.launch {
            // wait until the socket is open before subscribing to the table
            while (!isActive()) {
                delay(100)
            }
            send("{\"code\":213,\"tableId\":\"314\"}")
            fetchBeNewHistory(1, 5)
        }
    }

    /**
     * Every message is logged, and any exception thrown while parsing or emitting is caught at the
     * bottom, so a malformed message is logged and dropped without stopping later messages.
     */
    override suspend fun handleReceiveFlows(data: String) {
        try {
            Timber.d(data)
            if (data.isEmpty()) return
            val jsonObject = JSONObject(data)
            // A message without a code gives null, which matches no branch and falls to the else
            // branch, where it is only logged.
            val code = if (jsonObject.has("code")) jsonObject.getInt("code") else null
            when (code) { 
                RHWssCommand.GameCode.BeHistory.value -> {
                    val response: BeHistoriesResponse = Gson().fromJson(
                        data, BeHistoriesResponse::class.java
                    )
                    val history = HomeParser.toBeHistories(response)
                    _beHistories.emit(history)
                }
                // A winners update carries no usable data here; it only triggers a new request for
                // the first 5 bet-history entries, and the reply comes back as a BeHistory
                // message.
                RHWssCommand.GameCode.UpdateWinners.value -> {
                    fetchBeNewHistory(1, 5)
                }
                
                // Both codes map to the same TOKEN_CONFLICT error. The emit is launched because
                // _channelError waits for its collectors.
                RHWssCommand.GameCode.TokenConflict.value, RHWssCommand.GameCode.Unauthorized.value -> {
                    dataScope.launch {
                        _channelError.emit(Error(error = TypeError.TOKEN_CONFLICT))
                    }
                }

                RHWssCommand.GameCode.History.value -> {
                    val response: HistoriesResponse = Gson().fromJson(
                        data, HistoriesResponse::class.java
                    )
                    val histories = HomeParser.toHistories(response)
                    // If userBets is missing or cannot be read, betAmounts is null and the current
                    // bets are reset below.
                    val betAmounts = try {
                        val userBets = JsonParser.parseString(data).asJsonObject.getAsJsonObject("userBets")
                        Gson().fromJson<Map<String, Long>>(userBets, object : TypeToken<Map<String, Long>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (betAmounts == null) {
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                    } else {
                        // Merges the server's per-type totals into the current list by BeType.
                        // Example: current entries with amounts 0 and 0, and userBets giving 100
                        // for the first type only, yield 100 and 0. Entries whose type is absent
                        // from the map keep their old amount.
                        val currentBeAmounts = userBeAmounts.first() ?: return
                        val betAmounts2 = betAmounts.mapKeys { BeType.getBeTypeFromString(it.key) }
                        val newBeAmounts = currentBeAmounts.map {
                            it.copy(amount = betAmounts2[it.type] ?: it.amount)
                        }
                        _userBeAmounts.emit(newBeAmounts)
                    }
                    _histories.emit(histories.copy(histories = histories.histories))
                    _userInfo.emit(
                        UserInfo(
                            username = response.user ?: "",
                            uuid = response.userUuid ?: "",
                            balance = response.balance
                        )
                    )
                    // Stored as a Long for the balance checks in beAgain and doubleBe.
                    currentBalance = response.balance.toLong()
                }

                RHWssCommand.GameCode.Update.value -> {
                    val response = Gson().fromJson(data, RoundResponse::class.java)
                    val round = HomeParser.toRound(response)
                    // The first Update only records the round number, with null treated as 0, so
                    // no new-round event fires when the client first joins.
                    if(currentRound == -1L){
                        currentRound = round.roundNumber ?: 0
                    }
                    // Example: with currentRound at 12, an Update for round 13 fires
                    // newRoundEvent, moves the current bets into the last-round list, resets the
                    // current bets and sets currentRound to 13. A repeated 12 or a lower number
                    // changes nothing.
                    if(currentRound < (response.roundNumber ?: 0L) && currentRound != -1L){
                        _newRoundEvent.trySend(Unit)
                        _lastUserBeAmounts.emit(userBeAmounts.first() ?: emptyList())
                        _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                        currentRound = round.roundNumber?:0
                    }
                    // During a deck change, the Round parsed from the message is not emitted as it
                    // is. The previous round is kept, with its number updated, its table bets
                    // zeroed and its result cleared. If there is no previous round, a new one is
                    // built from this message's dealer and players.
                    if(round.state != RoundState.ChangeDecks){
                        _round.emit(round)
                    }else{
                        val backupRound = _round.replayCache.firstOrNull()
                        _round.emit(
                            backupRound?.copy(
                                roundNumber = round.roundNumber,
                                state = RoundState.ChangeDecks,
                                tableBets = TableBets(0,0,0,0),
                                result = null,
                            ) ?: Round(
                                null,
                                round.roundNumber,
                                null,
                                round.dealerName,
                                null,
                                round.players,
                                null,
                                RoundState.ChangeDecks,
                                TableBets(0, 0, 0, 0),
                                null
                            )
                        )
                    }
                }

                RHWssCommand.GameCode.BalanceUpdated.value -> {
                    // currentBalance is updated even when no user info exists yet, so bet checks
                    // still see the new balance.
                    val balanceRep = Gson().fromJson(data, BalanceResponse::class.java)
                    // Before the first History message there is no user info, and null is emitted.
                    _userInfo.emit(_userInfo.replayCache.firstOrNull()?.copy(balance = balanceRep.balance.toDouble()))
                    currentBalance = balanceRep.balance
                }

                // Handled like the deck-change state of an Update message, but the round number is
                // kept from the previous round. It also clears the shown history and moves the
                // current bets into the last-round list before resetting them.
                RHWssCommand.GameCode.ChangeShoeBar.value -> {
                    val response = Gson().fromJson(data, ChangeShoeBarResponse::class.java)
                    val backupRound = _round.replayCache.firstOrNull()
                    _round.emit(
                        backupRound?.copy(
                            state = RoundState.ChangeDecks,
                            tableBets = TableBets(0,0,0,0),
                            result = null,
                        ) ?: Round(
                            null,
                            null,
                            null,
                            response.dealerName,
                            null,
                            response.players,
                            null,
                            RoundState.ChangeDecks,
                            TableBets(0, 0, 0, 0),
                            null
                        )
                    )
                    // If histories is still null, copy is skipped and null is emitted again.
                    _histories.emit(histories.firstOrNull()?.copy(histories = emptyList()))
                    _lastUserBeAmounts.emit(_userBeAmounts.replayCache.firstOrNull() ?: emptyList())
                    _userBeAmounts.emit(BeAmount.INITIAL_LIST)
                }

                // The response's bets map replaces amounts only for the types it contains. Types
                // it does not mention keep their current amount.
                RHWssCommand.GameCode.BetResult.value -> {
                    val response = Gson().fromJson(data, BeResponse::class.java)
                    val currentBeAmounts = userBeAmounts.first() ?: return
                    val betAmounts = response.bets.mapKeys { BeType.getBeTypeFromString(it.key) }
                    val newBeAmounts = currentBeAmounts.map {
                        it.copy(amount = betAmounts[it.type] ?: it.amount)
                    }
                    _userBeAmounts.emit(newBeAmounts)
                }

                // Maintenance and transaction-prohibited errors are emitted from a launched job,
                // for the same reason as the token errors.
                RHWssCommand.GameCode.Maintenance.value -> {
                    dataScope.launch {
                        _channelError.emit(Error(error = TypeError.MAINTENANCE))
                    }
                }

                RHWssCommand.GameCode.TransactionProhibited.value -> {
                    dataScope.launch {
                        _channelError.emit(Error(error = TypeError.TRANSACTION_PROHIBITED))
                    }
                }

                RHWssCommand.GameCode.FinishRound.value -> {
                    // Signalled before parsing, so finish listeners are notified even when the
                    // rest of this branch throws.
                    _finishRoundEvent.trySend(Unit)
                    val response = Gson().fromJson(data, FinishRoundResponse::class.java)
                    val round = HomeParser.parseUpdatedResult(response)
                    // Read before the result is attached.
                    val tmpRound = _round.replayCache.firstOrNull()
                    // Both values are read before the round is re-emitted with its result. The new
                    // history entry takes its round number from tmpRound, or 0 when there is none.
                    val tmpHistory = histories.first()
                    _round.emit(_round.replayCache.firstOrNull()?.copy(result = round))
                    tmpHistory?.let { history ->
                        val histories = mutableListOf<History>()
                        histories.add(
                            History(
                                roundId = response.roundId,
                                roundNumber = tmpRound?.roundNumber?:0,
                                result = round,
                            )
                        )
                        // The new result is placed first and older entries follow, so the list
                        // stays newest first.
                        histories.addAll(history.histories)
                        _histories.emit(
                            history.copy(
                                histories = histories,
                            )
                        )
                    }
                    // If the parsed result is null, the handler returns here without sending a win
                    // event. The round and history updates above have already been emitted at that
                    // point.
                    winEventChannel.trySend(
                        WinEvent(
                            round ?: return,
                            response.win?.let { HomeParser.toTableBets(it) },
                        )
                    )
                }

                else -> {
                    Timber.d("Data: $data")
                }
            }  
        } catch (e: Exception) {
            // Only the raw message is logged, so the failing branch has to be inferred from its
            // code.
            Timber.d("Game exception: $data")
            e.printStackTrace()
        }
    }


    /**
     * Sending is delegated to sendBeRequest and sendTip with this manager as the target. Both run
     * on dataScope, so the caller does not wait for them.
     */
    override fun requestBe(beList: List<BeAmount>) {
        dataScope.launch {
            sendBeRequest(this@RHGameWssManagerImpl, beList)
        }
    }

    override fun requestTip(amount: Long) {
        dataScope.launch {
            sendTip(this@RHGameWssManagerImpl, amount)
        }
    }

    override fun beAgain() {
        dataScope.launch {
            val be = _lastUserBeAmounts.replayCache.firstOrNull()
            // Example: last-round bets of 100 and 50 total 150. With a balance of 120 this emits
            // NOT_ENOUGH_BALANCE; with 200 it resends 100 and 50. If no last-round list exists,
            // the total is 0, the check passes, and apply on null sends nothing.
            val beAmount = be?.sumOf { it.amount } ?: 0L
            if(beAmount > currentBalance){
                dataScope.launch {
                    _channelError.emit(Error(error = TypeError.NOT_ENOUGH_BALANCE))
                }
            } else{
                val beAmounts = be
                beAmounts?.apply {
                    send(
                        Gson().toJson(
                            BeRequest(
                                code = 200,
                                tableId = "314",
                                bets = map {
                                    BeAmountRequest(type = BeType.getBeName(it.type), amount = it.amount)
                                }
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The path depends on whether any current bet is non-zero. With none, the previous round's
     * bets are doubled. Otherwise, the current list is checked against the balance and sent.
     */
    override fun doubleBe() {
        dataScope.launch {
            val bes = userBeAmounts.first()?.filter {
                it.amount != 0L
            }
            if(bes.isNullOrEmpty()){
                val lastBes = _lastUserBeAmounts.replayCache.firstOrNull()
                val beAmount = (lastBes?.sumOf { it.amount } ?: 0L)
                // Example: last-round bets of 100 and 50 need 300 of balance, and if that is
                // available they are sent as 200 and 100.
                if(beAmount * 2 > currentBalance){
                    dataScope.launch {
                        _channelError.emit(Error(error = TypeError.NOT_ENOUGH_BALANCE))
                    }
                } else{
                    val beAmounts = lastBes
                    beAmounts?.apply {
                        send(
                            Gson().toJson(
                                BeRequest(
                                    code = 200,
                                    tableId = "314",
                                    bets = map {
                                        BeAmountRequest(type = BeType.getBeName(it.type),
                                            amount = it.amount * 2)
                                    }
                                )
                            )
                        )
                    }
                }
            } else{
                // In this branch, every current entry, zero amounts included, is sent with its
                // amount unchanged once the total fits within the balance.
                val beAmount = userBeAmounts.first()?.sumOf { it.amount } ?: 0L
                if(beAmount > currentBalance){
                    dataScope.launch {
                        _channelError.emit(Error(error = TypeError.NOT_ENOUGH_BALANCE))
                    }
                } else{
                    val beAmounts = userBeAmounts.first()
                    beAmounts?.apply {
                        send(
                            Gson().toJson(
                                BeRequest(
                                    code = 200,
                                    tableId = "314",
                                    bets = map {
                                        BeAmountRequest(type = BeType.getBeName(it.type), amount = it.amount)
                                    }
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sent from dataScope without waiting for the socket to open. The reply is handled by the
     * BeHistory branch of handleReceiveFlows.
     */
    override fun fetchBeNewHistory(page: Int, pageSize: Int) {
        dataScope.launch{
            send(RHWssCommand.getHistoryCommand(page, pageSize))
        }
    }
}
