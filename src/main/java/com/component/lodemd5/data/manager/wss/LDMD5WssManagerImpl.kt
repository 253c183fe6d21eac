/*
 * Keeps a game session's state in StateFlows by parsing incoming websocket JSON by its "c" code,
 * and runs a one-second countdown from each round's time. The class extends WebSocketManager: it
 * supplies the connection URL from a fetched host plus the stored token, and handles received text
 * in handleReceiveFlows. Codes 100, 200 and 201 update the game detail, the current round and the
 * countdown. Code 101 patches the balance, and 102 pushes a ticket result into an unbounded
 * channel. setToken should run before connect so the token is in the URL, and changePeriod sends a
 * 202 request while raising the loading flag.
 */
package com.component.lodemd5.data.manager.wss

import auth.GameAuthSource
import com.component.lodemd5.data.model.GameDetail
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.data.model.TicketResult
import com.component.lodemd5.data.model.UserInfo
import com.google.gson.Gson
import core.api.a.mini.FetchHostRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.auth.transport.WebSocketConnection
import app.websocket.WebSocketManager

class LDMD5WssManagerImpl(
    gameAuthSource: GameAuthSource,
    webSocketDataSource: WebSocketConnection,
    private val fetchHostRepository: FetchHostRepository
) : LDMD5WssManager, WebSocketManager(webSocketDataSource, gameAuthSource) {
    /**
     * Holds at most one running countdown, because updateCountDown cancels the previous job before
     * launching another.
     */
    private var countDownJob: Job? = null
    private val dataScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Stays empty until setToken is called, and is read each time wssUrl is built.
     */
    private var token = ""
    private val _timeLeft = MutableStateFlow(0)
    private val _userInfo = MutableStateFlow<UserInfo?>(null)
    private val _gameDetail = MutableStateFlow<GameDetail?>(null)
    private val _currentRound = MutableStateFlow<Round?>(null)
    private val _isLoadingGameDetail = MutableStateFlow(false)
    /**
     * Stops the countdown before the base class cleanup runs.
     */
    override fun onCleared() {
        countDownJob?.cancel()
        countDownJob = null
        super.onCleared()
    }

    override fun getTimeLeft(): StateFlow<Int> = _timeLeft

    override fun getUserInfo(): StateFlow<UserInfo?> = _userInfo

    override fun getGameDetail(): StateFlow<GameDetail?> = _gameDetail

    override fun getCurrentRound(): StateFlow<Round?> = _currentRound

    override fun connect() {
        super.connect()
    }

    /**
     * Recomputed on every access, so a token set after construction still appears, e.g. token
     * "abc" gives the host followed by "?token=abc".
     */
    override val wssUrl: String get() {
        return fetchHostRepository.getHost("wsslodemd5") + "?token=" + token
    }

    override suspend fun handleReceiveFlows(message: String) {
        if (message.isEmpty()) return

        try {
            val json = JSONObject(message)
            // A message without "c" yields null and matches no branch, and a non-integer "c"
            // throws into the catch below.
            val type = if (json.has("c")) json.getInt("c") else null
            when (type) {
                100 -> {
                    // 游戏初始数据
                    val gson = Gson()
                    val gameDetail = gson.fromJson(message, GameDetail::class.java)
                    _gameDetail.emit(gameDetail)
                    _currentRound.emit(gameDetail.currentRound)
                    _userInfo.emit(
                        UserInfo(
                            gameDetail.username ?: "",
                            gameDetail.balance ?: 0.0
                        )
                    )
                    _isLoadingGameDetail.emit(false)
                    // The countdown restarts only when the round carries a time; otherwise the
                    // previous countdown keeps running.
                    gameDetail.currentRound.time?.let { updateCountDown(it.toInt()) }
                }

                102 -> {
                    // 投注结果
                    val gson = Gson()
                    val result = gson.fromJson(message, TicketResult::class.java)
                    ticketsUpdate.trySend(result)
                }

                200 -> {
                    // 新回合通知
                    val gson = Gson()
                    val round = gson.fromJson(message, Round::class.java)

                    // 更新当前回合
                    val currentDetail = _gameDetail.value
                    // If no code 100 message has arrived yet, currentDetail is null and the game
                    // detail emitted stays null.
                    _gameDetail.emit(currentDetail?.copy(currentRound = round))
                    _currentRound.emit(round)
                    _isLoadingGameDetail.emit(false)
                    round.time?.let { updateCountDown(it.toInt()) }
                }

                201 -> {
                    // 回合通知
                    val gson = Gson()
                    val round = gson.fromJson(message, Round::class.java)

                    val currentDetail = _gameDetail.value
                    // 更新历史记录
                    val updatedRounds = (currentDetail?.lastRounds ?: emptyList()).toMutableList()
                    updatedRounds.add(round)

                    _gameDetail.emit(
                        currentDetail?.copy(lastRounds = updatedRounds.sortedByDescending { it.no })
                    )
                    _currentRound.emit(round)
                    _isLoadingGameDetail.emit(false)
                    round.time?.let { updateCountDown(it.toInt()) }
                }

                101 -> {
                    // 余额更新
                    val balance = if (json.has("b")) json.getDouble("b") else null
                    if (balance != null) {
                        val userInfo = _userInfo.value
                        _userInfo.emit(userInfo?.copy(balance = balance))
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse or emit error is printed and that message is dropped, so later messages
            // are still handled.
            e.printStackTrace()
        }
    }

    // 倒计时
    private fun updateCountDown(time: Int) {
        countDownJob?.cancel()
        countDownJob = null
        countDownJob = dataScope.launch {
            // For time 5, the end is 5000 ms ahead, and the loop emits about 5, 4, 3, 2, 1 and 0,
            // one value per second.
            val endTimeMillis = System.currentTimeMillis() + time * 1000
            while (System.currentTimeMillis() <= endTimeMillis) {
                val nowMillis = System.currentTimeMillis()
                val diffMillis = endTimeMillis - nowMillis
                // Integer division floors, so 4999 ms remaining shows as 4.
                val secondsRemaining = (diffMillis / 1000).toInt()
                _timeLeft.emit(maxOf(secondsRemaining, 0))
                delay(1000) // 每秒更新
            }
            // Guarantees that the last emitted value is 0 once the deadline passes.
            _timeLeft.emit(0) // 归零
        }
    }

    /**
     * Returns true whether or not a token has been set.
     */
    override fun hasToken(): Boolean = true

    override fun setToken(token: String) {
        this.token = token
    }

    override fun changePeriod(period: Int) {
        // The loading flag stays true until the next 100, 200 or 201 message clears it.
        dataScope.launch(Dispatchers.IO) {
            _isLoadingGameDetail.emit(true)
            // For period 3, this sends {"c":202,"gid":3}.
            send("{\"c\":202,\"gid\":$period}")
        }
    }

    /**
     * Unlimited buffered channel: trySend keeps each result until a receiver collects it.
     */
    override val ticketsUpdate: Channel<TicketResult> = Channel(Channel.UNLIMITED)
    override fun isLoadingGameDetail(): StateFlow<Boolean> = _isLoadingGameDetail
}
